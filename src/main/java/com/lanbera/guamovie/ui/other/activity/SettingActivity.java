/*
 * Reads the adolescent-mode state and its password from SettingsStore. The row label is set once
 * in onCreate, while the choice of dialog is made again on every tap. showAdolescentModeDialog
 * picks one of three layouts, puts a text-change listener on its password field and shows it in a
 * BaseDialog stretched to full width. Each listener gets the dialog plus, for the open and close
 * cases, the stored password and an action on this activity.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySettingBinding;
import com.lanbera.guamovie.databinding.DialogAdolescentModeCloseBinding;
import com.lanbera.guamovie.databinding.DialogAdolescentModeOpenBinding;
import com.lanbera.guamovie.databinding.DialogAdolescentModeSetPasswordBinding;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

import app.dialog.AdolescentPasswordSetListener;
import app.dialog.PasswordCloseVerifier;
import app.dialog.PasswordOpenVerifier;
import app.store.SettingsStore;
import extension.ClickBinder;
import kotlin.Unit;

/**
 * 设置: the adolescent-mode row shows whether the mode is on. Its tap sets a password when none is
 * stored, otherwise asks for the password to switch the mode on or off.
 */
public final class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {
    public static final int STATIC_INIT = 0;

    public SettingActivity() {
        super(ActivitySettingBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding binding = getBinding();
        binding.textView.setText(SettingsStore.Companion.getInstance().isEnabled() ? "已开启" : "未开启");
        ClickBinder.clickNoRepeat(binding.imageView, view -> {
            finish();
            return Unit.INSTANCE;
        });
        ClickBinder.clickNoRepeat(binding.firstLayout, view -> {
            showAdolescentModeDialog();
            return Unit.INSTANCE;
        });
    }

    /** The password dialog the adolescent-mode row leads to. */
    private void showAdolescentModeDialog() {
        SettingsStore store = SettingsStore.Companion.getInstance();
        // The empty default stands for "no password stored".
        String password = store.getString("switch_adolescent_mode_pass_word", "");
        BaseDialog dialog = new BaseDialog(this);
        View content;
        // The case is chosen like this: no stored password (null or empty) gives the set-password
        // dialog; a stored password with the mode on gives the close dialog; otherwise the open
        // dialog. For example, a saved password with the mode off shows the open dialog.
        if (password == null || password.isEmpty()) {
            DialogAdolescentModeSetPasswordBinding setBinding = DialogAdolescentModeSetPasswordBinding.inflate(getLayoutInflater());
            setBinding.password.setOnTextChangeListener(new AdolescentPasswordSetListener(dialog, this));
            content = setBinding.getRoot();
        } else if (store.isEnabled()) {
            DialogAdolescentModeCloseBinding closeBinding = DialogAdolescentModeCloseBinding.inflate(getLayoutInflater());
            // Each verifier receives the stored password, the action for this mode change, and the
            // dialog.
            closeBinding.password.setOnTextChangeListener(new PasswordCloseVerifier(password, new AdolescentModeOffAction(this), dialog));
            content = closeBinding.getRoot();
        } else {
            DialogAdolescentModeOpenBinding openBinding = DialogAdolescentModeOpenBinding.inflate(getLayoutInflater());
            openBinding.password.setOnTextChangeListener(new PasswordOpenVerifier(password, new AdolescentModeOnAction(this), dialog));
            content = openBinding.getRoot();
        }
        // The content is set before the window attributes are changed, and the dialog is shown
        // last.
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // getWindow() may return null; the size change is skipped then, and the dialog is shown at
        // its default size.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        dialog.show();
    }
}
