/*
 * Supplier that fetches the exit view, stv_privacy_exit, from the PrivacyDialog through its
 * findViewById. The lookup is repeated on each invoke.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyCancelTextFinder extends Lambda implements Function0 {
    public PrivacyCancelTextFinder(PrivacyDialog privacyDialog) {
        super(0);
        dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.stv_privacy_exit);
    }
    
    public final PrivacyDialog dialog;
}
