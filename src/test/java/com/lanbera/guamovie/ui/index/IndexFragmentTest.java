/*
 * Checks the index page: the header opens the search screen, and the five tabs stay in step with
 * the view pager whichever side changes the page. assertSelected reads every tab's title. It
 * expects only the selected one to be white and bold, and larger than each other title.
 */
package com.lanbera.guamovie.ui.index;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.databinding.FragmentIndexBinding;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private static IndexFragment show() {
        TestSupport.server();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        IndexFragment fragment = new IndexFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return fragment;
    }

    /**
     * Idles first so any layout pending after a page change is done and the holder at this
     * position is bound. A missing holder would throw NullPointerException.
     */
    private static TextView tab(FragmentIndexBinding binding, int position) {
        shadowOf(getMainLooper()).idle();
        return (TextView) binding.tabLayout.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.lanbera.guamovie.R.id.tv_tab_title);
    }

    private static void assertSelected(FragmentIndexBinding binding, int selected) {
        for (int i = 0; i < 5; i++) {
            TextView title = tab(binding, i);
            boolean on = i == selected;
            // 0xFFFFFFFF is opaque white as an ARGB int, and only the selected tab may use it.
            assertEquals("tab " + i, on, title.getCurrentTextColor() == 0xFFFFFFFF);
            assertEquals("tab " + i, on, title.getTypeface() != null && title.getTypeface().getStyle() == Typeface.BOLD);
            if (!on) {
                // Sizes are compared only with unselected tabs, so the selected title must be
                // strictly larger than each of the others.
                assertTrue(tab(binding, selected).getTextSize() > title.getTextSize());
            }
        }
    }

    @Test
    public void searchBarOpensTheSearchScreen() {
        IndexFragment fragment = show();
        fragment.binding.headerLayout.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchFirmActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fiveTabsAndPagesFollowEachOther() {
        FragmentIndexBinding binding = show().binding;
        assertEquals(5, binding.viewPager.getAdapter().getCount());
        assertEquals(5, binding.tabLayout.getAdapter().getItemCount());
        assertEquals("热门", tab(binding, 0).getText().toString());
        assertEquals("动漫", tab(binding, 4).getText().toString());
        assertSelected(binding, 0);

        ((android.view.View) tab(binding, 2).getParent()).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertSelected(binding, 2);

        // Changing the pager directly must also move the tab highlight, so tab 2 must lose its
        // white.
        binding.viewPager.setCurrentItem(4);
        shadowOf(getMainLooper()).idle();
        assertSelected(binding, 4);
        assertNotEquals(0xFFFFFFFF, tab(binding, 2).getCurrentTextColor());
    }
}
