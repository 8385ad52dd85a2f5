/*
 * Reacts to the type reported by the browser's centered permission prompt. For the write-storage
 * permission, it fills the browser's permission banner with a title and a message naming the app,
 * and shows it. It then requests that permission through XXPermissions, and
 * StoragePermissionResultCallback receives the outcome.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.lanbera.guamovie.R;

import app.dialog.CenterPromptDialog;

import swipe.SwipeBanner;

public final class StoragePermissionHandler implements CenterPromptDialog.PromptResultListener {
    public final BrowserActivity browserActivity;

    public StoragePermissionHandler(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void onResult(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any other type string leaves the banner alone and requests nothing.
        if (Intrinsics.areEqual(type, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            BrowserActivity browserActivity = this.browserActivity;
            StringBuilder sb = new StringBuilder();
            sb.append(this.browserActivity.getString(R.string.app_name));
            sb.append("需要存储权限才能下载资源,请授权开启存储权限");
            String message = sb.toString();
            // The banner may be null. Each step checks for that, so without a banner no views
            // change, but the permission request still goes out.
            SwipeBanner swipeBanner = browserActivity.permissionBanner;
            TextView contentView = null;
            TextView titleView = swipeBanner == null ? null : (TextView) swipeBanner.view.findViewById(R.id.title);
            if (titleView != null) {
                titleView.setText("存储权限");
            }
            if (swipeBanner != null) {
                contentView = (TextView) swipeBanner.view.findViewById(R.id.content);
            }
            if (contentView != null) {
                contentView.setText(message);
            }
            if (swipeBanner != null) {
                swipeBanner.show();
            }
            XXPermissions.with(this.browserActivity).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new StoragePermissionResultCallback(this.browserActivity));
        }
    }
}
