/*
 * Panel of five scale choices for the player, inflated from its own layout and hidden at first.
 * The constructor marks the default choice as selected and wires a click listener to each text.
 * The default and crop texts share ScaleClickListener, which calls the wrapper's
 * setScreenScaleType and moves the selection, while the 16:9, 4:3 and original texts get listeners
 * of other classes built with this view and an int. The player callbacks do nothing, and the
 * wrapper stored by attach is what the listeners use.
 */
package app.player.view;

import com.lanbera.guamovie.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.browser.listeners.SwitchClickListener;
import app.browser.listeners.TvClickListener;
import app.dialog.SelectorClickListener;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTypeView extends FrameLayout implements IControlComponent {
    /**
     * Value passed to setScreenScaleType when the default option is chosen.
     */
    public static final int DEFAULT_SCALE = 0;
    /**
     * Null until attach; ScaleClickListener checks for that case and then only updates the
     * selection.
     */
    public ControlWrapper controlWrapper;
    public TextView cropText;
    public TextView defaultText;
    public TextView originalText;
    public TextView scale16to9Text;
    public TextView scale4to3Text;

    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public final void onPlayStateChanged(int playState) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation animation) {
    }

    public ScaleTypeView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Hidden at start; LockControlView hides the instance held in its scaleView field on every
        // finger lift.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.app_layout_scale_type, this, true);
        this.defaultText = (TextView) findViewById(R.id.tv_scale_default);
        this.scale16to9Text = (TextView) findViewById(R.id.tv_scale_16_9);
        this.scale4to3Text = (TextView) findViewById(R.id.tv_scale_4_3);
        this.originalText = (TextView) findViewById(R.id.tv_original);
        this.cropText = (TextView) findViewById(R.id.tv_crop);
        // Only the default text starts selected, the same single-selection rule the click
        // listeners keep. Each lookup is null-checked, so any of the five ids may be absent from
        // the layout.
        if (defaultText != null) {
            defaultText.setSelected(true);
        }
        if (scale16to9Text != null) {
            scale16to9Text.setSelected(false);
        }
        if (scale4to3Text != null) {
            scale4to3Text.setSelected(false);
        }
        if (originalText != null) {
            originalText.setSelected(false);
        }
        if (cropText != null) {
            cropText.setSelected(false);
        }
        if (defaultText != null) {
            defaultText.setOnClickListener(new ScaleClickListener(this, 0));
        }
        if (scale16to9Text != null) {
            scale16to9Text.setOnClickListener(new TvClickListener(this, 2));
        }
        if (scale4to3Text != null) {
            scale4to3Text.setOnClickListener(new SwitchClickListener(this, 2));
        }
        if (originalText != null) {
            originalText.setOnClickListener(new SelectorClickListener(this, 1));
        }
        if (cropText != null) {
            cropText.setOnClickListener(new ScaleClickListener(this, 1));
        }
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        Intrinsics.checkNotNullParameter(controlWrapper, "controlWrapper");
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }
}
