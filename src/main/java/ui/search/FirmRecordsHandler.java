package ui.search;

import android.view.View;

import kotlin.Unit;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.bean.FirmRecordsBean;
import com.lanbera.guamovie.http.BaseResponse;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;
import com.lanbera.guamovie.ui.search.SearchFirmAdapter;

import java.util.List;

import com.lanbera.guamovie.http.ResultState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FirmRecordsHandler extends Lambda implements Function1 {
    public final SearchFirmActivity activity;

    public FirmRecordsHandler(SearchFirmActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * Only Success states change the views; the footer stops loading after any state, showing
     * whether the page came.
     */
    public final Object invoke(Object value) {
        ResultState resultState = (ResultState) value;
        this.activity.getBinding().refreshLayout.finishLoadMore(resultState instanceof ResultState.Success);
        if (resultState instanceof ResultState.Success) {
            BaseResponse response = (BaseResponse) ((ResultState.Success) resultState).data;
            FirmRecordsBean recordsBean = (FirmRecordsBean) response.data;
            // A null payload changes nothing. records itself must not be null, or isEmpty throws.
            if (recordsBean != null) {
                List<FirmBean> records = recordsBean.records;
                // An empty first page shows the empty view instead of the list; an empty later page
                // keeps the rows already loaded.
                if (records.isEmpty() && this.activity.pageNum == 1) {
                    this.activity.getBinding().frameLayout.setVisibility(View.VISIBLE);
                    this.activity.getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    this.activity.getBinding().frameLayout.setVisibility(View.GONE);
                    this.activity.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    // The first page replaces the list, later pages are appended
                    if (this.activity.pageNum == 1) {
                        SearchFirmAdapter adapter = this.activity.getAdapter();
                        adapter.firms.clear();
                        adapter.firms.addAll(records);
                        adapter.notifyDataSetChanged();
                    } else {
                        SearchFirmAdapter adapter = this.activity.getAdapter();
                        // Later pages are appended. For example, 10 records after 20 loaded gives
                        // 30 rows.
                        adapter.firms.addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
