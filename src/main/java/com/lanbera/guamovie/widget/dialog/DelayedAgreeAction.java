/*
 * The order of steps matters: agreed is set before the dialog is dismissed, so it is already true
 * by the time dismissal runs, and the listener is told last and only if one is set.
 */
package com.lanbera.guamovie.widget.dialog;

/**
 * Posted to the logo's handler when the privacy dialog's content was tapped (its logo now shows the
 * ticked state), which counts as agreeing: the dialog closes and its listener hears onAgree.
 */
public final class DelayedAgreeAction implements Runnable {
    public final PrivacyDialog dialog;

    public DelayedAgreeAction(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.agreed = true;
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
    }
}
