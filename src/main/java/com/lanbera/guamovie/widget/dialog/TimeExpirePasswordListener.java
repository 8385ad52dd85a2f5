/*
 * Runs on every change of the password box's text and acts only once the box reports the entry
 * complete. The stored password is read anew from SettingsStore each time, so a change made
 * elsewhere applies at once.
 */
package com.lanbera.guamovie.widget.dialog;

import com.hjq.toast.ToastUtils;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import app.store.SettingsStore;

/**
 * Closes the time-expired dialog once the complete entry equals the stored adolescent-mode
 * password; a wrong entry only shows a toast.
 */
public final class TimeExpirePasswordListener implements MNPasswordEditText.OnTextChangeListener {
    public final TimeExpireDialog dialog;

    public TimeExpirePasswordListener(TimeExpireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChange(String text, boolean complete) {
        if (!complete) {
            return;
        }
        String password = SettingsStore.Companion.getInstance().getString("switch_adolescent_mode_pass_word", "");
        if (text.equals(password)) {
            dialog.dismiss();
        } else {
            // A mismatch keeps the dialog open, and nothing here clears the entry.
            ToastUtils.show("密码输入错误");
        }
    }
}
