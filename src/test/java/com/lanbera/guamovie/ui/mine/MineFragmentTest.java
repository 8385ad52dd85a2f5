/*
 * Hosts the mine fragment in a bare BaseActivity and checks that six entries each start their own
 * screen and that the contact entry shows ContactUsDialog. The entries table pairs each clickable
 * view with the activity class it should start. The loop clicks them in turn and checks each
 * started intent.
 */
package com.lanbera.guamovie.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.databinding.FragmentMineBinding;
import com.lanbera.guamovie.ui.other.activity.AboutActivity;
import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;
import com.lanbera.guamovie.ui.other.activity.FeedBackActivity;
import com.lanbera.guamovie.ui.other.activity.SettingActivity;
import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.widget.dialog.ContactUsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Test
    public void entriesOpenTheirScreensAndContactUsShowsTheDialog() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        // commitNow attaches the fragment at once, so its view and binding exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        FragmentMineBinding binding = (FragmentMineBinding) mine.binding;
        Object[][] entries = {
                {binding.tvDownload, DownLoadManagerActivity.class},
                {binding.tvHistory, WebHistoryActivity.class},
                {binding.tvBookmark, WebBookMarkActivity.class},
                {binding.tvSetting, SettingActivity.class},
                {binding.tvFeedback, FeedBackActivity.class},
                {binding.tvAbout, AboutActivity.class},
        };
        // getNextStartedActivity removes each intent it returns, so every check sees only the
        // click just made.
        for (Object[] entry : entries) {
            ((View) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        binding.tvContactUs.performClick();
        // getLatestDialog is the last dialog shown, so these checks only hold if the contact click
        // shows its dialog directly.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
