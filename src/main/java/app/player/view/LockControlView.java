/*
 * Gesture-based player controller that adds a lock button and a loading spinner on top of the
 * layout it supplies. The lock button toggles the wrapper's lock state and shows it as its
 * selected state; it appears only in full screen and is moved clear of a display cutout according
 * to the requested orientation. The spinner follows preparing and buffering, with the buffering
 * flag carried across play state callbacks. Back presses are consumed while locked or in full
 * screen.
 */
package app.player.view;

import com.lanbera.guamovie.R;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class LockControlView extends GestureVideoController implements View.OnClickListener {
    /**
     * True from STATE_BUFFERING until STATE_BUFFERED, so play states that arrive in between leave
     * the spinner showing.
     */
    public boolean buffering;
    public ImageView lockButton;
    public ProgressBar loadingBar;
    /**
     * Dereferenced on every finger lift in onTouchEvent, so it must be assigned before touches
     * reach this controller.
     */
    public ScaleTypeView scaleView;

    @Override
    public int getLayoutId() {
        return R.layout.app_layout_control_view_lock;
    }

    public LockControlView(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView() {
        // lockButton and loadingBar are looked up only here, after super.initView, and the other
        // callbacks dereference them without checks, so they rely on this having run.
        super.initView();
        ImageView imageView = (ImageView) findViewById(R.id.lock);
        this.lockButton = imageView;
        imageView.setOnClickListener(this);
        this.loadingBar = (ProgressBar) findViewById(R.id.loading);
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            this.lockButton.setSelected(true);
            Toast.makeText(getContext(), R.string.app_locked, Toast.LENGTH_SHORT).show();
            return;
        }
        this.lockButton.setSelected(false);
        Toast.makeText(getContext(), R.string.app_unlocked, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mode 10 stretches this view to MATCH_PARENT and hides the lock. Mode 11 shows the lock only
     * when the controls are showing.
     */
    @Override
    public final void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (playerState == VideoView.PLAYER_NORMAL) {
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.lockButton.setVisibility(GONE);
        } else if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            if (this.mShowing) {
                this.lockButton.setVisibility(View.VISIBLE);
            } else {
                this.lockButton.setVisibility(GONE);
            }
        }
        if (this.mActivity == null || !hasCutout()) {
            return;
        }
        // 24dp side margins for the lock button, widened by the cutout in landscape
        int requestedOrientation = this.mActivity.getRequestedOrientation();
        // 24 dp converted to pixels for the current density; at a density of 2.0 this is 48 px.
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, getContext().getResources().getDisplayMetrics());
        int cutoutHeight = getCutoutHeight();
        // With 48 px and a cutout height of 80 px, landscape gives 128 px on each side, reverse
        // landscape keeps the plain 48 px, and other orientations leave the margins untouched.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
            layoutParams.setMargins(applyDimension, 0, applyDimension, 0);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
            layoutParams.setMargins(applyDimension + cutoutHeight, 0, applyDimension + cutoutHeight, 0);
        } else if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
            layoutParams.setMargins(applyDimension, 0, applyDimension, 0);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // BUFFERING sets the flag and shows the spinner; a PLAYING that follows returns early
        // below and the spinner stays; BUFFERED clears the flag and falls through to hide it.
        // ERROR, PREPARED, PLAYING and PAUSED hide the spinner only when no buffering is pending.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                if (playState == VideoView.STATE_BUFFERED) {
                    this.buffering = false;
                }
                // Keep the loading bar while buffering is still in progress
                if (this.buffering) {
                    return;
                }
                break;
            case VideoView.STATE_IDLE:
                // IDLE clears the lock's selected look and then breaks to the shared spinner hide
                // at the end.
                this.lockButton.setSelected(false);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // PREPARING shows the spinner without setting the buffering flag, so the next
                // PREPARED or PLAYING hides it.
                this.loadingBar.setVisibility(View.VISIBLE);
                if (playState == VideoView.STATE_BUFFERING) {
                    this.buffering = true;
                    return;
                }
                return;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.loadingBar.setVisibility(GONE);
                this.lockButton.setVisibility(GONE);
                this.lockButton.setSelected(false);
                return;
            default:
                return;
        }
        this.loadingBar.setVisibility(GONE);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation animation) {
        // Only full screen shows or hides the lock here. Showing happens only from GONE, so a lock
        // that is already visible is neither shown again nor animated again; hiding always sets
        // GONE and runs the animation when one is given.
        if (this.mControlWrapper.isFullScreen()) {
            if (isVisible) {
                if (this.lockButton.getVisibility() != View.GONE) {
                    return;
                }
                this.lockButton.setVisibility(View.VISIBLE);
                if (animation == null) {
                    return;
                }
            } else {
                this.lockButton.setVisibility(GONE);
                if (animation == null) {
                    return;
                }
            }
            this.lockButton.startAnimation(animation);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back reveals the controls with a hint and is consumed. In full screen it
        // rotates to portrait and leaves full screen, unless the Activity is missing or finishing.
        // Otherwise false lets the host handle it.
        if (this.mIsLocked) {
            show();
            Toast.makeText(getContext(), R.string.app_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        } else if (this.mControlWrapper.isFullScreen()) {
            Activity activity = this.mActivity;
            if (activity != null && !activity.isFinishing()) {
                this.mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.mControlWrapper.stopFullScreen();
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.scaleView.setVisibility(View.GONE);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.lock) {
            ControlWrapper controlWrapper = this.mControlWrapper;
            // Only the wrapper's lock state is flipped here; the button's selected look is set by
            // onLockStateChanged.
            controlWrapper.setLocked(!controlWrapper.isLocked());
        }
    }
}
