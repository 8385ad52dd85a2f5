/*
 * Supplier that fetches the layout view from the PrivacyDialog through its findViewById. The
 * lookup runs again on every invoke, and nothing is cached here.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLayoutFinder extends Lambda implements Function0 {
    public PrivacyLayoutFinder(PrivacyDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.ll_privacy_layout);
    }

    public final PrivacyDialog dialog;
}
