/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private placeholder express feed ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * render() posts onRenderSuccess(view, widthDp, heightDp, true). onAdShow is posted once, the
 * first time the view is attached to a window. The dislike control ("\u00d7") opens a list with
 * one reason: onShow, then onSelected(0, reason, false) or onCancel. The view is not removed on
 * dislike: that is up to the app, as with the real SDK.
 */
final class StandInFeedAd implements TTFeedAd {
    static final String DISLIKE_REASON = "Not interested";

    private static final float DEFAULT_HEIGHT_DP = 120f;

    private final Context context;

    private final float widthDp;

    private final float heightDp;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private FrameLayout view;

    private Activity dislikeActivity;

    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    private MediationExpressRenderListener renderListener;

    private boolean showReported;

    private final MediationBaseManager mediationManager = new MediationBaseManager() {
        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return showReported ? MediationAdEcpmInfo.STAND_IN : null;
        }

        @Override
        public boolean isReady() {
            return true;
        }
    };

    StandInFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        float w = adSlot != null ? adSlot.getExpressViewAcceptedWidth() : 0f;
        float h = adSlot != null ? adSlot.getExpressViewAcceptedHeight() : 0f;
        this.widthDp = w;
        this.heightDp = h > 0f ? h : DEFAULT_HEIGHT_DP;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeActivity = activity;
        this.dislikeCallback = callback;
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        // Rendering always succeeds here, while the real SDK's render can end in onRenderFail,
        // which this stub never calls.
        handler.post(() -> {
            View adView = getAdView();
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, widthDp, heightDp, true);
            }
        });
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = StandInViews.placeholder(context, 24, "stand-in feed ad");
            int width = widthDp > 0f ? StandInViews.dp(context, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(new ViewGroup.LayoutParams(width, StandInViews.dp(context, heightDp)));
            StandInViews.label(view).setOnClickListener(v -> {
                if (renderListener != null) {
                    renderListener.onAdClick();
                }
            });
            StandInViews.addControl(view, "\u00d7", "stand-in feed ad dislike").setOnClickListener(v -> showDislike());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    handler.post(() -> reportShow());
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    private void reportShow() {
        if (showReported || view == null || !view.isAttachedToWindow()) {
            return;
        }
        showReported = true;
        if (renderListener != null) {
            renderListener.onAdShow();
        }
    }

    private void showDislike() {
        TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
        Activity activity = dislikeActivity;
        if (callback == null || activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{DISLIKE_REASON}, (d, which) -> callback.onSelected(which, DISLIKE_REASON, false))
                .setOnCancelListener(d -> callback.onCancel())
                .create();
        dialog.setOnShowListener(d -> callback.onShow());
        dialog.show();
    }
}
