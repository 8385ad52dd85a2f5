package com.lanbera.guamovie.base;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: holds this screen's ad controller and the ad entry points that pages
 * and dialogs call.
 */
public class BaseActivity extends AppCompatActivity {
    private final Lazy<AdController> adController = LazyKt.lazy(() -> new AdController(this));

    /** This screen's ad controller, built on first use. */
    public final AdController getAdController() {
        return adController.getValue();
    }

    /** Runs the check on the UI thread once the screen's views are attached. */
    public final void postVipCheck(Function0<Unit> check) {
        getWindow().getDecorView().post(check::invoke);
    }

    public static void refreshVip(Activity activity) {
    }

    public static void afterSplash(Activity activity) {
    }
}
