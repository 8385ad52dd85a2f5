/*
 * Hooks the refresh layout's load-more gesture to the search screen. It moves the activity's page
 * counter on and repeats the search with the keyword already stored there.
 */
package loadmore;

import com.lanbera.guamovie.ui.search.SearchFirmActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Load-more of the search results: asks for the next page of the current keyword. */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final SearchFirmActivity activity;

    public LoadMoreListener(SearchFirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is raised before searchFirms runs, so anything that call reads of it already
        // holds the next page, 2 after 1.
        this.activity.pageNum++;
        this.activity.searchFirms(this.activity.keyword);
    }
}
