/*
 * Click listener that routes by a kind code fixed at construction to one of four actions on
 * target. Kind 0 goes back in a TvWebBrowserActivity's WebView, or finishes the activity when
 * there is no back history. Kind 1 dismisses a BaseDialog. Kind 2 switches a ScaleTypeView's
 * player to 16:9 and moves the selection highlight to that option. Any other kind shows a
 * LockControlView's scaleView.
 */
package app.browser.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import app.player.view.LockControlView;
import app.player.view.ScaleTypeView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

public final class TvClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(final View view) {
        // target must match the type its kind expects, or the cast throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                TvWebBrowserActivity activity = (TvWebBrowserActivity) target;
                WebView webView = activity.webView;
                // A null WebView or an empty back history falls through to finish, so the tap
                // either goes back a page or leaves the screen.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
                break;
            case 1:
                BaseDialog baseDialog = (BaseDialog) target;
                baseDialog.dismiss();
                break;
            case 2:
                ScaleTypeView scaleTypeView = (ScaleTypeView) target;
                View scale16to9View = scaleTypeView.scale16to9Text;
                int unselected = 0;
                // The switch only happens when the 16:9 view exists and is not yet selected. A
                // missing or already-selected view leaves unselected at 0, and the tap does
                // nothing.
                if (scale16to9View != null && !scale16to9View.isSelected()) {
                    unselected = 1;
                }
                if (unselected != 0) {
                    ControlWrapper controlWrapper = scaleTypeView.controlWrapper;
                    if (controlWrapper != null) {
                        // Each control and view is null-checked separately, so a missing one is
                        // skipped and the rest are still updated.
                        controlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_16_9);
                    }
                    // Every other option is deselected, so only 16:9 shows as chosen.
                    TextView defaultText = scaleTypeView.defaultText;
                    if (defaultText != null) {
                        defaultText.setSelected(false);
                    }
                    TextView scale16to9Text = scaleTypeView.scale16to9Text;
                    if (scale16to9Text != null) {
                        scale16to9Text.setSelected(true);
                    }
                    TextView scale4to3Text = scaleTypeView.scale4to3Text;
                    if (scale4to3Text != null) {
                        scale4to3Text.setSelected(false);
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
                break;
            // Every kind above 2 lands here, so target must be a LockControlView.
            default:
                ((LockControlView) target).scaleView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public TvClickListener(final KeyEvent.Callback callback, final int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
