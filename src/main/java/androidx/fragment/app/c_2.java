package androidx.fragment.app;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import com.lanbera.guamovie.ui.SplashActivity;

/** When the system splash screen ends: removes it and starts the consent check. */
public final class c_2 implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public c_2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashScreenExit(SplashScreenViewProvider provider) {
        provider.remove();
        activity.checkPrivacyAgreement();
    }
}
