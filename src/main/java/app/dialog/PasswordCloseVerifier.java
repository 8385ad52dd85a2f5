package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import com.lanbera.guamovie.ui.other.activity.AdolescentModeOffAction;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import app.toast.ToastUtils;
import p3.a_2;
import q3.i_2;

/**
 * Checks an entry against the password captured at construction. A later change to the stored
 * value is not seen by this instance.
 */
public final class PasswordCloseVerifier implements MNPasswordEditText.b_2 {
    public final BaseDialog dialog;
    public final String password;
    public final a_2 closeAction;

    public PasswordCloseVerifier(String str, AdolescentModeOffAction adolescentModeOffAction, BaseDialog baseDialog) {
        this.password = str;
        this.closeAction = adolescentModeOffAction;
        this.dialog = baseDialog;
    }

    @Override
    public final void a(String text, boolean e) {
        String password = this.password;
        a_2 closeAction = this.closeAction;
        AppCompatDialog dialog2 = this.dialog;
        i_2.e(password, "$switchAdolescentModePassWord");
        i_2.e(closeAction, "$close");
        i_2.e(dialog2, "$dialog");
        if (e) {
            // On a match the close action runs before the dismiss. A mismatch only shows a toast
            // and keeps the dialog open for another try.
            if (i_2.a(password, text)) {
                closeAction.invoke();
                dialog2.dismiss();
                return;
            }
            ToastUtils.show("密码输入错误");
        }
    }
}
