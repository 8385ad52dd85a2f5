/*
 * Drives the film search screen once TestSupport.server() is up: typing into the field, pressing
 * enter, paging with Films.loadMore, opening a result and cancelling. The expected rows come from
 * Films.where over each film's name or alias. The assertions compare sets of ids with the
 * adapter's rows, plus counts, rather than a fixed order. TestSupport.idleUntil waits for the
 * asynchronous responses before each check. One test switches to serverDown() and restores
 * server() in a finally block, so the tests that follow see the normal responses.
 */
package com.lanbera.guamovie.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.databinding.ActivitySearchFirmBinding;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.ui.index.Films;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchFirmActivityTest {
    /**
     * server() comes before the activity is built, so the screen starts with the normal responses
     * even if an earlier test left serverDown() in place.
     */
    private static SearchFirmActivity open() {
        TestSupport.server();
        return Robolectric.buildActivity(SearchFirmActivity.class).setup().get();
    }

    /** Types the text and presses enter. */
    private static void search(SearchFirmActivity activity, String text) {
        ActivitySearchFirmBinding binding = activity.getBinding();
        binding.editText.setText(text);
        // A complete enter press is sent, down and then up, so the search fires whichever of the
        // two events the field reacts to.
        binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        binding.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static Set<String> matching(String keyword) {
        // A film matches when its name or its alias contains the keyword. Only the ids are kept,
        // as a set, so order plays no part.
        return Films.where(f -> f.optString("name").contains(keyword) || f.optString("alias").contains(keyword))
                .stream().map(f -> f.optString("id")).collect(Collectors.toSet());
    }

    private static Set<String> shown(SearchFirmActivity activity) {
        // As a set this would hide duplicate rows, which is why the tests also compare the
        // adapter's row count.
        return activity.getAdapter().firms.stream().map(f -> f.id).collect(Collectors.toSet());
    }

    @Test
    public void typingKeepsOnlyLettersDigitsChineseAndPunctuation() {
        ActivitySearchFirmBinding binding = open().getBinding();
        binding.editText.setText(" a b$+星河。1 ");
        // Spaces, the dollar sign and the plus sign are dropped while the Chinese full stop stays,
        // so the ten characters typed become six and the cursor ends after the last one.
        assertEquals("ab星河。1", binding.editText.getText().toString());
        assertEquals(6, binding.editText.getSelectionEnd());
    }

    @Test
    public void enterSearchesAndScrollingLoadsTheNextPagesThenCancelCloses() {
        SearchFirmActivity activity = open();
        ActivitySearchFirmBinding binding = activity.getBinding();
        search(activity, "e");
        // A full first page holds 30 rows, so this wait ends when page one has arrived.
        TestSupport.idleUntil(() -> activity.getAdapter().firms.size() == 30);
        Films.loadMore(binding.refreshLayout);
        // Two further pages bring in every film matching e, so the results fit in three pages.
        Films.loadMore(binding.refreshLayout);
        assertEquals(matching("e"), shown(activity));
        assertEquals(matching("e").size(), activity.getAdapter().firms.size());
        // Past the last page: the rows already loaded stay.
        Films.loadMore(binding.refreshLayout);
        assertEquals(matching("e").size(), activity.getAdapter().firms.size());
        // With rows present the list shows and the frame holding the empty tip stays hidden.
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.frameLayout.getVisibility());

        binding.recyclerView.scrollToPosition(0);
        // Scrolling to the top and idling the main looper lays out row 0, so it has a view holder
        // to click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the clicked film's id in the extra named firmId.
        assertEquals(activity.getAdapter().firms.get(0).id, next.getStringExtra("firmId"));

        // textView is the cancel control: clicking it finishes the screen.
        binding.textView.performClick();
        assertTrue(activity.isFinishing());
    }

    /** A page that fails stops the footer, showing the failure. */
    @Test
    public void aFailedPageStopsTheFooter() {
        TestSupport.serverDown();
        try {
            SearchFirmActivity activity = open();
            search(activity, "e");
            // The first page's failure comes first: arriving during the footer's opening, it would cancel the load-more.
            ResponseLiveData<?> pages = (ResponseLiveData<?>) ((MovieViewModel) activity.viewModel.getValue()).searchFirmData.getValue();
            // pages is the view model's response LiveData for the search. Its first value is the
            // failed first page.
            TestSupport.idleUntil(() -> pages.getValue() != null);
            SmartRefreshLayout layout = activity.getBinding().refreshLayout;
            // autoLoadMore returns true when it opens the footer. The failed page must then move
            // the layout through LoadFinish and back to None instead of leaving it loading.
            assertTrue(layout.autoLoadMore());
            TestSupport.idleUntil(() -> layout.getState() == RefreshState.LoadFinish);
            TestSupport.idleUntil(() -> layout.getState() == RefreshState.None);
        } finally {
            TestSupport.server();
        }
    }

    @Test
    public void aNewKeywordStartsAgainAtPageOne() {
        SearchFirmActivity activity = open();
        search(activity, "e");
        TestSupport.idleUntil(() -> activity.getAdapter().firms.size() == 30);
        // A second page has been loaded, so pageNum is past 1 before the new keyword is searched.
        Films.loadMore(activity.getBinding().refreshLayout);
        search(activity, "星");
        // Equal id sets rule out leftover rows for e, and the equal count rules out duplicates, so
        // the list was replaced rather than appended to.
        TestSupport.idleUntil(() -> shown(activity).equals(matching("星")) && activity.getAdapter().firms.size() == matching("星").size());
        assertEquals(1, activity.pageNum);
    }

    @Test
    public void aNameWithNoMatchShowsTheEmptyTip() {
        SearchFirmActivity activity = open();
        search(activity, "无此影片");
        // No film name or alias contains this text, so the empty tip's frame shows and the list is
        // hidden.
        TestSupport.idleUntil(() -> activity.getBinding().frameLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.getBinding().recyclerView.getVisibility());
        // The tip lies inside its frame, so it is drawn.
        View tip = activity.getBinding().frameLayout.getChildAt(0);
        assertTrue(tip.getHeight() > 0 && tip.getBottom() <= activity.getBinding().frameLayout.getHeight());
    }
}
