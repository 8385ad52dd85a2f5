package com.lanbera.guamovie.ui.other.activity;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySettingBinding;

import settings.AppSettings;

import util.ToastUtils;

public final class AdolescentModeOffAction extends q3.j_2 implements p3.a_2 {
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
        c3.d_2<AppSettings> settingsHolder = AppSettings.instanceHolder;
        AppSettings.Companion.getInstance().store.putBoolean("switch_adolescent_mode", false);
        ToastUtils.show("青少年模式已关闭");
        return c3.o_2.a;
    }
}
