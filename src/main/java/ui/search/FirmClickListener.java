/*
 * Callback that opens the detail screen for a chosen firm, launched from the held search activity
 * with only the firm's id.
 */
package ui.search;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;

import swipe.FirmCallback;

public final class FirmClickListener implements FirmCallback {
    public final SearchFirmActivity activity;

    public FirmClickListener(SearchFirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirm(FirmBean firm) {
        // firm must not be null, because its id is read directly.
        FirmDetailsActivity.ActivityLauncher.launch(this.activity, firm.id);
    }
}
