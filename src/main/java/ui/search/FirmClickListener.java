package ui.search;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import swipe.FirmCallback;

public final class FirmClickListener implements FirmCallback {
    public final SearchFirmActivity activity;

    public FirmClickListener(SearchFirmActivity searchFirmActivity) {
        this.activity = searchFirmActivity;
    }

    @Override
    public final void onFirm(FirmBean firmBean) {
        FirmDetailsActivity.ActivityLauncher.launch(this.activity, firmBean.id);
    }
}
