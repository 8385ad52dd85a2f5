/*
 * Observer callback that replaces the history adapter's items with a newly delivered list and
 * redraws it. A null or empty list leaves the adapter empty.
 */
package app.browser.listeners;

import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistoryListUpdater extends Lambda implements Function1 {
    public final WebHistoryActivity activity;

    @Override
    public final Object invoke(final Object value) {
        final List list = (List) value;
        WebHistoryActivity activity = this.activity;
        int i = WebHistoryActivity.defaultIndex;
        // Clearing first makes this a full replace, so entries missing from the new list also
        // disappear from the screen.
        activity.getHistoryAdapter().items.clear();
        boolean empty = true;
        if (list != null && !list.isEmpty()) {
            empty = false;
        }
        if (empty == false) {
            activity.getHistoryAdapter().items.addAll(list);
        }
        // This runs on both branches, so an emptied list is redrawn too.
        activity.getHistoryAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public HistoryListUpdater(final WebHistoryActivity webHistoryActivity) {
        super(1);
        this.activity = webHistoryActivity;
    }
}
