/*
 * Runs when the teen-mode switch is turned on. It sets the settings status text to "enabled",
 * stores true under the key the off action clears, shows a toast and starts a usage-time
 * coroutine.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySettingBinding;

import swipe.UsageTimeCoroutine;
import swipe.UsageTimer;

import app.store.SettingsStore;

import com.hjq.toast.ToastUtils;

public final class AdolescentModeOnAction extends Lambda implements Function0 {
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
        SettingsStore.Companion.getInstance().store.putBoolean("switch_adolescent_mode", true);
        ToastUtils.show("青少年模式已开启");
        DateCallback callBack = DateCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // The coroutine is launched in GlobalScope on the IO dispatcher, so the activity's
        // lifecycle does not cancel it. It receives DateCallback, whose invoke discards the date
        // it gets.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UsageTimeCoroutine(callBack, null));
        return Unit.INSTANCE;
    }
}
