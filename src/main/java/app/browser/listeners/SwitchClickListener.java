/*
 * A single click listener class serves three unrelated targets, chosen by the integer type: 0
 * finishes a WebViewActivity, 1 dismisses a BaseDialog, and any other value switches a
 * ScaleTypeView's player to 4:3. The target is cast according to type only when the click arrives.
 * A caller that pairs a type with the wrong kind of target therefore gets a ClassCastException at
 * click time, not at construction.
 */
package app.browser.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.ui.other.activity.WebViewActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

import app.player.view.ScaleTypeView;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Typed only as KeyEvent.Callback; its real class must agree with type.
     */
    public final KeyEvent.Callback target;

    /**
     * Action selector: 0, 1 or anything else, as listed above.
     */
    public final int type;

    public SwitchClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.target;
                activity.finish();
                return;
            case 1:
                BaseDialog dialog = (BaseDialog) this.target;
                dialog.dismiss();
                return;
            default:
                ScaleTypeView scaleTypeView = (ScaleTypeView) this.target;
                View scale4to3View = scaleTypeView.scale4to3Text;
                // A 4:3 option that is already selected, or a missing 4:3 view, makes the click a
                // no-op, so the player is not told to rescale again.
                if (scale4to3View != null && !scale4to3View.isSelected()) {
                    // Without a control wrapper the player is not rescaled, but the option
                    // highlights below are still updated.
                    ControlWrapper controlWrapper = scaleTypeView.controlWrapper;
                    if (controlWrapper != null) {
                        controlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_4_3);
                    }
                    // The highlight is cleared on each of the other four options and set on 4:3
                    // only, so at most one of these five appears selected.
                    TextView defaultText = scaleTypeView.defaultText;
                    if (defaultText != null) {
                        defaultText.setSelected(false);
                    }
                    TextView scale16to9Text = scaleTypeView.scale16to9Text;
                    if (scale16to9Text != null) {
                        scale16to9Text.setSelected(false);
                    }
                    TextView scale4to3Text = scaleTypeView.scale4to3Text;
                    if (scale4to3Text != null) {
                        scale4to3Text.setSelected(true);
                    }
                    TextView originalText = scaleTypeView.originalText;
                    if (originalText != null) {
                        originalText.setSelected(false);
                    }
                    TextView cropText = scaleTypeView.cropText;
                    if (cropText != null) {
                        cropText.setSelected(false);
                    }
                }
                return;
        }
    }
}
