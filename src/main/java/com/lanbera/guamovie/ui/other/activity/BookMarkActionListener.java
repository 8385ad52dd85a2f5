package com.lanbera.guamovie.ui.other.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;

import app.dialog.LinkActionDialog;

import app.history.DeleteMarkedSuspend;

import util.ToastUtils;

/**
 * 书签操作监听器
 */
public final class BookMarkActionListener implements LinkActionDialog.LinkActionListener {
    public final WebBookMarkActivity bookMarkActivity;

    public BookMarkActionListener(WebBookMarkActivity webBookMarkActivity) {
        this.bookMarkActivity = webBookMarkActivity;
    }

    @Override
    public final void onSecondary(String url) {
        q3.i_2.e(url, "url");
        WebBookMarkActivity activity = this.bookMarkActivity;
        int staticInit = WebBookMarkActivity.STATIC_INIT;
        WebViewModel webViewModel = (WebViewModel) activity.viewModel.getValue();
        d4.s_2.s(ViewModelKt.getViewModelScope(webViewModel), a4.o0_2.b, 0, new DeleteMarkedSuspend(webViewModel, url, null), 2);
    }

    @Override
    public final void onPrimary(String url) {
        q3.i_2.e(url, "url");
        int staticInit = BrowserActivity.STATIC_INIT;
        Context context = this.bookMarkActivity;
        q3.i_2.e(context, "context");
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    @Override
    public final void onTextLink(String title, String url) {
        q3.i_2.e(title, "title");
        q3.i_2.e(url, "url");
    }

    @Override
    public final void onLink(String url) {
        q3.i_2.e(url, "url");
        ClipboardManager clipboardManager = (ClipboardManager) this.bookMarkActivity.getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("Label", url);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        ToastUtils.show("复制成功！");
    }
}
