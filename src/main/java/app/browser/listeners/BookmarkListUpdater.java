/*
 * Observer callback that replaces the bookmark adapter's items with a newly delivered list and
 * redraws it. A null or empty list leaves the adapter empty.
 */
package app.browser.listeners;

import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BookmarkListUpdater extends Lambda implements Function1 {
    public final WebBookMarkActivity activity;

    @Override
    public final Object invoke(final Object value) {
        final List list = (List) value;
        WebBookMarkActivity activity = this.activity;
        int i = WebBookMarkActivity.flag;
        // Clearing first makes this a full replace, so entries missing from the new list also
        // disappear from the screen.
        activity.getAdapter().items.clear();
        boolean empty = true;
        if (list != null && !list.isEmpty()) {
            empty = false;
        }
        if (empty == false) {
            activity.getAdapter().items.addAll(list);
        }
        // This runs on both branches, so an emptied list is redrawn too.
        activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public BookmarkListUpdater(final WebBookMarkActivity webBookMarkActivity) {
        super(1);
        this.activity = webBookMarkActivity;
    }
}
