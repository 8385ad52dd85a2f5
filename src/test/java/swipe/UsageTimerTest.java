/*
 * Checks UsageTimer's per-second tick at chosen clock times against the seconds stored for each
 * day, with the adolescent mode switch and password 1234 set in SettingsStore before each test.
 * tickAt sets elapsedMillis one second before the target clock and presets that day's used seconds
 * under a yyyy-MM-dd key. One tick() then lands on that moment, and notified tells whether the
 * tick posted its event. Ticks wait on tickHandler as messages with what 2, which are removed
 * after each test.
 */
package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lanbera.guamovie.ui.main.MainActivity;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.widget.dialog.TimeExpireDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.store.SettingsStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@RunWith(RobolectricTestRunner.class)
public class UsageTimerTest {
    private final SettingsStore store = SettingsStore.Companion.getInstance();

    @Before
    public void modeOn() {
        UsageTimer.notified = false;
        store.store.putBoolean("switch_adolescent_mode", true);
        store.store.putString("switch_adolescent_mode_pass_word", "1234");
    }

    @After
    public void stopTicks() {
        // Removes any tick the starter test queued, so it cannot run into later tests and change
        // notified or the stored counts.
        UsageTimer.tickHandler.removeMessages(2);
        UsageTimer.notified = false;
    }

    private static String dayKey(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** One tick that lands on the given clock with the given seconds already used that day; true if it posted the event. */
    private boolean tickAt(long clock, int usedToday) {
        UsageTimer.notified = false;
        UsageTimer.elapsedMillis = clock - 1000;
        // SettingsStore's putInt takes the value first and the key second.
        store.store.putInt(usedToday, dayKey(clock));
        UsageTimer.tick();
        return UsageTimer.notified;
    }

    private static long at(int day, int hour, int minute, int second) {
        // Local time in the default zone, the same zone dayKey formats in, so the key matches the
        // day the tick counts.
        return new DateTime(2024, 1, day, hour, minute, second).getMillis();
    }

    @Test
    public void starterSeedsTheClockWithNowAndStartsTicking() {
        UsageTimer.elapsedMillis = 0;
        // Launches UsageTimeCoroutine on the IO dispatcher with a callback that ignores its date.
        // The wait below ends once the first tick is queued.
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new UsageTimeCoroutine(date -> kotlin.Unit.INSTANCE, null));
        TestSupport.idleUntil(() -> UsageTimer.tickHandler.hasMessages(2));
        // elapsedMillis was zeroed first, so a value within a minute of now shows the coroutine
        // seeded it from the current clock.
        assertTrue(Math.abs(System.currentTimeMillis() - UsageTimer.elapsedMillis) < 60_000);
    }

    @Test
    public void nightWindowRunsFromTenToSix() {
        // Used time is 0, so only the hour decides. 21:59:59 is outside the window, 22:00:01
        // through 05:59:59 are inside, and 06:00:00 is outside again.
        assertFalse(tickAt(at(15, 21, 59, 59), 0));
        assertTrue(tickAt(at(15, 22, 0, 1), 0));
        assertTrue(tickAt(at(15, 23, 59, 59), 0));
        assertTrue(tickAt(at(16, 0, 0, 1), 0));
        assertTrue(tickAt(at(16, 5, 59, 59), 0));
        assertFalse(tickAt(at(16, 6, 0, 0), 0));
    }

    @Test
    public void modeOffCountsOnlyTheTotal() {
        store.store.putBoolean("switch_adolescent_mode", false);
        long night = at(15, 23, 0, 0);
        // With the mode off even a tick at 23:00 posts nothing, the day's count stays at 2500, and
        // only all_user_time moves, to 1.
        assertFalse(tickAt(night, 2500));
        assertEquals(Integer.valueOf(2500), store.getInt(dayKey(night), null));
        assertEquals(Integer.valueOf(1), store.getInt("all_user_time", null));
    }

    @Test
    public void fortyMinutesInADayShowTheDialogThatOnlyThePasswordCloses() {
        TestSupport.server();
        Robolectric.buildActivity(MainActivity.class).setup();
        long noon = at(15, 12, 0, 0);
        // 2399 plus this tick is 2400 seconds, exactly 40 minutes, and does not post yet. The next
        // tick from 2400 reaches 2401 and does.
        assertFalse(tickAt(noon, 2399));
        assertEquals(Integer.valueOf(2400), store.getInt(dayKey(noon), null));
        assertTrue(tickAt(noon, 2400));
        assertEquals(Integer.valueOf(2401), store.getInt(dayKey(noon), null));
        // The dialog appears asynchronously after the posted event, so the test waits for it.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimeExpireDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.messageView)).getText().toString().contains("40分钟"));
        MNPasswordEditText password = dialog.findViewById(R.id.password);
        // A wrong four-digit code shows the error toast and leaves the dialog up, and the back key
        // does not close it either.
        password.setText("9999");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Only the password stored in modeOn closes the dialog.
        password.setText("1234");
        assertFalse(dialog.isShowing());
    }
}
