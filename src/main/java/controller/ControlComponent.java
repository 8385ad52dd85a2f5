package controller;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * A view added to the player's controller, under the names the app's player views use. DKPlayer's
 * callbacks reach them through the default methods: attach → setControlWrapper, the screen-mode
 * callback onPlayerStateChanged → onPlayerModeChanged, setProgress(duration, position) →
 * onSizeChanged, and the show/hide animation (always an AlphaAnimation) → onVisibilityChanged.
 */
public interface ControlComponent extends IControlComponent {

    void setControlWrapper(ControlWrapper controlWrapper);

    void onVisibilityChanged(boolean visible, AlphaAnimation animation);

    /** Screen mode: VideoView.PLAYER_NORMAL (10), PLAYER_FULL_SCREEN (11), PLAYER_TINY_SCREEN (12). */
    void onPlayerModeChanged(int playerMode);

    /** Progress: duration and current position in ms. */
    void onSizeChanged(int duration, int position);

    @Override
    default void attach(xyz.doikki.videoplayer.controller.ControlWrapper wrapper) {
        // DKPlayer's wrapper is both the player control and the controller control.
        setControlWrapper(new ControlWrapper(wrapper, wrapper));
    }

    @Override
    default void onVisibilityChanged(boolean visible, Animation animation) {
        onVisibilityChanged(visible, (AlphaAnimation) animation);
    }

    @Override
    default void onPlayerStateChanged(int playerState) {
        onPlayerModeChanged(playerState);
    }

    @Override
    default void setProgress(int duration, int position) {
        onSizeChanged(duration, position);
    }
}
