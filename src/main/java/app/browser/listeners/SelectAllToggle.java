/*
 * Toggles select-all on the history page. When the selected count equals the item count, it clears
 * the selection, notifies the listener, and resets emptyText to its select-all label with the
 * default icon and clearButton to a zero count. Otherwise it adds every item's URL to the
 * selection, switches emptyText to the deselect label with the checked icon, and writes the new
 * count on clearButton.
 */
package app.browser.listeners;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;

import java.util.Iterator;

import app.history.History;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 历史页面全选按钮
 */
public final class SelectAllToggle extends Lambda implements Function1 {
    public final WebHistoryActivity activity;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((TextView)view, "it");
        int index = WebHistoryActivity.defaultIndex;
        WebHistoryAdapter adapter = activity.getHistoryAdapter();
        boolean allSelected;
        // Only sizes are compared: 3 items with 3 selected takes the clearing branch, while 3
        // items with 2 selected selects all. With an empty list both sizes are 0, so a click
        // clears.
        if (adapter.getSelectedUrls().size() == adapter.items.size()) {
            allSelected = true;
        } else {
            allSelected = false;
        }

        Drawable icon;
        if (allSelected) {
            adapter = activity.getHistoryAdapter();
            adapter.getSelectedUrls().clear();
            adapter.notifyDataSetChanged();
            WebHistoryAdapter.OnHistoryItemListener listener = adapter.listener;
            if (listener != null) {
                listener.onSelectionChanged();
            }

            WebHistoryActivity.bindingOf(activity).emptyText.setText("全选");
            WebHistoryActivity.bindingOf(activity).clearButton.setText("删除(0)");
            TextView selectAllView = WebHistoryActivity.bindingOf(activity).emptyText;
            // defaultIcon is a lazy value; checkNotNullExpressionValue throws if it yields null
            // before it is set as the left compound drawable.
            icon = (Drawable)activity.defaultIcon.getValue();
            Intrinsics.checkNotNullExpressionValue(icon, "<get-defaultIcon>(...)");
            selectAllView.setCompoundDrawablesWithIntrinsicBounds(icon, (Drawable)null, (Drawable)null, (Drawable)null);
        } else {
            adapter = activity.getHistoryAdapter();
            Iterator iterator = adapter.items.iterator();

            while(iterator.hasNext()) {
                History history = (History)iterator.next();
                // This branch never calls the listener, so the clearButton count is written
                // directly after the loop instead.
                adapter.getSelectedUrls().add(history.url);
            }

            adapter.notifyDataSetChanged();
            WebHistoryActivity.bindingOf(activity).emptyText.setText("取消全选");
            TextView selectAllView = WebHistoryActivity.bindingOf(activity).emptyText;
            icon = (Drawable)activity.checkedAllIcon.getValue();
            Intrinsics.checkNotNullExpressionValue(icon, "<get-checkedAllIcon>(...)");
            selectAllView.setCompoundDrawablesWithIntrinsicBounds(icon, (Drawable)null, (Drawable)null, (Drawable)null);
            // The count is read after the loop so the label reflects the filled selection.
            WebHistoryActivity.bindingOf(activity).clearButton.setText("删除(" + activity.getHistoryAdapter().getSelectedUrls().size() + ')');
        }

        return Unit.INSTANCE;
    }

    public SelectAllToggle(WebHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
