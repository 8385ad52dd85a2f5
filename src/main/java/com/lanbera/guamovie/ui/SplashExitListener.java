/*
 * Keeps the SplashActivity it was built with and, in the splash exit callback, calls
 * provider.remove() before checkPrivacyAgreement(), so the splash view is already detached when
 * the activity's check runs.
 */
package com.lanbera.guamovie.ui;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/** When the system splash screen ends: removes it and starts the consent check. */
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.remove();
        activity.checkPrivacyAgreement();
    }
}
