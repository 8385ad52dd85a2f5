/*
 * Click handler for two of the five scale options of a ScaleTypeView: action 0 chooses the default
 * scale and any other action chooses center crop. A click on an option not yet selected applies
 * that scale through the owner's wrapper and moves the selected state so that only the chosen text
 * stays selected.
 */
package app.player.view;

import android.view.View;

import xyz.doikki.videoplayer.player.VideoView;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; ScaleTypeView passes 0 for its default text and 1 for its crop text.
     */
    public final int action;
    public final ScaleTypeView owner;

    public ScaleClickListener(ScaleTypeView scaleTypeView, int action) {
        this.action = action;
        this.owner = scaleTypeView;
    }

    @Override
    public final void onClick(View view) {
        ScaleTypeView scaleTypeView = this.owner;
        Intrinsics.checkNotNullParameter(scaleTypeView, "this$0");
        // 0 selects the default scale, any other value the crop scale
        switch (this.action) {
            case 0:
                // A click on the option that is already selected does nothing, so the wrapper is
                // not asked to set the same scale twice; a null defaultText also makes the click a
                // no-op.
                if (scaleTypeView.defaultText != null && !scaleTypeView.defaultText.isSelected()) {
                    // Before attach has supplied a wrapper, the click still updates the selection
                    // but changes no scale.
                    if (scaleTypeView.controlWrapper != null) {
                        scaleTypeView.controlWrapper.setScreenScaleType(ScaleTypeView.DEFAULT_SCALE);
                    }
                    if (scaleTypeView.defaultText != null) {
                        scaleTypeView.defaultText.setSelected(true);
                    }
                    if (scaleTypeView.scale16to9Text != null) {
                        scaleTypeView.scale16to9Text.setSelected(false);
                    }
                    if (scaleTypeView.scale4to3Text != null) {
                        scaleTypeView.scale4to3Text.setSelected(false);
                    }
                    if (scaleTypeView.originalText != null) {
                        scaleTypeView.originalText.setSelected(false);
                    }
                    if (scaleTypeView.cropText != null) {
                        scaleTypeView.cropText.setSelected(false);
                    }
                }
                return;
            default:
                // Mirror of the default case: crop is applied and selected, and the other four
                // texts are cleared.
                if (scaleTypeView.cropText != null && !scaleTypeView.cropText.isSelected()) {
                    if (scaleTypeView.controlWrapper != null) {
                        scaleTypeView.controlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                    }
                    if (scaleTypeView.defaultText != null) {
                        scaleTypeView.defaultText.setSelected(false);
                    }
                    if (scaleTypeView.scale16to9Text != null) {
                        scaleTypeView.scale16to9Text.setSelected(false);
                    }
                    if (scaleTypeView.scale4to3Text != null) {
                        scaleTypeView.scale4to3Text.setSelected(false);
                    }
                    if (scaleTypeView.originalText != null) {
                        scaleTypeView.originalText.setSelected(false);
                    }
                    if (scaleTypeView.cropText != null) {
                        scaleTypeView.cropText.setSelected(true);
                    }
                }
                return;
        }
    }
}
