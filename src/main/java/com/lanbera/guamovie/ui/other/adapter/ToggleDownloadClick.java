package com.lanbera.guamovie.ui.other.adapter;

import android.widget.ImageView;

import kotlin.Unit;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsBuilderTarget;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpNormalTarget;
import com.arialyy.aria.core.download.target.M3U8NormalTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/**
 * Pause and resume button on an in-progress row. What it does depends on the entity's Aria task
 * state.
 */
public final class ToggleDownloadClick extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final DownloadEntity entity;
    public final DownLoadingAdapter adapter;

    public ToggleDownloadClick(DownloadEntity entity, DownLoadingAdapter adapter) {
        super(1);
        this.entity = entity;
        this.adapter = adapter;
    }

    @Override // Function1
    public final Unit invoke(ImageView imageView) {
        AbsBuilderTarget builderTargetLoad;
        // a running task (state 4) is stopped; the listed idle states start it again
        int state = entity.getState();
        if (state != -1 && state != 0 && state != 2 && state != 3) {
            if (state != 4) {
                if (state != 5 && state != 6) {
                    // Any state not listed here leaves the task as it is.
                    return Unit.INSTANCE;
                }
            } else {
                ((HttpNormalTarget) Aria.download(this.adapter.context).load(entity.getId()).ignoreCheckPermissions()).stop();
                return Unit.INSTANCE;
            }
        }
        String url = entity.getUrl();
        // Only a .m3u8 url saved to a .ts file takes the m3u8 path, using the adapter's VOD
        // option. Any other .m3u8 url falls through to plain HTTP handling.
        if (StringsKt.endsWith(url, ".m3u8", false)) {
            String filePath = entity.getFilePath();
            if (StringsKt.endsWith(filePath, ".ts", false)) {
                // a negative id means no task exists yet, so it is created from its key, file path and
                // extend field (the row's name)
                if (entity.getId() < 0) {
                    builderTargetLoad = Aria.download(this.adapter.context).load(entity.getKey()).setFilePath(filePath).setExtendField(entity.getStr()).m3u8VodOption((M3U8VodOption) this.adapter.m3u8Option.getValue());
                    ((HttpBuilderTarget) builderTargetLoad.ignoreCheckPermissions()).create();
                } else {
                    M3U8NormalTarget m3U8VodOption = Aria.download(this.adapter.context).load(entity.getId()).m3u8VodOption((M3U8VodOption) this.adapter.m3u8Option.getValue());
                    ((M3U8NormalTarget) m3U8VodOption.ignoreCheckPermissions()).resume(true);
                }
                return Unit.INSTANCE;
            }
        }
        // Plain HTTP uses the same split as the m3u8 path: create the task from its key, file path and
        // extend field when there is no id, otherwise resume it by id.
        if (entity.getId() < 0) {
            builderTargetLoad = Aria.download(this.adapter.context).load(entity.getKey()).setFilePath(entity.getFilePath()).setExtendField(entity.getStr());
            ((HttpBuilderTarget) builderTargetLoad.ignoreCheckPermissions()).create();
        } else {
            ((HttpNormalTarget) Aria.download(this.adapter.context).load(entity.getId()).ignoreCheckPermissions()).resume(true);
        }
        return Unit.INSTANCE;
    }
}
