/*
 * Second step of setting the adolescent-mode password. When the repeated entry is complete and
 * equals the first entry, it is saved to SettingsStore under a fixed key. The dialog then closes
 * and a success toast appears. A mismatch only shows a toast and keeps the dialog open.
 */
package app.dialog;

import androidx.appcompat.app.AppCompatDialog;

import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import app.store.SettingsStore;
import com.hjq.toast.ToastUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSetTextListener implements MNPasswordEditText.OnTextChangeListener {
    public final BaseDialog dialog;
    /**
     * First entry captured by AdolescentPasswordSetListener.
     */
    public final String password;

    public PasswordSetTextListener( String password, BaseDialog dialog) {
       this.password = password;
       this.dialog = dialog;
    }

    @Override
    public final void onTextChange(String s, boolean z) {
       String password = this.password;
       AppCompatDialog dialog = this.dialog;
       Intrinsics.checkNotNullParameter(password, "$password");
       Intrinsics.checkNotNullParameter(dialog, "$dialog");
       if (z) {
           // For example, first entry "1234" and second entry "1234" save the password; "1235"
           // shows the error toast.
           if (Intrinsics.areEqual(password, s)) {
               SettingsStore settingsStore = SettingsStore.Companion.getInstance();
               Intrinsics.checkNotNullExpressionValue(s, "text");
               // Called only for its null-pointer effect, so a null store instance fails here
               // before the write.
               settingsStore.getClass();
               // The saved value is the one the open and close verifiers compare against, if
               // callers read this key.
               settingsStore.store.putString("switch_adolescent_mode_pass_word", s);
               dialog.dismiss();
               ToastUtils.show("密码设置成功");
               return;
           }
           ToastUtils.show("密码输入错误");
       }
    }
}
