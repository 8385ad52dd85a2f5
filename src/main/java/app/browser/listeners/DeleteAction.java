package app.browser.listeners;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

import a2.ToastUtils;
import a4.o0_2;
import app.history.DeleteHistoryListSuspend;
import c3.o_2;
import d4.s_2;
import p3.l_2;
import q3.i_2;
import q3.j_2;

/**
 * 历史页面删除按钮
 */
public final class DeleteAction extends j_2 implements l_2 {
    public final WebHistoryActivity activity;

    @Override
    public Object invoke(Object view) {
        i_2.e((ShapeTextView)view, "it");
        int index = WebHistoryActivity.defaultIndex;
        boolean hasSelection;
        // With nothing selected, only a toast is shown and no deletion is started.
        if (activity.getHistoryAdapter().getSelectedUrls().size() > 0) {
            hasSelection = true;
        } else {
            hasSelection = false;
        }

        if (!hasSelection) {
            ToastUtils.show("请先选择要删除的数据");
        } else {
            // The view model's scope outlives activity recreation, so a rotation does not cancel
            // the delete.
            WebViewModel model = activity.getViewModel();
            ArrayList<String> list = activity.getHistoryAdapter().getSelectedUrls();
            // delete the selected entries in the view model's scope
            s_2.s(ViewModelKt.getViewModelScope(model), o0_2.b, 0, new DeleteHistoryListSuspend(model, list, null), 2);
        }

        return o_2.a;
    }

    public DeleteAction(WebHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
