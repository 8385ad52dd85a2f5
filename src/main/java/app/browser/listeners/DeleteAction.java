/*
 * Handles the delete button on the history page. With at least one URL selected, it copies the
 * selection and launches a deletion coroutine on the IO dispatcher in the view model's scope. It
 * then empties the adapter's selection and notifies its listener. With nothing selected it only
 * shows a toast.
 */
package app.browser.listeners;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

import com.hjq.toast.ToastUtils;
import kotlinx.coroutines.Dispatchers;
import app.history.DeleteHistoryListSuspend;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 历史页面删除按钮
 */
public final class DeleteAction extends Lambda implements Function1 {
    /**
     * Activity whose adapter and view model each click reads and updates; set once in the
     * constructor.
     */
    public final WebHistoryActivity activity;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((ShapeTextView)view, "it");
        int index = WebHistoryActivity.defaultIndex;
        boolean hasSelection;
        if (activity.getHistoryAdapter().getSelectedUrls().size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }

        if (!hasSelection) {
            ToastUtils.show("请先选择要删除的数据");
        } else {
            WebViewModel model = activity.getViewModel();
            // The copy matters because the selection is cleared right after launch while the
            // coroutine may still run on IO; passing the live collection could hand the deletion
            // an empty list.
            ArrayList<String> list = new ArrayList<>(activity.getHistoryAdapter().getSelectedUrls());
            // delete the selected entries in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteHistoryListSuspend(model, list, null));
            // The deleted rows leave the list, so the selection is emptied and the labels follow.
            activity.getHistoryAdapter().getSelectedUrls().clear();
            // The listener may be null, so the notification is skipped when none is registered.
            WebHistoryAdapter.OnHistoryItemListener listener = activity.getHistoryAdapter().listener;
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public DeleteAction(WebHistoryActivity activity) {
        // Arity 1 matches the single clicked view that invoke receives.
        super(1);
        this.activity = activity;
    }
}
