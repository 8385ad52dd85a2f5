package app.dialog;

import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the subtitle text view on every call; null when the dialog's layout has no such id.
 */
public final class FirmGoToSubtitleFinder extends j_2 implements a_2 {
    public FirmGoToSubtitleFinder(FirmGoToDialog textContainerFirmGoToDialog) {
        super(0);
        textContainerDialog = textContainerFirmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return (TextView) textContainerDialog.findViewById(R.id.tv_dialog_firm_go_to_subtitle);
    }
    
    public final FirmGoToDialog textContainerDialog;
}
