/*
 * Launches the main activity with a stored channel setting and checks the number of pages and
 * bottom tabs, tab switching with its title colours, and the double-back exit. Every test first
 * starts the stub server. launch stores the setting before building the activity, so the new
 * activity reads the value when it is created.
 */
package com.lanbera.guamovie.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.lanbera.guamovie.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import app.store.SettingsStore;
import common.SwipeTab;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * The value goes into the store under "channel_config" before the build. setup() then takes
     * the activity through create, start and resume. As asserted below, 1 gives four pages and
     * tabs, and 0 gives three.
     */
    private static MainActivity launch(int channelConfig) {
        SettingsStore.Companion.getInstance().store.putInt(channelConfig, "channel_config");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The colour of the tab's title as the bar shows it. */
    private static int tabTitleColor(CustomItemLayout row, int index) {
        // Takes the title from the second child of a tab's container, the colour the bar draws it
        // with.
        return ((TextView) ((SwipeTab) row.items.get(index)).container.getChildAt(1)).getCurrentTextColor();
    }

    @Test
    public void bottomTabsFollowTheChannelConfigAndSwitchPages() {
        MainActivity main = launch(1);
        ViewPager2 pager = main.getBinding().viewPager;
        CustomItemLayout row = (CustomItemLayout) main.getBinding().navigationView.getChildAt(0);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, row.getChildCount());
        // The resource id is used as it stands. The tapped tab must show this colour, and the
        // first tab, now unchecked, must not.
        int checkedColor = ContextCompat.getColor(main, 2131034164);
        ((SwipeTab) row.items.get(3)).container.performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(checkedColor, tabTitleColor(row, 3));
        assertNotEquals(checkedColor, tabTitleColor(row, 0));
        ((SwipeTab) row.items.get(1)).container.performClick();
        assertEquals(1, pager.getCurrentItem());

        // Relaunching builds a new activity that reads the newly stored value.
        main = launch(0);
        assertEquals(3, main.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(3, ((CustomItemLayout) main.getBinding().navigationView.getChildAt(0)).getChildCount());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        MainActivity main = launch(1);
        // The first back press only shows the warning toast, and the activity stays open.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press calls System.exit, which would end the test JVM. A temporary
        // SecurityManager turns that call into a SecurityException carrying the status. Its empty
        // checkPermission lets every other check pass.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onBackPressed();
            fail("the second back press should exit");
        } catch (SecurityException expected) {
            // The message shows the exit status was 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The previous manager is restored in finally, so it comes back even when an assertion
            // fails.
            System.setSecurityManager(previous);
        }
    }
}
