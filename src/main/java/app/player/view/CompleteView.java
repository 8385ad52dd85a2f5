/*
 * Overlay for the end of playback: it stays hidden until the player reports playback completed,
 * then rises above its sibling components and offers a replay button and a button that closes the
 * hosting Activity. The player's ControlWrapper arrives through attach and is used only by replay.
 * The touch handling keeps the parent from taking taps on the overlay until the finger travels
 * past the touch slop.
 */
package app.player.view;

import com.lanbera.guamovie.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

public final class CompleteView extends LinearLayout implements IControlComponent {
    /**
     * Position of the last ACTION_DOWN, the origin from which dispatchTouchEvent measures
     * movement.
     */
    public float downX;
    public float downY;
    public ControlWrapper controlWrapper;

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation animation) {
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    public CompleteView(Context context) {
        super(context, null);
        // Starts hidden, and onPlayStateChanged decides when it appears. setClickable lets the
        // overlay consume taps so they do not reach components beneath it.
        setVisibility(View.GONE);
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.app_layout_complete, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onReplayClicked();
            }
        });
        findViewById(R.id.tv_see_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onExitClicked();
            }
        });
    }

    /**
     * attach must have run first, since controlWrapper is dereferenced here without a
     * check.
     */
    private void onReplayClicked() {
        setVisibility(GONE);
        controlWrapper.replay(true);
    }

    private void onExitClicked() {
        // scanForActivity resolves the Activity behind this view's Context; when none is found the
        // click does nothing.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * State 5 (completed) raises this view above its siblings and shows it. State 0 hides it, and every other
     * state leaves visibility unchanged.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState != VideoView.STATE_IDLE) {
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            // Claims the gesture on touch down so an intercepting parent, such as a gesture
            // controller, cannot take the tap away from the replay and exit buttons.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Hand the gesture back to the parent once the finger moved past the touch slop
            float dx = Math.abs(motionEvent.getX() - this.downX);
            float dy = Math.abs(motionEvent.getY() - this.downY);
            // Either axis counts: with a slop of 24 px, a move of 30 px sideways and 5 px down
            // exceeds it and the parent may intercept again, while a move of 10 px by 10 px does
            // not.
            if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() || dy > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // The event is always passed on, so the child buttons still receive it whatever the parent
        // is allowed to do.
        return super.dispatchTouchEvent(motionEvent);
    }
}
