/*
 * Returns the dialog's linkTextView when invoked, or null if the layout has no view with that id.
 */
package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke repeats the lookup against the dialog's current content.
 */
public final class PrivacyLinkTextLookup extends Lambda implements Function0 {
    public final PrivacyDialog dialog;

    public PrivacyLinkTextLookup(PrivacyDialog privacyDialog) {
        super(0);
        this.dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return this.dialog.findViewById(R.id.linkTextView);
    }
}
