/*
 * Checks the password typed to turn adolescent mode off. Only a complete entry is checked. If it
 * matches the stored password, the close action runs and the dialog is dismissed. If it does not
 * match, a toast is shown and the dialog stays open for another try.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import com.lanbera.guamovie.ui.other.activity.AdolescentModeOffAction;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import com.hjq.toast.ToastUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordCloseVerifier implements MNPasswordEditText.OnTextChangeListener {
    public final BaseDialog dialog;
    public final String password;
    /**
     * Action run on a correct entry.
     */
    public final Function0 closeAction;

    public PasswordCloseVerifier(String password, AdolescentModeOffAction adolescentModeOffAction, BaseDialog dialog) {
        this.password = password;
        this.closeAction = adolescentModeOffAction;
        this.dialog = dialog;
    }

    @Override
    public final void onTextChange(String text, boolean e) {
        String password = this.password;
        Function0 closeAction = this.closeAction;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(password, "$switchAdolescentModePassWord");
        Intrinsics.checkNotNullParameter(closeAction, "$close");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Partial entries (e false) are ignored.
        if (e) {
            // areEqual handles nulls, so a null text never equals a non-null password.
            if (Intrinsics.areEqual(password, text)) {
                // The action runs before dismissal, so it still runs if dismissal throws.
                closeAction.invoke();
                dialog.dismiss();
                return;
            }
            // On a wrong entry the field and dialog are left as they are.
            ToastUtils.show("密码输入错误");
        }
    }
}
