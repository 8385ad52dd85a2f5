/*
 * SmartRefreshLayout load-more listener bound to a FirmFragment. It raises the fragment's pageNum
 * before calling requestData(), so the request reads the new number; for example, page 1 becomes
 * 2.
 */
package com.lanbera.guamovie.ui.index.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Load-more of a film list page: asks for the next page. */
public final class FirmLoadMoreListener implements OnLoadMoreListener {
    public final FirmFragment fragment;

    public FirmLoadMoreListener(FirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.pageNum++;
        this.fragment.requestData();
    }
}
