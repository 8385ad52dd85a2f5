/*
 * Raises the splash counter, then either shows the splash ad in the activity's splash container or
 * runs SplashAdFinishAction at once. Launched by initThirdSdk's ShowSplashAd on the main
 * dispatcher; the body never suspends, so one resume runs it to the end.
 */
package com.lanbera.guamovie.ui;

import kotlinx.coroutines.CoroutineScope;

import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.Unit;

import com.csgc.adwrapper.AdWrapper;
import com.csgc.adwrapper.wrapper.SplashAdWrapper;
import com.lanbera.guamovie.databinding.ActivitySplashBinding;

import ads.AdController;
import ads.ResetAction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import log.Logger;

/** Shows the splash ad, or opens the main page when ads are off or the splash limit is reached. */
@DebugMetadata(c = "com.lanbera.guamovie.ui.SplashActivity$initThirdSdk$1$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        SplashActivity splashActivity = this.activity;
        FrameLayout frameLayout = ((ActivitySplashBinding) splashActivity.binding.getValue()).splashContainer;
        SplashAdFinishAction onClose = new SplashAdFinishAction(this.activity);
        AdController adController = splashActivity.getAdController();
        ResetAction resetAction = ResetAction.INSTANCE;
        // Counted before the check, so with maxCount 3 the third call still shows the ad and the
        // fourth skips it.
        int splashCount = adController.getSplashCount() + 1;
        adController.splashCounter.setValue(AdController.properties[0], splashCount);
        Logger.debug("adLogSplashCount:" + adController.getSplashCount());
        // Both must hold: ads on in AdWrapper and the count within maxCount; otherwise the ad is
        // skipped.
        if (AdWrapper.Companion.getInstance().adEnabled && adController.getSplashCount() <= AdWrapper.Companion.getInstance().getConfig().maxCount) {
            ((SplashAdWrapper) adController.splashWrapper.getValue()).show(frameLayout, resetAction, onClose, false);
        } else {
            // The skip path runs the finish action immediately, opening MainActivity.
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }

    public SplashAdCoroutine(SplashActivity activity, Continuation<? super SplashAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start builds a fresh instance bound to the same activity with the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new SplashAdCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke creates the instance and runs its body with Unit as the initial result.
        return ((SplashAdCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
