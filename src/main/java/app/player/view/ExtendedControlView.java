/*
 * Variant of the lock controller that reports to the host through two callbacks: progress updates
 * go to a required two-argument listener, and every play state change is echoed to an optional
 * PlayStateListener. Back presses are never consumed here, so the lock and full-screen back
 * handling of the parent class does not run.
 */
package app.player.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedControlView extends LockControlView {
    public PlayStateListener playStateListener;
    /**
     * Receives (duration, position) in that order from setProgress. It has to be set through
     * setProgressListener before the player delivers progress, because setProgress throws an
     * UninitializedPropertyAccessException while it is null.
     */
    public Function2<? super Integer, ? super Integer, Unit> progressListener;

    public interface PlayStateListener {
        void onPlay();
    }

    public ExtendedControlView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final PlayStateListener getPlayStateListener() {
        return this.playStateListener;
    }

    /**
     * onPlay fires after every play state change, whatever the state, once the parent handling has
     * run.
     */
    @Override
    public final void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Read into a local once so the null check and the call see the same listener.
        PlayStateListener playStateListener = this.playStateListener;
        if (playStateListener != null) {
            playStateListener.onPlay();
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return super.onTouch(view, motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void setProgress(int duration, int position) {
        Function2<? super Integer, ? super Integer, Unit> listener = this.progressListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(duration), Integer.valueOf(position));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressListener");
            throw null;
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false lets the host handle back even when the controls are locked or in full
        // screen.
        return false;
    }

    public final void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public final void setProgressListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.progressListener = listener;
    }
}
