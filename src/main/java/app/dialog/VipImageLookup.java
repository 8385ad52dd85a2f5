/*
 * Looks up vipImageView in the VIP dialog on each invoke and returns it as an ImageView.
 */
package app.dialog;

import android.widget.ImageView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipImageLookup extends Lambda implements Function0 {
    public final VipDialog dialog;

    public VipImageLookup(VipDialog vipDialog) {
        super(0);
        this.dialog = vipDialog;
    }

    @Override
    public final Object invoke() {
        // A missing view casts to null without error; a view of another type throws
        // ClassCastException.
        return (ImageView) this.dialog.findViewById(R.id.vipImageView);
    }
}
