package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import p3.a_2;
import q3.j_2;

/**
 * Finds the VIP title view on every call; null when the dialog's layout has no such id.
 */
public final class VipDialogTextFinder extends j_2 implements a_2 {
    public VipDialogTextFinder(VipDialog vipDialog) {
        super(0);
        dialog = vipDialog;
    }

    @Override
    public final Object invoke() {
        return dialog.findViewById(R.id.tv_vip_title);
    }
    
    public final VipDialog dialog;
}
