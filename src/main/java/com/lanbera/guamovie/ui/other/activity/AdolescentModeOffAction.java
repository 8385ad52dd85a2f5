/*
 * Runs when the teen-mode switch on the settings screen is turned off. It sets the settings status
 * text to "not enabled", stores false under switch_adolescent_mode and shows a confirmation toast.
 * It writes the same key that AdolescentModeOnAction sets to true.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySettingBinding;

import app.store.SettingsStore;

import com.hjq.toast.ToastUtils;

public final class AdolescentModeOffAction extends Lambda implements Function0 {
    public final SettingActivity settingActivity;

    public AdolescentModeOffAction(SettingActivity settingActivity) {
        super(0);
        this.settingActivity = settingActivity;
    }

    @Override
    public final Object invoke() {
        BaseBindingActivity activity = this.settingActivity;
        int staticInit = SettingActivity.STATIC_INIT;
        ((ActivitySettingBinding) activity.getBinding()).textView.setText("未开启");
        SettingsStore.Companion.getInstance().store.putBoolean("switch_adolescent_mode", false);
        ToastUtils.show("青少年模式已关闭");
        return Unit.INSTANCE;
    }
}
