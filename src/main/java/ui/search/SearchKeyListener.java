package ui.search;

import android.view.KeyEvent;
import android.view.View;

import com.lanbera.guamovie.ui.search.SearchFirmActivity;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFirmActivity activity;

    public SearchKeyListener(SearchFirmActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the ENTER release is consumed. Every other key, and the ENTER press, returns false so
     * the field handles it normally.
     */
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Start a search when the enter key is released
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // A search by enter starts again at the first page.
            this.activity.pageNum = 1;
            // The typed text is stored in activity.keyword and passed to search in the same step.
            this.activity.searchFirms(this.activity.keyword = this.activity.getBinding().editText.getText().toString());
            return true;
        }
        return false;
    }
}
