/*
 * Checks the adolescent-mode row of the settings screen, which acts in two ways depending on
 * whether SettingsStore holds a password under "switch_adolescent_mode_pass_word". Without one, a
 * tap shows a password dialog and then a confirmation dialog, and only a matching pair is saved.
 * With one, each tap asks for that password and toggles the mode, updating the row label. Enabling
 * also queues a message with code 2 on UsageTimer.tickHandler.
 */
package com.lanbera.guamovie.ui.other.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.maning.pswedittextlibrary.MNPasswordEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.store.SettingsStore;
import swipe.UsageTimer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SettingsStore store = SettingsStore.Companion.getInstance();

    /**
     * Drops any pending code-2 message on UsageTimer.tickHandler, which enabling the mode queues,
     * so it cannot fire during later tests.
     */
    @After
    public void stopTicks() {
        UsageTimer.tickHandler.removeMessages(2);
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps the adolescent-mode row (a second after any earlier tap) and returns the dialog it shows. */
    private static Dialog tapRow(SettingActivity activity) {
        // Advancing the main looper by a second before each tap keeps consecutive taps in one test
        // at least a second apart and runs any work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().firstLayout.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, String text) {
        ((MNPasswordEditText) dialog.findViewById(R.id.password)).setText(text);
    }

    @Test
    public void withoutPasswordTheRowAsksTwiceAndStoresAMatch() {
        SettingActivity activity = open();
        // With no saved password, the row starts with its not-enabled label.
        assertEquals("未开启", activity.getBinding().textView.getText().toString());
        Dialog first = tapRow(activity);
        // Typing four digits alone closes the first dialog, with no button press, and a new
        // confirmation dialog replaces it.
        type(first, "1234");
        assertFalse(first.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        // A mismatch shows the error toast, keeps the confirmation dialog open and saves nothing,
        // so the retry below is typed into the same dialog.
        type(again, "4321");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
        assertEquals("", store.getString("switch_adolescent_mode_pass_word", ""));
        type(again, "1234");
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isShowing());
        assertEquals("1234", store.getString("switch_adolescent_mode_pass_word", ""));
    }

    @Test
    public void withPasswordTheRowOpensAndClosesTheModeOnlyWithIt() {
        // Writing the password before the activity opens puts the row in its has-password branch
        // from the start.
        store.store.putString("switch_adolescent_mode_pass_word", "1234");
        SettingActivity activity = open();
        Dialog openDialog = tapRow(activity);
        // A wrong password leaves the dialog open and the mode off, so the correct entry below
        // goes into the same dialog.
        type(openDialog, "0000");
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(store.isEnabled());
        type(openDialog, "1234");
        assertFalse(openDialog.isShowing());
        assertTrue(store.isEnabled());
        assertEquals("已开启", activity.getBinding().textView.getText().toString());
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        // Waits until enabling has queued the code-2 message on the tick handler.
        TestSupport.idleUntil(() -> UsageTimer.tickHandler.hasMessages(2));

        // With the mode on, a second tap asks for the same password and turns the mode back off.
        Dialog closeDialog = tapRow(activity);
        type(closeDialog, "1234");
        assertFalse(store.isEnabled());
        assertEquals("未开启", activity.getBinding().textView.getText().toString());
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }
}
