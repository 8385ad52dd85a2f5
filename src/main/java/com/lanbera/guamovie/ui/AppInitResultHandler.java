/*
 * Runs for each ResultState that AppInitObserver delivers from the report LiveData observed in
 * SplashActivity.initOaid. Each of the three handled branches sets AppFlags.isAdEnabled and
 * AdWrapper.adEnabled to the same value, so readers of either agree, and then calls initThirdSdk.
 */
package com.lanbera.guamovie.ui;

import common.AppFlags;

import kotlin.Unit;

import com.csgc.adwrapper.AdWrapper;
import com.lanbera.guamovie.bean.AppInitInfo;
import com.lanbera.guamovie.http.BaseResponse;

import com.lanbera.guamovie.http.ResultState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Applies the app init response to the ad switches and starts the third-party SDKs; failures fall back to ads on. */
public final class AppInitResultHandler extends Lambda implements Function1 {
    public final SplashActivity activity;

    @Override
    public final Object invoke(Object value) {
        ResultState result = (ResultState) value;
        SplashActivity splashActivity = this.activity;
        if (result instanceof ResultState.Success) {
            BaseResponse response = (BaseResponse) ((ResultState.Success) result).data;
            AppInitInfo info = (AppInitInfo) response.data;
            // adFlag 1 turns both switches on and passes skipAd false; adFlag 0 turns them off and
            // passes true; null data or any other flag value turns them off and passes false.
            AppFlags.isAdEnabled = info != null && info.adFlag == 1;
            AdWrapper adWrapper = AdWrapper.Companion.getInstance();
            adWrapper.adEnabled = info != null && info.adFlag == 1;
            boolean skipAd = info != null && info.adFlag == 0;
            splashActivity.initThirdSdk(skipAd);
        }
        // Failure and Error take the same path as adFlag 1: both switches on and skipAd false.
        if (result instanceof ResultState.Failure) {
            AppFlags.isAdEnabled = true;
            AdWrapper.Companion.getInstance().adEnabled = true;
            splashActivity.initThirdSdk(false);
        }
        if (result instanceof ResultState.Error) {
            AppFlags.isAdEnabled = true;
            AdWrapper.Companion.getInstance().adEnabled = true;
            splashActivity.initThirdSdk(false);
        }
        return Unit.INSTANCE;
    }

    public AppInitResultHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }
}
