package app.browser.listeners;

import android.view.View;
import android.widget.TextView;

import com.lanbera.guamovie.databinding.ActivityWebHistoryBinding;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;

import c3.o_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * 历史页面编辑/取消按钮
 */
public final class EditModeToggle extends j_2 implements l_2 {
    /**
     * The adapter copies this flag below and is redrawn, so the rows switch mode together with the
     * title.
     */
    public final WebHistoryActivity activity;

    @Override
    public Object invoke(Object view) {
        i_2.e((TextView)view, "it");
        activity.isEditMode = !activity.isEditMode;
        WebHistoryAdapter adapter = activity.getHistoryAdapter();
        adapter.editMode = activity.isEditMode;
        activity.getHistoryAdapter().notifyDataSetChanged();
        TextView titleView;
        // The title names the next action: 取消 while editing, 编辑 otherwise. emptyLayout is visible
        // only in edit mode.
        if (activity.isEditMode) {
            titleView = ((ActivityWebHistoryBinding)activity.getBinding()).titleText;
            titleView.setText("取消");
            WebHistoryActivity.bindingOf(activity).emptyLayout.setVisibility(View.VISIBLE);
        } else {
            titleView = ((ActivityWebHistoryBinding)activity.getBinding()).titleText;
            titleView.setText("编辑");
            WebHistoryActivity.bindingOf(activity).emptyLayout.setVisibility(View.GONE);
            // Leaving edit mode drops every selection so the next session starts empty. The
            // listener may be null.
            adapter = activity.getHistoryAdapter();
            adapter.getSelectedUrls().clear();
            adapter.notifyDataSetChanged();
            WebHistoryAdapter.OnHistoryItemListener listener = adapter.listener;
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }

        return o_2.a;
    }

    public EditModeToggle(WebHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
