package com.lanbera.guamovie.ui.other.activity;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySettingBinding;

import helper.UsageTimeCoroutine;
import d1.swipe.UsageTimer;
import d1.swipe.UsageTimer$Companion;

import settings.AppSettings;

import util.ToastUtils;

public final class AdolescentModeOnAction extends q3.j_2 implements p3.a_2 {
    public final SettingActivity settingActivity;

    public AdolescentModeOnAction(SettingActivity settingActivity) {
        super(0);
        this.settingActivity = settingActivity;
    }

    @Override
    public final Object invoke() {
        BaseBindingActivity activity = this.settingActivity;
        int staticInit = SettingActivity.STATIC_INIT;
        ((ActivitySettingBinding) activity.getBinding()).textView.setText("已开启");
        c3.d_2<AppSettings> settingsHolder = AppSettings.instanceHolder;
        AppSettings.Companion.getInstance().store.putBoolean("switch_adolescent_mode", true);
        ToastUtils.show("青少年模式已开启");
        UsageTimer$Companion timerCompanion = UsageTimer.Companion;
        DateCallback callBack = DateCallback.INSTANCE;
        q3.i_2.e(callBack, "callBack");
        d4.s_2.s(a4.y0_2.a, a4.o0_2.b, 0, new UsageTimeCoroutine(callBack, null), 2);
        return c3.o_2.a;
    }
}
