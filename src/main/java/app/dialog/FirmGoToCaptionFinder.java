/*
 * Supplier that fetches the caption view from the FirmGoToDialog through its findViewById. The
 * lookup runs again on every invoke, and nothing is cached here.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirmGoToCaptionFinder extends Lambda implements Function0 {
    public FirmGoToCaptionFinder(FirmGoToDialog firmGoToDialog) {
        super(0);
        dialog = firmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.tv_dialog_firm_go_to_caption);
    }
    
    public final FirmGoToDialog dialog;
}
