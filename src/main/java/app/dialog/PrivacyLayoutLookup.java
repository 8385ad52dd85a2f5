package app.dialog;

import android.widget.LinearLayout;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the privacy dialog's LinearLayout on each call. It yields null when the layout has no
 * such id.
 */
public final class PrivacyLayoutLookup extends j_2 implements a_2 {
    public final PrivacyDialog dialog;

    public PrivacyLayoutLookup(PrivacyDialog privacyDialog) {
        super(0);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return (LinearLayout) this.dialog.findViewById(R.id.privacyLayout);
    }
}
