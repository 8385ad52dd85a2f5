/*
 * Supplier that fetches the subtitle view from the FirmGoToDialog through its findViewById. The
 * lookup runs again on every invoke, and nothing is cached here.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirmGoToSubtitleFinder extends Lambda implements Function0 {
    public FirmGoToSubtitleFinder(FirmGoToDialog firmGoToDialog) {
        super(0);
        dialog = firmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.tv_dialog_firm_go_to_subtitle);
    }
    
    public final FirmGoToDialog dialog;
}
