package app.browser.listeners;

import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.lanbera.guamovie.bean.DownLoadInfo;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.lanbera.guamovie.widget.dialog.base.CommonCenterDialog;
import com.hjq.permissions.XXPermissions;

import kotlin.Unit;

import app.dialog.CenterPromptDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import kotlin.text.StringsKt;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.IOException;

import okio.Buffer;

public final class DownloadHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {

    public final BrowserActivity activity;

    public DownloadHandler(BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }

    private static String fileNamePart(String title) {
        if (title == null) {
            return "";
        }
        return title.replace('/', '_').replace('\\', '_').replace('\u0000', '_');
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        BrowserActivity browserActivity = this.activity;
        if (XXPermissions.isGranted(browserActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (this.activity.videoUrl.length() > 0) {
                if (!StringsKt.endsWith(this.activity.videoUrl, ".m3u8", true) && !StringsKt.endsWith(this.activity.videoUrl, ".ts", true)) {
                    if (StringsKt.endsWith(this.activity.videoUrl, ".mp4", true)) {
                        DownLoadInfo downLoadInfo = new DownLoadInfo(browserActivity.videoTitle, browserActivity.videoUrl);
                        JsonAdapter jsonAdapter = (JsonAdapter) browserActivity.jsonDownloadAdapterDelegate.getValue();
                        Buffer buffer = new Buffer();
                        try {
                            jsonAdapter.toJson(JsonWriter.of(buffer), downLoadInfo);
                        } catch (IOException exception) {
                            throw new AssertionError(exception);
                        }
                        String extendField = buffer.readUtf8();
                        // As for playlists: Aria refuses a path whose folder cannot be written, so the
                        // folder is made, and the app's own cache folder needs no storage permission.
                        new File(browserActivity.getExternalCacheDir() + "/down").mkdirs();
                        Aria.download(browserActivity).load(browserActivity.videoUrl)//视频链接
                              .setFilePath(browserActivity.getExternalCacheDir() + "/down/" + fileNamePart(browserActivity.videoTitle) + "_" + SystemClock.currentThreadTimeMillis()+".mp4")
                              .setExtendField(extendField)
                              .ignoreCheckPermissions()
                              .create();
                        ToastUtils.show("添加成功");

                    } else {
                        ToastUtils.show("暂不支持下载");
                    }
                } else {

                    File file = new File(this.activity.getExternalCacheDir() + "/down");
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    String str = "";
                    if (Aria.download(this.activity).taskExists(this.activity.videoUrl)) {
                        str = "下载已存在";
                    } else {

                        DownLoadInfo downLoadInfo = new DownLoadInfo(this.activity.videoTitle, this.activity.videoUrl);
                        JsonAdapter jsonAdapter = (JsonAdapter) this.activity.jsonDownloadAdapterDelegate.getValue();
                        Buffer buffer = new Buffer();
                        try {
                            jsonAdapter.toJson(JsonWriter.of(buffer), downLoadInfo);
                        } catch (IOException exception) {
                            throw new AssertionError(exception);
                        }
                        String extendField = buffer.readUtf8();
                        M3U8VodOption m3U8VodOption = new M3U8VodOption();
                        m3U8VodOption.generateIndexFile();
                        Aria.download(this.activity).load(this.activity.videoUrl)
                              .setFilePath(this.activity.getExternalCacheDir() + "/down/" + fileNamePart(this.activity.videoTitle) + "_" + SystemClock.currentThreadTimeMillis()+".ts").m3u8VodOption(m3U8VodOption).setExtendField(extendField).ignoreCheckPermissions().create();
                        str = "加入到下载队列";
                    }
                    ToastUtils.show(str);
                }
            }
        } else {

            CenterPromptDialog centerPromptDialog = (CenterPromptDialog) browserActivity.permissionDialogDelegate.getValue();
            String content = this.activity.getString(com.lanbera.guamovie.R.string.app_name) + "需要存储权限才能下载资源,请授权开启存储权限";
            centerPromptDialog.message = "android.permission.WRITE_EXTERNAL_STORAGE";
            CommonCenterDialog commonCenterDialog = centerPromptDialog.dialog;
            TextView titleView = (TextView) commonCenterDialog.titleView.getValue();
            if (titleView != null) {
                titleView.setText("存储权限申请");
            }
            TextView contentText = centerPromptDialog.contentView;
            if (contentText != null) {
                contentText.setText(content);
            }
            centerPromptDialog.dialog.show();
        }
        return Unit.INSTANCE;
    }
}
