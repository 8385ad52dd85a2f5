/*
 * Checks the category page's filter rows and its paged result list against the local server's
 * films.json data set. show waits until the first page of 30 results and the fourth row's chips
 * are present. choose taps a chip by its label. waitForResults builds the expected id set straight
 * from the data set and polls until the adapter shows exactly that set. Filters add up across
 * taps, so each expected predicate extends the previous one, and tapping "全部" in a row drops only
 * that row's condition.
 */
package com.lanbera.guamovie.ui.category;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.FragmentCategoryBinding;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.index.Films;
import com.lanbera.guamovie.ui.index.adapter.CategoryTypeAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    /**
     * The server is started before the fragment is shown so its first requests reach it. The wait
     * covers both the result list and the fourth row, since a chip can only be tapped once it has
     * been bound.
     */
    private static FragmentCategoryBinding show() {
        TestSupport.server();
        FragmentCategoryBinding binding = Films.show(new CategoryFragment()).binding;
        TestSupport.idleUntil(() -> binding.secondList.getAdapter().getItemCount() == 30
                && binding.fourthList.getAdapter().getItemCount() > 0);
        return binding;
    }

    private static List<FirmBean> results(FragmentCategoryBinding binding) {
        return ((CategoryTypeAdapter) binding.secondList.getAdapter()).list;
    }

    /** Taps the chip showing this name in a filter row. */
    private static void choose(RecyclerView row, String name) {
        // Each position is scrolled into view and the looper idled so the RecyclerView binds a
        // holder there. Positions still without a holder come back null and are skipped. If no
        // label matches, the method throws AssertionError.
        for (int i = 0; i < row.getAdapter().getItemCount(); i++) {
            row.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder holder = row.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.tv_type_name)).getText().toString())) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + name);
    }

    private static boolean has(JSONObject film, String field, String value) {
        // Fields hold comma-separated values, so "2" matches "1,2" but not "12". A missing field
        // gives an empty string, which never matches a non-empty value.
        return Arrays.asList(film.optString(field).split(",")).contains(value);
    }

    private static void waitForResults(FragmentCategoryBinding binding, Predicate<JSONObject> filter) {
        Set<String> expected = Films.where(filter).stream().map(f -> f.optString("id")).collect(Collectors.toSet());
        // Comparing sets ignores order, and the extra size check rejects duplicates. For example,
        // 5 results with one id repeated fail against 4 expected ids.
        TestSupport.idleUntil(() -> new HashSet<>(results(binding).stream().map(f -> f.id).collect(Collectors.toList())).equals(expected)
                && results(binding).size() == expected.size());
    }

    @Test
    public void filtersNarrowTheListAndAllClearsOne() {
        FragmentCategoryBinding binding = show();
        choose(binding.thirdList, "电视剧");
        waitForResults(binding, f -> has(f, "type", "2"));
        choose(binding.fourthList, "国语");
        waitForResults(binding, f -> has(f, "type", "2") && has(f, "language", "国语"));
        choose(binding.firstList, "内地");
        waitForResults(binding, f -> has(f, "type", "2") && has(f, "area", "内地") && has(f, "language", "国语"));
        choose(binding.fifthList, "剧情");
        waitForResults(binding, f -> has(f, "type", "2") && has(f, "area", "内地") && has(f, "language", "国语")
                && has(f, "moviesType", "剧情"));
        // "全部" in the first row clears only the area condition; type, language and moviesType stay
        // applied.
        choose(binding.firstList, "全部");
        waitForResults(binding, f -> has(f, "type", "2") && has(f, "language", "国语") && has(f, "moviesType", "剧情"));
    }

    @Test
    public void loadMorePagesPastTheFirstPageAndAFilmOpensItsDetails() {
        FragmentCategoryBinding binding = show();
        // One load more takes the list from 30 to 36. The second page therefore adds 6 films, none
        // of which repeats an id from the first page.
        Films.loadMore(binding.refreshLayout);
        assertEquals(36, results(binding).size());
        assertEquals(36, results(binding).stream().map(f -> f.id).distinct().count());

        binding.secondList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen was started from the fragment, so it is read from the application's
        // shadow. Its firmId extra must be the tapped film's id.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(results(binding).get(0).id, next.getStringExtra("firmId"));
    }
}
