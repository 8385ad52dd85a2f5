/*
 * The constructor does all the work. It picks one of two fixed messages by night and gives the
 * password box a listener that holds this dialog, so a correct entry can dismiss it. It then sets
 * the content and sizes the window, all before the caller shows the dialog.
 */
package com.lanbera.guamovie.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.lanbera.guamovie.databinding.DialogAdolescentModeTimeExpireBinding;
import com.lanbera.guamovie.widget.dialog.base.BaseDialog;

/**
 * Shown over the main screen when adolescent mode's time is up (40 minutes today, or the night
 * window). It cannot be cancelled: only the adolescent-mode password closes it.
 */
public final class TimeExpireDialog extends BaseDialog {
    public TimeExpireDialog(Context context, boolean night) {
        super(context);
        // Inflated without a parent; its root becomes the content view below.
        DialogAdolescentModeTimeExpireBinding binding = DialogAdolescentModeTimeExpireBinding.inflate(LayoutInflater.from(context));
        binding.messageView.setText(night
                ? "现在是休息时间（22:00-06:00），青少年模式下无法继续使用"
                : "今日使用时长已达40分钟，青少年模式下无法继续使用");
        binding.password.setOnTextChangeListener(new TimeExpirePasswordListener(this));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Full screen width and content height, applied only when a window exists.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        // Stops both the back key and a tap outside from cancelling the dialog.
        setCancelable(false);
    }
}
