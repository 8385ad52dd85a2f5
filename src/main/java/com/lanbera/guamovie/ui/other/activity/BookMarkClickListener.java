/*
 * Forwards a bookmark row tap to the activity's LinkActionDialog, which is shown with that row's
 * title and URL.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        ((LinkActionDialog) this.bookMarkActivity.loader.getValue()).show(title, url);
    }
}
