/*
 * Connects the privacy dialog to SplashActivity: agreeing stores agreePrivacy true, so
 * checkPrivacyAgreement skips the dialog next time, then continues to initOaid; cancelling
 * finishes the activity.
 */
package com.lanbera.guamovie.ui;

import com.lanbera.guamovie.widget.dialog.PrivacyDialog;

import app.store.SettingsStore;

public final class SplashPrivacyListener implements PrivacyDialog.PrivacyActionListener {
    public final SplashActivity activity;

    @Override
    public final void onAgree() {
        SettingsStore.Companion.getInstance().store.putBoolean("agreePrivacy", true);
        this.activity.initOaid();
    }

    public SplashPrivacyListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCancel() {
        this.activity.finish();
    }
}
