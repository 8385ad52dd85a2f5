/*
 * Carries out the link dialog's actions for a history entry: open the URL in BrowserActivity,
 * delete it from history, save it as a bookmark, or copy it. Database work is launched as a
 * coroutine in the activity's view model scope on the IO dispatcher. `launch` returns at once, so
 * these methods finish before that work has run.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.db.WebViewModel;


import app.dialog.LinkActionDialog;

import app.history.BookMark;
import app.history.DeleteHistoryUrlSuspend;
import app.history.InsertMarkSuspend;

import java.text.SimpleDateFormat;

import kotlinx.coroutines.Dispatchers;

import com.hjq.toast.ToastUtils;

public final class WebHistoryMenuListener implements LinkActionDialog.LinkActionListener {
    public final WebHistoryActivity activity;

    public WebHistoryMenuListener(WebHistoryActivity context) {
        this.activity = context;
    }

    @Override
    public final void onPrimary(String url) {
        Context context = this.activity;
        Intent intent = new Intent(context, BrowserActivity.class);
        // The URL travels to the new activity under the "web_url" extra key.
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    @Override
    public final void onSecondary(String url) {
        WebViewModel viewModel = this.activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteHistoryUrlSuspend(viewModel, url, null));
    }

    @Override
    public final void onTextLink(String title, String url) {
        BookMark model = new BookMark();
        long time = System.currentTimeMillis();
        model.time = time;
        // The stored time is epoch milliseconds. The display string is formatted with the device's
        // default locale and time zone as year, month, day, hour and minute, each followed by its
        // Chinese unit character.
        String timeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(time);
        model.webTimeFormat = timeFormat;
        model.name = title;
        model.url = url;
        WebViewModel viewModel = this.activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new InsertMarkSuspend(viewModel, model, null));
        // The toast shows as soon as launch returns; it does not wait for the insert to finish or
        // check its result.
        ToastUtils.show("添加成功！");
    }

    @Override
    public final void onLink(String link) {
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", link);
        // getSystemService may return null, in which case nothing is copied, and the toast below
        // follows either way.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(mClipData);
        }

        ToastUtils.show("复制成功！");
    }
}
