/*
 * Placeholder shown before playback starts: it inflates its own layout and hides itself once the
 * player reports preparing or playing. Nothing in it makes it visible again, and it keeps no
 * reference to the wrapper; every other callback is empty.
 */
package app.player.view;

import com.lanbera.guamovie.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

import kotlin.jvm.internal.Intrinsics;

public final class PrepareView extends FrameLayout implements IControlComponent {
    @Override
    public final void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation animation) {
    }

    public PrepareView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached as this view's child, so the placeholder is visible from
        // construction.
        LayoutInflater.from(getContext()).inflate(R.layout.app_layout_prepare_view, this, true);
    }

    @Override
    public final void attach(ControlWrapper controlWrapper) {
        Intrinsics.checkNotNullParameter(controlWrapper, "controlWrapper");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Either state ends the placeholder, and later states, including completion and errors,
        // leave it hidden.
        if (playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PLAYING) {
            setVisibility(View.GONE);
        }
    }
}
