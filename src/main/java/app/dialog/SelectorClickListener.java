/*
 * Click listener that serves two different targets, chosen by kind. Kind 0 treats target as a
 * BaseDialog and dismisses it. Any other kind treats target as a ScaleTypeView and switches the
 * player to the original scale. Only the original option is then marked selected. Passing a target
 * that does not match the kind fails with a ClassCastException.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import app.player.view.ScaleTypeView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorClickListener implements View.OnClickListener {
    /**
     * Either a BaseDialog or a ScaleTypeView, depending on kind.
     */
    public final KeyEvent.Callback target;
    /**
     * Selects which target type and action apply.
     */
    public final int kind;

    public SelectorClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 dismisses a dialog; any other kind selects the original scale type
        switch (this.kind) {
            case 0:
                BaseDialog baseDialog = (BaseDialog) this.target;
                Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
                baseDialog.dismiss();
                return;
            default:
                ScaleTypeView scaleTypeView = (ScaleTypeView) this.target;
                Intrinsics.checkNotNullParameter(scaleTypeView, "this$0");
                View originalView = scaleTypeView.originalText;
                // Does nothing if the original option is missing or already selected, so repeat
                // taps do not reset the scale.
                if (originalView != null && !originalView.isSelected()) {
                    ControlWrapper controlWrapper = scaleTypeView.controlWrapper;
                    if (controlWrapper != null) {
                        // Changes the player's scale before the labels are updated; a null control
                        // wrapper skips only this step.
                        controlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_ORIGINAL);
                    }
                    // Clears every other scale label, so exactly one option appears selected after
                    // the click.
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
                        scale4to3Text.setSelected(false);
                    }
                    TextView originalText = scaleTypeView.originalText;
                    if (originalText != null) {
                        originalText.setSelected(true);
                    }
                    TextView cropText = scaleTypeView.cropText;
                    if (cropText != null) {
                        cropText.setSelected(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
