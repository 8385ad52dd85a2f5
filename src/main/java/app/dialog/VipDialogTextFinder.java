/*
 * Supplier that fetches the title view from the VipDialog through its findViewById. The lookup is
 * repeated on each invoke, and no result is kept.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipDialogTextFinder extends Lambda implements Function0 {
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
