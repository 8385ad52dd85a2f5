package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the VIP dialog's image view on each call. It yields null when the layout has no such
 * id.
 */
public final class VipImageLookup extends j_2 implements a_2 {
    public final VipDialog dialog;

    public VipImageLookup(VipDialog vipDialog) {
        super(0);
        this.dialog = vipDialog;
    }

    @Override
    public final Object invoke() {
        return (ImageView) this.dialog.findViewById(R.id.vipImageView);
    }
}
