/*
 * Handles the actions of the link dialog on the bookmark screen. The primary action opens the URL
 * in BrowserActivity, and the secondary action deletes the bookmark through the activity's
 * WebViewModel. The link action copies the URL to the clipboard, and the text-link action only
 * checks its arguments and does nothing else.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;

import app.dialog.LinkActionDialog;

import app.history.DeleteMarkedSuspend;

import com.hjq.toast.ToastUtils;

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
        Intrinsics.checkNotNullParameter(url, "url");
        WebBookMarkActivity activity = this.bookMarkActivity;
        int staticInit = WebBookMarkActivity.STATIC_INIT;
        WebViewModel webViewModel = (WebViewModel) activity.viewModel.getValue();
        // Deletion runs in the view model's scope on the IO dispatcher, so it stays off the UI
        // thread and is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(webViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMarkedSuspend(webViewModel, url, null));
    }

    @Override
    public final void onPrimary(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        int staticInit = BrowserActivity.STATIC_INIT;
        Context context = this.bookMarkActivity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, BrowserActivity.class);
        // The address travels under the web_url key, unlike WebViewActivity, which reads url.
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    @Override
    public final void onTextLink(String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final void onLink(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ClipboardManager clipboardManager = (ClipboardManager) this.bookMarkActivity.getSystemService("clipboard");
        ClipData clipData = ClipData.newPlainText("Label", url);
        // If getSystemService returns null, nothing is copied, but the success toast still shows.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        ToastUtils.show("复制成功！");
    }
}
