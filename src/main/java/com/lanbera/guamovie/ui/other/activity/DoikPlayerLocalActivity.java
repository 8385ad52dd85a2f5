/*
 * onCreate builds a LockControlView controller, attaches the component views to it and hands it to
 * the layout's VideoView, then sets a file URI, switches to landscape and starts full-screen
 * playback. The controller and the title bar stay in public fields after setup. The activity's
 * pause, resume, destroy and back events are passed to the VideoView, and the binding comes from
 * the nested PlayerInflater.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityDoikPlayerPhoneBinding;

import java.io.File;

import app.browser.listeners.TvClickListener;
import app.player.view.CompleteView;
import app.player.view.LockControlView;
import app.player.view.PrepareView;
import app.player.view.ScaleTypeView;
import app.player.view.TitleBarView;
import kotlin.jvm.functions.Function1;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays a downloaded video file (extras "videoName", "videoPath") full screen in landscape, with
 * the app's controller (LockControlView: lock button, loading bar) and its components: the
 * prepare cover, the completion view (replay, exit), the title bar (name, back, clock, battery,
 * menu that opens the scale panel) and the scale panel.
 */
public final class DoikPlayerLocalActivity extends BaseBindingActivity<ActivityDoikPlayerPhoneBinding> {
    public LockControlView controller;
    public TitleBarView titleBar;

    public DoikPlayerLocalActivity() {
        // PlayerInflater builds the binding that getBinding() returns.
        super(new PlayerInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("videoName");
        String path = getIntent().getStringExtra("videoPath");
        controller = new LockControlView(this);
        ScaleTypeView scaleView = new ScaleTypeView(this);
        // The controller hides the scale panel when a touch ends on it.
        controller.scaleView = scaleView;
        titleBar = new TitleBarView(this);
        titleBar.setTitle(name);
        // The menu listener holds the controller rather than the scale view, so the tap acts
        // through the controller.
        titleBar.setMenuClickListener(new TvClickListener(controller, 3));
        controller.addControlComponent(new PrepareView(this), new CompleteView(this), titleBar, scaleView);
        VideoView videoView = getBinding().videoView;
        // The controller is set before setUrl and start, so its components are already attached
        // when playback begins.
        videoView.setVideoController(controller);
        // As a file: URI, so the player knows the source is local (no mobile-network warning).
        videoView.setUrl(Uri.fromFile(new File(path == null ? "" : path)).toString());
        // Landscape is requested before entering full screen and starting playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        videoView.startFullScreen();
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() runs when the activity goes away; the VideoView is not used after this.
        getBinding().videoView.release();
    }

    /** Back goes to the controller first (lock tip, leaving full screen), then closes. */
    @Override
    public void onBackPressed() {
        // The VideoView's onBackPressed returns true when it handled back itself; only on false
        // does the activity close.
        if (!getBinding().videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Inflates activity_doik_player_phone into its binding. */
    static final class PlayerInflater implements Function1<LayoutInflater, ActivityDoikPlayerPhoneBinding> {
        @Override
        public ActivityDoikPlayerPhoneBinding invoke(LayoutInflater inflater) {
            // Inflated without a parent; the root is cast to RelativeLayout below, so the layout's
            // root must be a RelativeLayout.
            View root = inflater.inflate(R.layout.activity_doik_player_phone, null, false);
            VideoView videoView = ViewBindings.findChildViewById(root, R.id.videoView);
            // A missing videoView fails here at inflation, and the message names its resource.
            if (videoView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.videoView)));
            }
            return new ActivityDoikPlayerPhoneBinding((RelativeLayout) root, videoView);
        }
    }
}
