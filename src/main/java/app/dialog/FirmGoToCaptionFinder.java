package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the caption view on every call; null when the dialog's layout lacks that id.
 */
public final class FirmGoToCaptionFinder extends Lambda implements Function0 {
    public FirmGoToCaptionFinder(FirmGoToDialog textContainerFirmGoToDialog) {
        super(0);
        textContainerDialog = textContainerFirmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return textContainerDialog.findViewById(R.id.tv_dialog_firm_go_to_caption);
    }
    
    public final FirmGoToDialog textContainerDialog;
}
