/*
 * Starts MainActivity and finishes the splash activity, removing it from the back stack; used as
 * the splash ad's close action and directly when no ad is shown.
 */
package com.lanbera.guamovie.ui;

import android.content.Intent;

import kotlin.Unit;

import com.lanbera.guamovie.ui.main.MainActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplashAdFinishAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    @Override
    public final Object invoke() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        return Unit.INSTANCE;
    }

    public SplashAdFinishAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
