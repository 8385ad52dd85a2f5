/*
 * Checks FirmFragment, the film page for one type, against the local server. Type 1 shows thirty
 * films of that type in three columns. Load more appends a page of six, then stops at thirty-six,
 * and a tapped film opens its details. With the server down, the list stays empty and the footer
 * shows the failure text before returning to idle. The type is passed as the "indexType" argument,
 * and Films.show hosts the fragment.
 */
package com.lanbera.guamovie.ui.index.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.TestSupport;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.FragmentFilmBinding;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.index.Films;
import com.lanbera.guamovie.ui.index.adapter.CategoryTypeAdapter;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirmFragmentTest {
    private static FirmFragment show(int type) {
        FirmFragment fragment = new FirmFragment();
        Bundle args = new Bundle();
        args.putInt("indexType", type);
        fragment.setArguments(args);
        return Films.show(fragment);
    }

    @Test
    public void typePageShowsThirtyInThreeColumnsAndAppendsUntilTheLastPage() {
        TestSupport.server();
        FirmFragment fragment = show(1);
        FragmentFilmBinding binding = fragment.binding;
        // The adapter's list is fetched once and then polled, so this relies on the adapter
        // appending into that same list instance.
        List<FirmBean> films = ((CategoryTypeAdapter) fragment.categoryAdapter.getValue()).list;
        TestSupport.idleUntil(() -> films.size() == 30);
        assertEquals("热播电影", binding.titleText.getText().toString());
        assertEquals(3, ((GridLayoutManager) binding.recyclerView.getLayoutManager()).getSpanCount());
        for (FirmBean film : films) {
            assertEquals("1", film.type);
        }

        Films.loadMore(binding.refreshLayout);
        // 30 + 6 = 36 distinct ids. A second load more leaves the count at 36, so there is no
        // third page.
        assertEquals(36, films.size());
        assertEquals(36, films.stream().map(f -> f.id).distinct().count());
        Films.loadMore(binding.refreshLayout);
        assertEquals(36, films.size());

        binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FirmDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(films.get(1).id, next.getStringExtra("firmId"));
    }

    @Test
    public void serverDownShowsTheFailureAndStopsTheFooter() {
        TestSupport.server();
        // A server is set up first and then taken down so every request fails. The finally block
        // calls TestSupport.server() again for the following tests.
        TestSupport.serverDown();
        try {
            FirmFragment fragment = show(2);
            com.scwang.smart.refresh.layout.SmartRefreshLayout layout = fragment.binding.refreshLayout;
            // The first page's failure comes first: arriving during the footer's opening, it would cancel the load-more.
            ResponseLiveData<?> list = (ResponseLiveData<?>) ((MovieViewModel) fragment.viewModel.getValue()).movieListData.getValue();
            // Waits until the first page's failure has been posted to the live data, so it cannot
            // arrive while the footer is opening.
            TestSupport.idleUntil(() -> list.getValue() != null);
            assertTrue(layout.autoLoadMore());
            // The footer shows its failure text in the LoadFinish state, so the title is read
            // then, before the state goes back to None.
            TestSupport.idleUntil(() -> layout.getState() == RefreshState.LoadFinish);
            TextView footerTitle = layout.getRefreshFooter().getView().findViewById(ClassicsAbstract.ID_TEXT_TITLE);
            assertEquals(layout.getContext().getString(R.string.srl_footer_failed), footerTitle.getText().toString());
            TestSupport.idleUntil(() -> layout.getState() == RefreshState.None);
            // Neither request returned films, so the adapter's list stays empty.
            assertEquals(0, ((CategoryTypeAdapter) fragment.categoryAdapter.getValue()).list.size());
        } finally {
            TestSupport.server();
        }
    }
}
