/*
 * Applies each movie-list result to FirmFragment. It always ends the load-more animation, then on
 * success moves the returned page's records into the fragment's CategoryTypeAdapter. Whether it
 * replaces or appends is decided by the fragment's pageNum at the moment the result arrives.
 */
package com.lanbera.guamovie.ui.index.fragment;

import kotlin.Unit;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.bean.FirmRecordsBean;
import com.lanbera.guamovie.http.BaseResponse;
import com.lanbera.guamovie.ui.index.adapter.CategoryTypeAdapter;

import java.util.List;

import com.lanbera.guamovie.http.ResultState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {

    public ResultHandler(FirmFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object value) {

        ResultState result = (ResultState) value;
        FirmFragment fragment = this.owner;

        // The footer stops loading whatever the result, showing whether the page came.
        fragment.binding.refreshLayout.finishLoadMore(result instanceof ResultState.Success);
        // A failure or any other state stops here and leaves the list unchanged.
        if (result instanceof ResultState.Success) {
            BaseResponse response = (BaseResponse) ((ResultState.Success) result).data;
            FirmRecordsBean page = (FirmRecordsBean) response.data;
            // A success whose body carries no data changes nothing.
            if (page != null) {
                // Page 1 replaces the list even when records is empty, which clears the grid.
                // Later pages append, and an empty later page is skipped without a redraw.
                if (fragment.pageNum == 1) {
                    List<FirmBean> records = page.records;
                    CategoryTypeAdapter adapter = (CategoryTypeAdapter) fragment.categoryAdapter.getValue();
                    adapter.list.clear();
                    adapter.list.addAll(records);
                    // The adapter is notified after the list changes, so the grid redraws the new
                    // contents.
                    adapter.notifyDataSetChanged();
                } else if (!page.records.isEmpty()) {
                    List<FirmBean> records = page.records;
                    CategoryTypeAdapter adapter = (CategoryTypeAdapter) fragment.categoryAdapter.getValue();
                    adapter.list.addAll(records);
                    adapter.notifyDataSetChanged();
                }

            }
        }
        return Unit.INSTANCE;
    }

    public final FirmFragment owner;
}
