/*
 * Supplier that fetches the container view from the PrivacyDialog through its findViewById. The
 * lookup is repeated on each invoke, and no result is kept.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyContainerFinder extends Lambda implements Function0 {
    public PrivacyContainerFinder(PrivacyDialog privacyDialog) {
        super(0);
        dialog = privacyDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.fl_privacy_container);
    }
    
    public final PrivacyDialog dialog;
}
