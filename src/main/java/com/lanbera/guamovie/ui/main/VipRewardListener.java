/*
 * Handles the VIP dialog's buttons on behalf of MainActivity. Confirm calls rewardVip with three
 * callbacks: the first persists the show_vip_reward flag, and the other two refresh VIP state.
 * Closing the dialog refreshes VIP state directly.
 */
package com.lanbera.guamovie.ui.main;

import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.widget.dialog.VipDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.store.SettingsStore;

public final class VipRewardListener implements VipDialog.VipActionListener {

    /**
     * The activity that owns the dialog; rewardVip and refreshVip both act on it.
     */
    public final MainActivity activity;

    public VipRewardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        MainActivity activity = this.activity;
        activity.rewardVip(
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // Storing true makes VipRewardCheck return early on every later launch, so
                        // the daily prompt stops appearing.
                        SettingsStore.Companion.getInstance()
                                .store
                                .putBoolean("show_vip_reward", true);
                        return Unit.INSTANCE;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        BaseActivity.refreshVip(activity);
                        return Unit.INSTANCE;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        BaseActivity.refreshVip(activity);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    @Override
    public final void onClose() {
        BaseActivity.refreshVip(activity);
    }
}
