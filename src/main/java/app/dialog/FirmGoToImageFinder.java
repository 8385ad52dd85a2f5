/*
 * Supplier that fetches the image view from the FirmGoToDialog through its findViewById. The
 * lookup is repeated on each invoke, and no result is kept.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirmGoToImageFinder extends Lambda implements Function0 {
    public FirmGoToImageFinder(FirmGoToDialog firmGoToDialog) {
        super(0);
        dialog = firmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.iv_dialog_firm_go_to_image);
    }
    
    public final FirmGoToDialog dialog;
}
