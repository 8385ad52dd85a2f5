/*
 * Reacts to events from the history list. A tap on a row's more icon opens the activity's link
 * dialog with that row's title and URL. Each selection change rewrites the select-all toggle and
 * the delete button. The toggle state comes from comparing the adapter's selected-URL count with
 * its item count, so this must run after the selection list has been updated.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.graphics.drawable.Drawable;

import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;

import app.dialog.LinkActionDialog;

public final class WebHistoryItemListener implements WebHistoryAdapter.OnHistoryItemListener {
    public final WebHistoryActivity activity;

    public WebHistoryItemListener(WebHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String title, String url) {
        ((LinkActionDialog) activity.popupMenu.getValue()).show(title, url);
    }

    @Override
    public final void onSelectionChanged() {
        // 更新全选按钮状态
        WebHistoryAdapter adapter = this.activity.getHistoryAdapter();
        // Equal counts mean every row is selected, for example 3 of 3, which shows the
        // deselect-all label and icon. An empty list with nothing selected is also equal (0 of 0)
        // and takes this branch.
        if (adapter.getSelectedUrls().size() == adapter.items.size()) {
            WebHistoryActivity.bindingOf(this.activity).emptyText.setText("取消全选");
            Drawable drawable = (Drawable)this.activity.checkedAllIcon.getValue();
            WebHistoryActivity.bindingOf(this.activity).emptyText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            WebHistoryActivity.bindingOf(this.activity).emptyText.setText("全选");
            Drawable drawable = (Drawable)activity.defaultIcon.getValue();
            WebHistoryActivity.bindingOf(this.activity).emptyText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // 更新选中数量
        WebHistoryActivity.bindingOf(this.activity).clearButton.setText("删除(" + this.activity.getHistoryAdapter().getSelectedUrls().size() + ')');
    }

}
