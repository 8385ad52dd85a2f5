/*
 * Finds vipLayout in the VIP dialog on each invoke and returns it as a ShapeLinearLayout.
 */
package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.VipDialog;
import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipLayoutLookup extends Lambda implements Function0 {
    public final VipDialog dialog;

    public VipLayoutLookup(VipDialog vipDialog) {
        super(0);
        this.dialog = vipDialog;
    }

    @Override
    public final Object invoke() {
        // A null result passes the cast unchanged; a view of a different class makes the cast
        // throw.
        return (ShapeLinearLayout) this.dialog.findViewById(R.id.vipLayout);
    }
}
