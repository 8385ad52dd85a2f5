/*
 * OnPermissionCallback for the browser's storage request: whichever answer comes back, the
 * activity's permission banner is hidden. The banner field is set only in
 * BrowserActivity.onCreate, hence the null check.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;

import swipe.SwipeBanner;

import java.util.List;

public final class StoragePermissionResultCallback implements OnPermissionCallback {

    public final BrowserActivity browserActivity;

    public StoragePermissionResultCallback(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void onDenied(List<String> permissions, boolean neverAsk) {
        // A null permissions list throws here, before anything else runs.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only onDenied first runs the interface's default onDenied; onGranted goes straight to
        // hiding the banner.
        OnPermissionCallback.super.onDenied(permissions, neverAsk);
        SwipeBanner swipeBanner = this.browserActivity.permissionBanner;
        if (swipeBanner != null) {
            swipeBanner.hide();
        }
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        SwipeBanner swipeBanner = this.browserActivity.permissionBanner;
        if (swipeBanner != null) {
            swipeBanner.hide();
        }
    }
}
