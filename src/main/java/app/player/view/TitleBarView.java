/*
 * Top bar of the player in full screen: it shows the title, the system time and a battery icon,
 * and holds back and menu buttons. Its visibility follows full-screen mode, the lock and the
 * controller's show and hide events, and in landscape it pads itself away from a display cutout.
 * The battery icon is fed by a BroadcastReceiver that is registered while the view is attached to
 * a window and unregistered when it is detached. The visibility and player-state callbacks need
 * the ControlWrapper received in attach.
 */
package app.player.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbera.guamovie.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

public final class TitleBarView extends FrameLayout implements IControlComponent {
    public ControlWrapper controlWrapper;
    public final LinearLayout controlsBar;
    public View.OnClickListener menuClickListener;
    /**
     * Guards registration so the receiver is registered at most once per attachment and is
     * unregistered only when it was registered.
     */
    public boolean receiverRegistered;
    public final TextView timeView;
    public final TextView titleView;
    /**
     * Created in the constructor but only listening between onAttachedToWindow and
     * onDetachedFromWindow.
     */
    public final BatteryReceiver batteryReceiver;

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            // Locking hides the whole bar. Unlocking shows it with a fresh time, because the clock
            // text is updated only on the paths that show the bar.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.timeView.setText(PlayerUtils.getCurrentSystemTime());
        }
    }

    @Override
    public final void setProgress(int duration, int position) {
    }

    public TitleBarView(@NonNull Context context) {
        super(context);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.phone_layout_title_view, this, true);
        this.controlsBar = (LinearLayout) findViewById(R.id.title_container);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TitleBarView.onBackClicked(TitleBarView.this, view);
            }
        });
        this.titleView = (TextView) findViewById(R.id.title);
        this.timeView = (TextView) findViewById(R.id.sys_time);
        ImageView batteryView = (ImageView) findViewById(R.id.iv_battery);
        this.batteryReceiver = new BatteryReceiver(batteryView);
        findViewById(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TitleBarView.onMenuClicked(TitleBarView.this, view);
            }
        });
    }

    private static void onBackClicked(TitleBarView titleBarView, View view) {
        // Finishes the Activity found behind the Context; if none is found, back does nothing.
        Activity activity = PlayerUtils.scanForActivity(titleBarView.getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    private static void onMenuClicked(TitleBarView titleBarView, View view) {
        // The menu button does nothing until setMenuClickListener supplies a listener, and the
        // clicked view is passed through.
        View.OnClickListener onClickListener = titleBarView.menuClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        // Must be set before onVisibilityChanged or onPlayerStateChanged, which dereference it.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation animation) {
        if (this.controlWrapper.isFullScreen()) {
            if (isVisible) {
                // A bar that is not GONE is left as it is, so the time refresh and the animation
                // run only on a real change; hiding likewise acts only from VISIBLE. Outside full
                // screen these events are ignored.
                if (getVisibility() != View.GONE) {
                    return;
                }
                this.timeView.setText(PlayerUtils.getCurrentSystemTime());
                setVisibility(View.VISIBLE);
                if (animation == null) {
                    return;
                }
            } else if (getVisibility() != View.VISIBLE) {
                return;
            } else {
                setVisibility(View.GONE);
                if (animation == null) {
                    return;
                }
            }
            startAnimation(animation);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the bar only if the controls are showing and unlocked;
            // otherwise it keeps its current visibility until onVisibilityChanged or
            // onLockStateChanged. Any other mode hides it.
            if (this.controlWrapper.isShowing() && !this.controlWrapper.isLocked()) {
                setVisibility(VISIBLE);
                this.timeView.setText(PlayerUtils.getCurrentSystemTime());
            }
            this.titleView.setSelected(true);
        } else {
            setVisibility(GONE);
            this.titleView.setSelected(false);
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null || !this.controlWrapper.hasCutout()) {
            return;
        }
        // Pad the bar away from the cutout side in landscape
        int requestedOrientation = activity.getRequestedOrientation();
        int cutoutHeight = this.controlWrapper.getCutoutHeight();
        // Portrait clears the padding, landscape pads the left by the cutout height, and reverse
        // landscape pads the right. With an 80 px cutout, the bar's content starts 80 px in from
        // the left edge in landscape. Other orientations keep the previous padding.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.controlsBar.setPadding(0, 0, 0, 0);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.controlsBar.setPadding(cutoutHeight, 0, 0, 0);
        } else if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
        } else {
            this.controlsBar.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach can happen more than once, so the flag skips a second registration of the same
        // receiver.
        if (this.receiverRegistered) {
            return;
        }
        getContext().registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        this.receiverRegistered = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.receiverRegistered) {
            getContext().unregisterReceiver(this.batteryReceiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Any other state, such as playing or paused, leaves visibility to the other callbacks.
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_PREPARED || playState == VideoView.STATE_PLAYBACK_COMPLETED || playState == VideoView.STATE_START_ABORT) {
            setVisibility(GONE);
        }
    }

    public void setMenuClickListener(View.OnClickListener onClickListener) {
        this.menuClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public static final class BatteryReceiver extends BroadcastReceiver {
        public final ImageView batteryView;

        public BatteryReceiver(final ImageView imageView) {
            this.batteryView = imageView;
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            BaseBundle extras = intent.getExtras();
            // An intent without extras leaves the icon unchanged.
            if (extras == null) {
                return;
            }
            // Battery percentage drives the icon's drawable level
            this.batteryView.getDrawable().setLevel((extras.getInt("level") * 100) / extras.getInt("scale"));
        }
    }
}
