/*
 * Checks that the hot fragment fills its four rows with the hot films of each type, and that a
 * series poster and the first banner open the details screen with the right film id. The test
 * starts the stub server, shows the fragment and waits for the first list to fill. It then
 * compares each adapter's ids with the ids hotIds builds from the same film data. openedId clicks
 * a view and reads the intent the click started.
 */
package com.lanbera.guamovie.ui.index.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.FragmentIndexHotBinding;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.index.Films;
import com.lanbera.guamovie.ui.index.adapter.HotCartoonAdapter;
import com.lanbera.guamovie.ui.index.adapter.HotMovieAdapter;
import com.lanbera.guamovie.ui.index.adapter.HotSeriesAdapter;
import com.lanbera.guamovie.ui.index.adapter.HotVarietyAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotFragmentTest {
    /**
     * Expected ids for one type: films with isHot "1" and a matching type, in the order
     * Films.where returns them. Comparing whole lists therefore checks order as well as
     * membership.
     */
    private static List<String> hotIds(String type) {
        List<String> ids = new ArrayList<>();
        for (JSONObject film : Films.where(f -> "1".equals(f.optString("isHot")) && type.equals(f.optString("type")))) {
            ids.add(film.optString("id"));
        }
        return ids;
    }

    /**
     * Reads the ids an adapter holds, in list order, so they can be compared with the expected
     * ids.
     */
    private static List<String> ids(List<FirmBean> films) {
        List<String> ids = new ArrayList<>();
        for (FirmBean film : films) {
            ids.add(film.id);
        }
        return ids;
    }

    /**
     * Each getNextStartedActivity call removes the intent it returns, so every call sees only the
     * activity this click started. A click that starts nothing gives a null intent and fails on
     * getComponent.
     */
    private static String openedId(View view) {
        view.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("firmId");
    }

    @Test
    public void showsBannerAndFourHotRowsThatOpenDetails() {
        TestSupport.server();
        FragmentIndexHotBinding binding = Films.show(new HotFragment()).binding;
        // Only the first list is polled; the other three are asserted right after without waiting
        // of their own.
        TestSupport.idleUntil(() -> binding.firstList.getAdapter().getItemCount() > 0);

        // Rows map to types out of order: second list "1", third "2", fourth "3", first "4".
        assertEquals(hotIds("1"), ids(((HotMovieAdapter) binding.secondList.getAdapter()).list));
        assertEquals(hotIds("2"), ids(((HotSeriesAdapter) binding.thirdList.getAdapter()).list));
        assertEquals(hotIds("3"), ids(((HotVarietyAdapter) binding.fourthList.getAdapter()).list));
        assertEquals(hotIds("4"), ids(((HotCartoonAdapter) binding.firstList.getAdapter()).list));

        RecyclerView series = binding.thirdList;
        // The poster comes from the local server through Coil (no placeholder is set).
        ImageView poster = ((HotSeriesAdapter.HotSeriesHolder) series.findViewHolderForAdapterPosition(0)).binding.coverImage;
        // Waits for the poster to load before the click, so the row at position 0 is bound.
        TestSupport.idleUntil(() -> poster.getDrawable() != null);
        assertEquals(hotIds("2").get(0), openedId(series.findViewHolderForAdapterPosition(0).itemView));
        // The banner is expected to open the first film flagged isBanner "1".
        String firstBanner = Films.where(f -> "1".equals(f.optString("isBanner"))).get(0).optString("id");
        assertEquals(firstBanner, openedId(binding.bannerPager.findViewById(R.id.iv_banner)));
    }
}
