/*
 * Checks the password typed to turn adolescent mode on. Once entry is complete and the text equals
 * the stored password, the open action runs and then the dialog closes. Any other complete entry
 * only shows a toast and leaves the dialog open.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import com.lanbera.guamovie.ui.other.activity.AdolescentModeOnAction;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import com.hjq.toast.ToastUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordOpenVerifier implements MNPasswordEditText.OnTextChangeListener {
    public final BaseDialog dialog;
    public final String password;
    /**
     * Action run only after a matching, complete entry.
     */
    public final Function0 openAction;

    public PasswordOpenVerifier(String password, AdolescentModeOnAction adolescentModeOnAction, BaseDialog dialog) {
        this.password = password;
        this.openAction = adolescentModeOnAction;
        this.dialog = dialog;
    }

    @Override
    public final void onTextChange(String text, boolean e) {
        String password = this.password;
        Function0 openAction = this.openAction;
        AppCompatDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(password, "$switchAdolescentModePassWord");
        Intrinsics.checkNotNullParameter(openAction, "$open");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Only complete entries are checked; intermediate changes do nothing.
        if (e) {
            // Null-aware equality; for example, stored "1234" and typed "1243" fall through to the
            // toast.
            if (Intrinsics.areEqual(password, text)) {
                openAction.invoke();
                dialog.dismiss();
                return;
            }
            ToastUtils.show("密码输入错误");
        }
    }
}
