package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * Click action for an image view that closes the held dialog; the view itself is not used.
 */
public final class FirmGoToDismissClickHandler extends j_2 implements l_2 {
    public final FirmGoToDialog dialog;

    public FirmGoToDismissClickHandler(FirmGoToDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object imageView) {
        ImageView view = (ImageView) imageView;
        i_2.e(view, "it");
        dialog.dismiss();
        return o_2.a;
    }
}
