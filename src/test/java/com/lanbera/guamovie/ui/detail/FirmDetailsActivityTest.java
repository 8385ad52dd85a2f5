/*
 * Opens FirmDetailsActivity for film "2" of the local data set and checks the shown details, the
 * related films, the per-channel hiding of the go-to button, and the go-to dialog's engine wording
 * and its hand-off to BrowserActivity. open starts the server, launches with the firmId extra, and
 * waits until the name view shows the data set's name, so later assertions see loaded data. The
 * channel is a static AppFlags field set by reflection, and the test that changes it restores null
 * in a finally block.
 */
package com.lanbera.guamovie.ui.detail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.ActivityFirmDetailsBinding;
import com.lanbera.guamovie.ui.index.Films;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.FirmGoToDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.store.SettingsStore;
import common.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class FirmDetailsActivityTest {
    /**
     * Expected values are read straight from films.json. get(0) throws if the data set holds no
     * film with id "2".
     */
    private static final JSONObject FILM = Films.where(f -> "2".equals(f.optString("id"))).get(0);

    private static FirmDetailsActivity open() {
        TestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmDetailsActivity.class).putExtra("firmId", "2");
        FirmDetailsActivity activity = Robolectric.buildActivity(FirmDetailsActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> FILM.optString("name").equals(activity.getBinding().tvName.getText().toString()));
        return activity;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the go-to button and returns the dialog it shows. */
    private static FirmGoToDialog goTo(ActivityFirmDetailsBinding binding) {
        // Advances the looper a full second before each tap. The cast fails if the latest dialog
        // is of another type, and assertTrue then requires that it is showing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.tvGoPlay.performClick();
        FirmGoToDialog dialog = (FirmGoToDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Writes the private static channel field by reflection. Null is the default that the other
     * tests run with.
     */
    private static void setChannel(String channel) throws ReflectiveOperationException {
        Field field = AppFlags.class.getDeclaredField("channel");
        field.setAccessible(true);
        field.set(null, channel);
    }

    @Test
    public void showsTheFilmAndMayLikeFilmsThatOpenTheirDetails() {
        FirmDetailsActivity activity = open();
        ActivityFirmDetailsBinding binding = activity.getBinding();
        assertEquals(FILM.optString("name"), activity.firmName);
        assertTrue(binding.tvInfo.getText().toString().contains(FILM.optString("year")));
        assertEquals(FILM.optString("desc"), binding.tvIntro.getText().toString());
        assertEquals(View.VISIBLE, binding.tvGoPlay.getVisibility());
        assertEquals(View.VISIBLE, binding.ivPlay.getVisibility());

        List<FirmBean> mayLike = ((FirmLikeAdapter) binding.rvLike.getAdapter()).items;
        // The related list holds 9 films, each of the same type as film "2" and never film "2"
        // itself.
        assertEquals(9, mayLike.size());
        for (FirmBean film : mayLike) {
            assertEquals(FILM.optString("type"), film.type);
            assertFalse("2".equals(film.id));
        }
        // Idles so the related list lays out and binds position 0 before its holder is read.
        shadowOf(getMainLooper()).idle();
        binding.rvLike.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(FirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mayLike.get(0).id, next.getStringExtra("firmId"));
    }

    @Test
    public void channel004HidesTheGoToButtonAndThePlayMark() throws ReflectiveOperationException {
        setChannel("004");
        try {
            ActivityFirmDetailsBinding binding = open().getBinding();
            assertEquals(View.INVISIBLE, binding.tvGoPlay.getVisibility());
            assertEquals(View.INVISIBLE, binding.ivPlay.getVisibility());
            // In channel "004" tapping the action row shows no dialog.
            binding.llDetailAction.performClick();
            assertEquals(null, ShadowDialog.getLatestDialog());
        } finally {
            // Restores the default channel even when an assertion fails, since the static field
            // outlives the test.
            setChannel(null);
        }
    }

    @Test
    public void goToDialogShowsTheChosenEngineAndConfirmOpensTheBrowser() {
        ActivityFirmDetailsBinding binding = open().getBinding();
        FirmGoToDialog dialog = goTo(binding);
        TextView caption = dialog.findViewById(R.id.tv_dialog_firm_go_to_caption);
        TextView tip = dialog.findViewById(R.id.tv_dialog_firm_go_to_subtitle);
        // With no stored search setting, the caption and tip name the default engine.
        assertTrue(caption.getText().toString(), caption.getText().toString().contains("必应"));
        assertEquals("内容展示均由必应和手机浏览器提供", tip.getText().toString());
        dialog.dismiss();

        // A different stored search address changes the engine named the next time the dialog
        // opens. caption is the view taken from the first dialog, so this check only passes if
        // goTo shows that same dialog instance again with updated text.
        SettingsStore.Companion.getInstance().store.putString("webSearchSetting", "https://m.baidu.com/s?word=");
        dialog = goTo(binding);
        assertTrue(caption.getText().toString(), caption.getText().toString().contains("百度"));

        dialog.findViewById(R.id.ll_dialog_firm_go_to_layout).performClick();
        assertFalse(dialog.isShowing());
        Intent browser = nextStarted();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The film name may sit under any extra key, so the check only requires that some extra
        // equals it.
        assertTrue(browser.getExtras().keySet().stream()
                .anyMatch(key -> FILM.optString("name").equals(browser.getExtras().get(key))));
    }
}
