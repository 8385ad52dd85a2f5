/*
 * Tap handler for the downloading tab of DownLoadManagerActivity. It marks that tab selected and
 * shows its list, while DownloadTabSwitchAction does the reverse for the completed tab.
 */
package app.browser.listeners;

import android.view.View;

import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;
import com.hjq.shape.view.ShapeTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadTabSelectAction extends Lambda implements Function1 {
    public final DownLoadManagerActivity activity;

    @Override
    public final Object invoke(final Object view) {
        ((ShapeTextView) view).getClass();
        // Both tabs are set explicitly, so exactly one is selected whatever state they were in
        // before.
        DownLoadManagerActivity.bindingOf(this.activity).stvTabDownloading.setSelected(true);
        DownLoadManagerActivity.bindingOf(this.activity).stvTabComplete.setSelected(false);
        // The other list is made INVISIBLE rather than GONE, so it keeps its layout space while
        // hidden.
        DownLoadManagerActivity.bindingOf(this.activity).rvDownloading.setVisibility(View.VISIBLE);
        DownLoadManagerActivity.bindingOf(this.activity).rvDownloadComplete.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }

    public DownloadTabSelectAction(final DownLoadManagerActivity downLoadManagerActivity) {
        super(1);
        this.activity = downLoadManagerActivity;
    }
}
