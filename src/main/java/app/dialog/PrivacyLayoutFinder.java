package app.dialog;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.widget.dialog.PrivacyDialog;
import com.hjq.shape.layout.ShapeLinearLayout;

import p3.a_2;
import q3.j_2;

/**
 * Looks up the privacy layout on every call; null if the dialog's layout lacks that id.
 */
public final class PrivacyLayoutFinder extends j_2 implements a_2 {
    public PrivacyLayoutFinder(PrivacyDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        return (ShapeLinearLayout) dialog.findViewById(R.id.ll_privacy_layout);
    }

    public final PrivacyDialog dialog;
}
