/*
 * Toggles the history page between edit and normal mode by flipping the activity's flag, copying
 * it into the adapter and redrawing the list. Entering edit mode sets titleText to the cancel
 * label and shows emptyLayout. Leaving restores the edit label, hides emptyLayout, clears the
 * selection and notifies the listener so dependent labels update.
 */
package app.browser.listeners;

import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.databinding.ActivityWebHistoryBinding;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 历史页面编辑/取消按钮
 */
public final class EditModeToggle extends Lambda implements Function1 {
    public final WebHistoryActivity activity;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((TextView)view, "it");
        activity.isEditMode = !activity.isEditMode;
        WebHistoryAdapter adapter = activity.getHistoryAdapter();
        // The adapter keeps its own copy of the mode, so it is set before notifyDataSetChanged
        // rebinds the rows.
        adapter.editMode = activity.isEditMode;
        activity.getHistoryAdapter().notifyDataSetChanged();
        TextView titleView;
        if (activity.isEditMode) {
            titleView = activity.getBinding().titleText;
            titleView.setText("取消");
            WebHistoryActivity.bindingOf(activity).emptyLayout.setVisibility(View.VISIBLE);
        } else {
            titleView = activity.getBinding().titleText;
            titleView.setText("编辑");
            WebHistoryActivity.bindingOf(activity).emptyLayout.setVisibility(View.GONE);
            // Leaving edit mode drops any selection so the next edit session starts with nothing
            // checked, and a second notify redraws the rows without checks.
            adapter = activity.getHistoryAdapter();
            adapter.getSelectedUrls().clear();
            adapter.notifyDataSetChanged();
            WebHistoryAdapter.OnHistoryItemListener listener = adapter.listener;
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public EditModeToggle(WebHistoryActivity activity) {
        // Arity 1 matches the single clicked view that invoke receives.
        super(1);
        this.activity = activity;
    }
}
