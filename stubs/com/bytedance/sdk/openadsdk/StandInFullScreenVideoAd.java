/*
 * STAND-IN for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), not the real SDK.
 * Package-private placeholder full-screen video ad: a full-screen dialog reading "Ad".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * onAdShow when the dialog is shown; after {@link #VIDEO_MS} the "video" is complete:
 * onVideoComplete, then the dialog closes (onAdClose). "Close" or back before that:
 * onSkippedVideo, then onAdClose. A tap on the ad: onAdVideoBarClick.
 */
final class StandInFullScreenVideoAd implements TTFullScreenVideoAd {
    /** How long the placeholder "video" plays. */
    static final long VIDEO_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable playedThrough = this::onPlayedThrough;

    private FullScreenVideoAdInteractionListener listener;

    private Dialog dialog;

    private boolean shown;

    private boolean playbackOver;

    private boolean closed;

    private final MediationBaseManager mediationManager = new MediationBaseManager() {
        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            // Gives the fixed zero-eCPM instance for any shown ad, where a real mediation manager
            // reports the figures of the network that filled it.
            return shown ? MediationAdEcpmInfo.STAND_IN : null;
        }

        @Override
        public boolean isReady() {
            return !shown;
        }
    };

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TTAdSdk.TAG, "full-screen ad not shown: no live activity");
            return;
        }
        shown = true;
        // The dialog only imitates the real SDK's full-screen video: no media is loaded or played,
        // and the "Ad" label with its Close control is all that is shown.
        Dialog d = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout content = StandInViews.placeholder(activity, 64, "stand-in full-screen ad");
        StandInViews.label(content).setOnClickListener(v -> {
            if (listener != null && !closed) {
                listener.onAdVideoBarClick();
            }
        });
        StandInViews.addControl(content, "Close", "stand-in full-screen ad close").setOnClickListener(v -> closeEarly());
        d.setContentView(content);
        d.setCancelable(true);
        d.setOnCancelListener(di -> skipIfPlaying());
        d.setOnShowListener(di -> {
            if (listener != null) {
                listener.onAdShow();
            }
            // Completion is a fixed VIDEO_MS timer rather than the end of a real video, so every
            // show lasts the same 3 s unless it is closed first.
            handler.postDelayed(playedThrough, VIDEO_MS);
        });
        d.setOnDismissListener(di -> onClosed());
        dialog = d;
        d.show();
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    private void onPlayedThrough() {
        if (playbackOver || closed) {
            return;
        }
        playbackOver = true;
        if (listener != null) {
            listener.onVideoComplete();
        }
        dismiss();
    }

    private void closeEarly() {
        skipIfPlaying();
        dismiss();
    }

    private void skipIfPlaying() {
        if (playbackOver || closed) {
            return;
        }
        playbackOver = true;
        handler.removeCallbacks(playedThrough);
        if (listener != null) {
            listener.onSkippedVideo();
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            onClosed();
        }
    }

    private void onClosed() {
        handler.removeCallbacks(playedThrough);
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
