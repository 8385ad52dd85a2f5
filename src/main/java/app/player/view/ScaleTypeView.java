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

/**
 * Panel of five scale options that starts hidden with the default option selected, matching
 * DEFAULT_SCALE. Each field stays null if the layout lacks its id, and every use checks for that.
 */
public final class ScaleTypeView extends FrameLayout implements IControlComponent {
    public static final int DEFAULT_SCALE = 0;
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
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.app_layout_scale_type, this, true);
        this.defaultText = (TextView) findViewById(R.id.tv_scale_default);
        this.scale16to9Text = (TextView) findViewById(R.id.tv_scale_16_9);
        this.scale4to3Text = (TextView) findViewById(R.id.tv_scale_4_3);
        this.originalText = (TextView) findViewById(R.id.tv_original);
        this.cropText = (TextView) findViewById(R.id.tv_crop);
        // If this initial selection differs from the player's actual scale, the first tap on
        // default is ignored, because default already reads as selected.
        TextView textView = this.defaultText;
        if (textView != null) {
            textView.setSelected(true);
        }
        TextView textView2 = this.scale16to9Text;
        if (textView2 != null) {
            textView2.setSelected(false);
        }
        TextView textView3 = this.scale4to3Text;
        if (textView3 != null) {
            textView3.setSelected(false);
        }
        TextView textView4 = this.originalText;
        if (textView4 != null) {
            textView4.setSelected(false);
        }
        TextView textView5 = this.cropText;
        if (textView5 != null) {
            textView5.setSelected(false);
        }
        // The default and crop options go through ScaleClickListener with actions 0 and 1; the
        // other three use listeners from other packages.
        TextView textView6 = this.defaultText;
        if (textView6 != null) {
            textView6.setOnClickListener(new ScaleClickListener(this, 0));
        }
        TextView textView7 = this.scale16to9Text;
        if (textView7 != null) {
            textView7.setOnClickListener(new TvClickListener(this, 2));
        }
        TextView textView8 = this.scale4to3Text;
        if (textView8 != null) {
            textView8.setOnClickListener(new SwitchClickListener(this, 2));
        }
        TextView textView9 = this.originalText;
        if (textView9 != null) {
            textView9.setOnClickListener(new SelectorClickListener(this, 1));
        }
        TextView textView10 = this.cropText;
        if (textView10 != null) {
            textView10.setOnClickListener(new ScaleClickListener(this, 1));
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
