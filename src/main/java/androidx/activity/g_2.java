package androidx.activity;

import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

/**
 * Delayed actions posted to a view's handler; caseId picks the action and target is what it acts
 * on. Case 3: the privacy dialog's content was tapped (its logo now shows the ticked state), which
 * counts as agreeing: the dialog closes and its listener hears onAgree.
 */
public final class g_2 implements Runnable {
    public final int caseId;

    public final Object target;

    public g_2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void run() {
        if (caseId == 3) {
            PrivacyDialog dialog = (PrivacyDialog) target;
            dialog.agreed = true;
            dialog.dismiss();
            if (dialog.listener != null) {
                dialog.listener.onAgree();
            }
        }
    }
}
