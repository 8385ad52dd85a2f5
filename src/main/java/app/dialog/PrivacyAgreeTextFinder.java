/*
 * Supplier that fetches the agree view from the PrivacyDialog through its findViewById. The lookup
 * runs again on every invoke, and nothing is cached here.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyAgreeTextFinder extends Lambda implements Function0 {
    public PrivacyAgreeTextFinder(PrivacyDialog privacyDialog) {
        super(0);
        dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.stv_privacy_agree);
    }
    
    public final PrivacyDialog dialog;
}
