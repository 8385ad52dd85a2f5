package app.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import app.player.view.ScaleTypeView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener switched on kind. For kind 0 the target must be a BaseDialog, otherwise a
 * ScaleTypeView, or the cast throws.
 */
public final class SelectorClickListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public SelectorClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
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
                int defaultScale = ScaleTypeView.DEFAULT_SCALE;
                Intrinsics.checkNotNullParameter(scaleTypeView, "this$0");
                View view2 = scaleTypeView.originalText;
                // Does nothing when the original label is absent or already selected, so repeated
                // taps do not re-apply the scale.
                if (view2 != null && !view2.isSelected()) {
                    ControlWrapper controlWrapper = scaleTypeView.controlWrapper;
                    if (controlWrapper != null) {
                        // A null controlWrapper skips the scale change but still updates the
                        // labels. Keep the scale value and the label selection paired.
                        controlWrapper.setScreenScaleType(4);
                    }
                    // Clears the other four labels so that only originalText stays selected.
                    TextView textView = scaleTypeView.defaultText;
                    if (textView != null) {
                        textView.setSelected(false);
                    }
                    TextView textView2 = scaleTypeView.scale16to9Text;
                    if (textView2 != null) {
                        textView2.setSelected(false);
                    }
                    TextView textView3 = scaleTypeView.scale4to3Text;
                    if (textView3 != null) {
                        textView3.setSelected(false);
                    }
                    TextView textView4 = scaleTypeView.originalText;
                    if (textView4 != null) {
                        textView4.setSelected(true);
                    }
                    TextView textView5 = scaleTypeView.cropText;
                    if (textView5 != null) {
                        textView5.setSelected(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
