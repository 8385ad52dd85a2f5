/*
 * Click handler for a completed-download row that plays the downloaded file in
 * DoikPlayerLocalActivity. It takes the title from the optional DownLoadInfo and the path from the
 * DownloadEntity, puts both in the intent as extras, and starts the activity from the adapter's
 * context.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import kotlin.Unit;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lanbera.guamovie.bean.DownLoadInfo;
import com.lanbera.guamovie.ui.other.activity.DoikPlayerLocalActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenLocalVideoClick extends Lambda<Unit> implements Function1<LinearLayout, Unit> {
    public final DownCompleteAdapter adapter;
    public final DownLoadInfo info;
    public final DownloadEntity entity;

    public OpenLocalVideoClick(DownCompleteAdapter adapter, DownLoadInfo info, DownloadEntity entity) {
        super(1);
        this.adapter = adapter;
        this.info = info;
        this.entity = entity;
    }

    @Override // Function1
    public final Unit invoke(LinearLayout linearLayout) {
        String name;
        Context context = this.adapter.context;
        DownLoadInfo downLoadInfo = this.info;
        // A null DownLoadInfo or a null name both fall back to an empty title, so the videoName
        // extra is never null.
        if (downLoadInfo == null || (name = downLoadInfo.name) == null) {
            name = "";
        }
        String filePath = this.entity.getFilePath();
        Intent intent = new Intent(context, (Class<?>) DoikPlayerLocalActivity.class);
        intent.putExtra("videoName", name);
        intent.putExtra("videoPath", filePath);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
