/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private placeholder splash ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Show is reported (posted) once the view is attached and a listener is set; from then a
 * countdown of {@link #AUTO_CLOSE_MS} closes the ad with CLOSE_TYPE_COUNT_DOWN_OVER, unless the
 * "Skip" control closes it first with CLOSE_TYPE_CLICK_SKIP. Detaching the view stops the
 * countdown. Close is reported at most once.
 */
final class StandInSplashAd implements CSJSplashAd {
    /** Countdown before the splash closes by itself. */
    static final long AUTO_CLOSE_MS = 3000L;

    private final Context context;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable autoClose = () -> close(CLOSE_TYPE_COUNT_DOWN_OVER);

    private final Runnable reportShow = this::reportShow;

    private FrameLayout view;

    private SplashAdListener listener;

    private boolean showReported;

    private boolean closed;

    private final MediationBaseManager mediationManager = new MediationBaseManager() {
        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            // Gives the fixed zero-eCPM instance once show is reported, where the real manager
            // reports the filling network's figures.
            return showReported ? MediationAdEcpmInfo.STAND_IN : null;
        }

        @Override
        public boolean isReady() {
            return !closed;
        }
    };

    StandInSplashAd(Context context) {
        this.context = context;
    }

    @Override
    public View getSplashView() {
        if (view == null) {
            view = StandInViews.placeholder(context, 48, "stand-in splash ad");
            StandInViews.label(view).setOnClickListener(v -> {
                if (listener != null && !closed) {
                    listener.onSplashAdClick(this);
                }
            });
            StandInViews.addControl(view, "Skip", "stand-in splash ad skip").setOnClickListener(v -> close(CLOSE_TYPE_CLICK_SKIP));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    handler.post(reportShow);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(autoClose);
                    handler.removeCallbacks(reportShow);
                }
            });
        }
        return view;
    }

    @Override
    public void showSplashView(ViewGroup container) {
        if (container == null) {
            return;
        }
        View splashView = getSplashView();
        ViewParent parent = splashView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(splashView);
        }
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        if (view != null && view.isAttachedToWindow()) {
            handler.post(reportShow);
        }
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    private void reportShow() {
        if (showReported || closed || listener == null || view == null || !view.isAttachedToWindow()) {
            return;
        }
        showReported = true;
        listener.onSplashAdShow(this);
        handler.postDelayed(autoClose, AUTO_CLOSE_MS);
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        handler.removeCallbacks(autoClose);
        handler.removeCallbacks(reportShow);
        if (listener != null && !showReported) {
            // A skip before the posted show report still reports show first.
            showReported = true;
            listener.onSplashAdShow(this);
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
