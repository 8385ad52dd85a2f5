/*
 * Tap handler for the completed tab of DownLoadManagerActivity. It marks that tab selected and
 * shows its list, while DownloadTabSelectAction does the reverse for the downloading tab.
 */
package app.browser.listeners;

import android.view.View;

import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;
import com.hjq.shape.view.ShapeTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadTabSwitchAction extends Lambda implements Function1 {
    public final DownLoadManagerActivity activity;

    @Override
    public final Object invoke(final Object view) {
        ((ShapeTextView) view).getClass();
        // Both tabs are set explicitly, so exactly one is selected whatever state they were in
        // before.
        DownLoadManagerActivity.bindingOf(this.activity).stvTabDownloading.setSelected(false);
        DownLoadManagerActivity.bindingOf(this.activity).stvTabComplete.setSelected(true);
        // The downloading list is made INVISIBLE rather than GONE, so it keeps its layout space
        // while hidden.
        DownLoadManagerActivity.bindingOf(this.activity).rvDownloading.setVisibility(View.INVISIBLE);
        DownLoadManagerActivity.bindingOf(this.activity).rvDownloadComplete.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public DownloadTabSwitchAction(final DownLoadManagerActivity downLoadManagerActivity) {
        super(1);
        this.activity = downLoadManagerActivity;
    }
}
