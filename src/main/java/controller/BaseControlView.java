package controller;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's player controller on DKPlayer's GestureVideoController (gestures, show/hide with fade
 * out, lock, cutout), under the names its subclasses use:
 * <ul>
 * <li>initViews: runs after the layout of getLayoutId is inflated;</li>
 * <li>onPlayerStateChanged: the play state (VideoView.STATE_*, -1..8);</li>
 * <li>onScreenModeChanged: the screen mode (VideoView.PLAYER_*, 10..12);</li>
 * <li>setLockVisible: the controls are shown or hidden, with the fade animation;</li>
 * <li>onProgressChanged: duration and position while progress is running;</li>
 * <li>fields activity, controlWrapper, locked and fullScreen (the controls are showing), kept
 * equal to DKPlayer's state after each change.</li>
 * </ul>
 */
public abstract class BaseControlView extends GestureVideoController {
    // No initialisers: initView runs from the super constructor and sets activity first.
    public Activity activity;
    public ControlWrapper controlWrapper;
    public boolean locked;
    public boolean fullScreen;

    public BaseControlView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        this.activity = mActivity;
        initViews();
    }

    public void initViews() {
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        super.setMediaPlayer(mediaPlayer);
        this.controlWrapper = new ControlWrapper(mediaPlayer, this);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        onPlayerStateChanged(playState);
    }

    /**
     * DKPlayer names its screen-mode callback onPlayerStateChanged, the name the subclasses give
     * the play state, so both arrive here: screen modes (PLAYER_NORMAL and above) go to DKPlayer's
     * mode handling and onScreenModeChanged, play states to DKPlayer's play-state handling.
     */
    @Override
    public void onPlayerStateChanged(int state) {
        if (state >= VideoView.PLAYER_NORMAL) {
            super.onPlayerStateChanged(state);
            onScreenModeChanged(state);
        } else {
            super.onPlayStateChanged(state);
            this.locked = mIsLocked;
            this.fullScreen = mShowing;
        }
    }

    public void onScreenModeChanged(int screenMode) {
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        setLockVisible(isVisible, (AlphaAnimation) anim);
    }

    public void setLockVisible(boolean visible, AlphaAnimation animation) {
    }

    @Override
    protected void setProgress(int duration, int position) {
        onProgressChanged(duration, position);
    }

    public void onProgressChanged(int duration, int position) {
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        super.setLocked(locked);
    }

    @Override
    public void show() {
        super.show();
        this.fullScreen = mShowing;
    }

    @Override
    public void hide() {
        super.hide();
        this.fullScreen = mShowing;
    }
}
