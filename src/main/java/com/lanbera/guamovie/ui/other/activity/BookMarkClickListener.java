package com.lanbera.guamovie.ui.other.activity;

import com.lanbera.guamovie.ui.other.adapter.WebBookMarkAdapter;

import app.dialog.LinkActionDialog;

/**
 * 书签点击监听器
 */
public final class BookMarkClickListener implements WebBookMarkAdapter.OnBookMarkItemListener {
    public final WebBookMarkActivity bookMarkActivity;

    public BookMarkClickListener(WebBookMarkActivity webBookMarkActivity) {
        this.bookMarkActivity = webBookMarkActivity;
    }

    @Override
    public final void onBookMarkClick(String title, String url) {
        q3.i_2.e(title, "title");
        q3.i_2.e(url, "url");
        ((LinkActionDialog) this.bookMarkActivity.loader.getValue()).show(title, url);
    }
}
