package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the main image view on every call; null if the layout lacks that id.
 */
public final class FirmGoToImageFinder extends j_2 implements a_2 {
    public FirmGoToImageFinder(FirmGoToDialog firmGoToDialog) {
        super(0);
        dialog = firmGoToDialog;
    }

    @Override
    public final Object invoke() {
        return (ImageView) dialog.findViewById(R.id.iv_dialog_firm_go_to_image);
    }
    
    public final FirmGoToDialog dialog;
}
