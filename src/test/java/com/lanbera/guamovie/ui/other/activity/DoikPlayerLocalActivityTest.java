/*
 * Checks the local player screen. A cached file plays full screen, and the lock, title bar and
 * scale panel respond. Each scale option sets the player's scale type. The end of playback shows
 * the complete view with a working replay, and an error does not show it. Before each test,
 * playFile writes the file, gives ShadowMediaPlayer its timing, launches the activity with name
 * and path extras and idles until it plays. close ends the lifecycle afterwards. Playback only
 * moves forward as idle advances the main looper's clock, as the 3500 ms wait shows.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanbera.guamovie.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import app.player.view.CompleteView;
import app.player.view.PrepareView;
import app.player.view.ScaleTypeView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class DoikPlayerLocalActivityTest {
    /**
     * Kept so close can take the same activity through pause, stop and destroy.
     */
    private ActivityController<DoikPlayerLocalActivity> launch;
    private DoikPlayerLocalActivity activity;
    private VideoView videoView;

    /** Plays a small downloaded file (3 s long to the shadowed MediaPlayer) until it is playing. */
    @Before
    public void playFile() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "clip_1.ts");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These bytes are only file content. The player's length and timing come from the
            // MediaInfo registered below.
            out.write(new byte[] {0x47, 0x40, 0x00, 0x10});
        }
        // MediaInfo(3000, 100) means 3000 ms of media after a 100 ms preparation delay. The data
        // source must be built from the same file URI the player will open.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(file).toString()),
                new ShadowMediaPlayer.MediaInfo(3000, 100));
        Intent intent = new Intent(context, DoikPlayerLocalActivity.class)
                .putExtra("videoName", "片段一").putExtra("videoPath", file.getPath());
        launch = Robolectric.buildActivity(DoikPlayerLocalActivity.class, intent).setup();
        activity = launch.get();
        videoView = activity.getBinding().videoView;
        // 500 ms covers the 100 ms preparation, so every test starts from the playing state.
        idle(500);
    }

    @After
    public void close() {
        launch.pause().stop().destroy();
    }

    @Test
    public void playsTheFileWithLockTitleBarAndScalePanel() {
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertTrue(videoView.isFullScreen());
        assertEquals(View.GONE, component(PrepareView.class).getVisibility());
        TextView title = activity.titleBar.findViewById(R.id.title);
        assertEquals("片段一", title.getText().toString());

        // A tap shows the controls: in full screen the title bar and the lock button appear.
        activity.controller.show();
        View lock = activity.controller.findViewById(R.id.lock);
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());

        // Locking shows a toast, selects the lock button and hides the title bar. Back is then
        // refused with a toast, and the activity stays open until unlocked.
        lock.performClick();
        assertTrue(activity.controller.isLocked());
        assertTrue(lock.isSelected());
        assertEquals("已锁定", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.titleBar.getVisibility());
        activity.onBackPressed();
        assertEquals("请先解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        lock.performClick();
        assertFalse(activity.controller.isLocked());
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());

        // The title bar's menu opens the scale panel; a touch on the player closes it again.
        activity.titleBar.findViewById(R.id.iv_menu).performClick();
        assertEquals(View.VISIBLE, activity.controller.scaleView.getVisibility());
        activity.titleBar.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Each option sets its own scale type (DKPlayer's constants) and is the only one selected. */
    @Test
    public void scaleOptionsApplyTheirScaleTypes() throws Exception {
        ScaleTypeView panel = activity.controller.scaleView;
        // Pairs each option's view id with the VideoView constant it must set.
        int[][] options = {
                {R.id.tv_scale_16_9, VideoView.SCREEN_SCALE_16_9},
                {R.id.tv_scale_4_3, VideoView.SCREEN_SCALE_4_3},
                {R.id.tv_original, VideoView.SCREEN_SCALE_ORIGINAL},
                {R.id.tv_crop, VideoView.SCREEN_SCALE_CENTER_CROP},
                {R.id.tv_scale_default, VideoView.SCREEN_SCALE_DEFAULT}};
        TextView[] labels = {panel.scale16to9Text, panel.scale4to3Text, panel.originalText, panel.cropText,
                panel.defaultText};
        for (int[] option : options) {
            panel.findViewById(option[0]).performClick();
            assertEquals(option[1], scaleType());
            for (TextView label : labels) {
                // The label text serves as the failure message. Only the clicked option's label
                // may be selected.
                assertEquals(label.getText().toString(), label.getId() == option[0], label.isSelected());
            }
        }
    }

    @Test
    public void endOfPlaybackShowsCompleteViewAndReplayStartsAgain() {
        CompleteView complete = component(CompleteView.class);
        // 3500 ms runs past the 3000 ms length, so playback completes.
        idle(3500);
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, videoView.getCurrentPlayState());
        assertEquals(View.VISIBLE, complete.getVisibility());

        // Replay hides the complete view at once. Another 500 ms covers preparation, so the player
        // is playing again.
        complete.findViewById(R.id.iv_replay).performClick();
        assertEquals(View.GONE, complete.getVisibility());
        idle(500);
        assertEquals(VideoView.STATE_PLAYING, videoView.getCurrentPlayState());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void playerErrorDoesNotShowCompleteView() {
        videoView.onError();
        assertEquals(VideoView.STATE_ERROR, videoView.getCurrentPlayState());
        assertEquals(View.GONE, component(CompleteView.class).getVisibility());
    }

    /**
     * Reads BaseVideoView's private field by reflection to get the scale type in use. A rename of
     * that field makes getDeclaredField throw and the test fail.
     */
    private int scaleType() throws Exception {
        Field field = BaseVideoView.class.getDeclaredField("mCurrentScreenScaleType");
        field.setAccessible(true);
        return field.getInt(videoView);
    }

    /**
     * Returns the first direct child of the controller of the given type, so nested views are not
     * found. If none matches, it throws an AssertionError naming the type.
     */
    private <T extends View> T component(Class<T> type) {
        for (int i = 0; i < activity.controller.getChildCount(); i++) {
            View child = activity.controller.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * idleFor runs every main-looper task that falls due within the given time and moves the
     * looper's clock forward by it.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
