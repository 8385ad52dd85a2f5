/*
 * Runs when the first entry of a new adolescent-mode password changes. Partial entries are
 * ignored. Once the entry is complete, the current dialog is closed and a non-cancelable
 * confirmation dialog is built. That dialog's password field is handed to PasswordSetTextListener
 * together with the first entry, so the stored password only changes if both entries match.
 * Tapping the confirmation dialog's content view closes it through SelectorClickListener with kind
 * 0, which drops the first entry.
 */
package app.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.ui.other.activity.SettingActivity;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AdolescentPasswordSetListener implements MNPasswordEditText.OnTextChangeListener {
    /**
     * Dialog holding the first password field; it is dismissed as soon as that entry is complete.
     */
    public final BaseDialog dialog;
    /**
     * Context used to build and inflate the confirmation dialog.
     */
    public final Activity activity;

    public AdolescentPasswordSetListener(BaseDialog baseDialog, SettingActivity settingActivity) {
        this.dialog = baseDialog;
        this.activity = settingActivity;
    }

    @Override
    public final void onTextChange(String s, boolean z) {
        BaseDialog baseDialog = this.dialog;
        Activity activity = this.activity;
        // Both captured values must be non-null, otherwise this fails before any dialog work.
        Intrinsics.checkNotNullParameter(baseDialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        if (z) {
            // first entry done: open a second dialog that asks for the same password again
            baseDialog.dismiss();
            Intrinsics.checkNotNullExpressionValue(s, "text");
            BaseDialog confirmDialog = new BaseDialog(activity);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_adolescent_mode_set_password_again, null);
            MNPasswordEditText passwordEdit = (MNPasswordEditText) contentView.findViewById(R.id.password);
            // Kind 0 makes SelectorClickListener dismiss confirmDialog when the content view is
            // tapped.
            contentView.setOnClickListener(new SelectorClickListener(confirmDialog, 0));
            // The first entry s is captured here and compared with the second entry later.
            passwordEdit.setOnTextChangeListener(new PasswordSetTextListener(s, confirmDialog));
            confirmDialog.setContentView(contentView);
            Window window = confirmDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Full width, with the height fitted to the content.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
            // The back key and outside taps cannot close it, so the dialog leaves only through a
            // completed entry or a tap on the content view.
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
    }
}
