/*
 * Chrome client for TvWebBrowserActivity's WebView that moves a page's fullscreen video into a
 * separate container and back, and drives the load progress bar. onShowCustomView keeps the
 * WebView's callback on the activity and hides the title bar. onHideCustomView reads that callback
 * back, tells the WebView the view is gone and restores the layout, so the two calls work as a
 * pair. Each call requests the orientation opposite to the current one.
 */
package app.browser.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanbera.guamovie.databinding.ActivityTvWebBinding;
import com.lanbera.guamovie.ui.other.activity.TvWebBrowserActivity;
import com.gyf.immersionbar.ImmersionBar;

public final class TvChromeClient extends WebChromeClient {
    public final TvWebBrowserActivity activity;

    @Override
    public final void onHideCustomView() {
        TvWebBrowserActivity activity = this.activity;
        // Switch between portrait and landscape
        activity.setRequestedOrientation(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The callback is null if hide arrives before any show, so the WebView is only notified
        // when one was stored.
        WebChromeClient.CustomViewCallback customViewCallback = this.activity.customViewCallback;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // Undoes onShowCustomView: the web container comes back from INVISIBLE and the title bar from
        // GONE.
        TvWebBrowserActivity.bindingOf(this.activity).llWebContainer.setVisibility(View.VISIBLE);
        TvWebBrowserActivity.bindingOf(this.activity).flVideoContainer.setVisibility(View.INVISIBLE);
        // Removing the views drops the video view, so the next show starts with an empty
        // container.
        TvWebBrowserActivity.bindingOf(this.activity).flVideoContainer.removeAllViews();
        TvWebBrowserActivity.bindingOf(this.activity).llTitleBar.setVisibility(View.VISIBLE);
        // Dark status-bar icons on transparent status and navigation bars. init applies the
        // settings built above.
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        immersionBar.getClass();
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        // The base call runs last, after the layout has been restored.
        super.onHideCustomView();
    }

    @Override
    public final void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
        TvWebBrowserActivity tvWebBrowserActivity = this.activity;
        // Switch between portrait and landscape
        tvWebBrowserActivity.setRequestedOrientation(tvWebBrowserActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The web container is made INVISIBLE while the title bar is made GONE, so only the bar
        // gives up its layout space.
        TvWebBrowserActivity.bindingOf(this.activity).llWebContainer.setVisibility(View.INVISIBLE);
        TvWebBrowserActivity.bindingOf(this.activity).flVideoContainer.setVisibility(View.VISIBLE);
        TvWebBrowserActivity.bindingOf(this.activity).flVideoContainer.addView(view);
        // Stored for onHideCustomView, which calls onCustomViewHidden on it.
        this.activity.customViewCallback = customViewCallback;
        this.activity.getBinding().llTitleBar.setVisibility(View.GONE);
        // Switches to light status-bar icons on a transparent status bar while the video fills the
        // screen.
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        immersionBar.getClass();
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        super.onShowCustomView(view, customViewCallback);
    }

    public TvChromeClient(final TvWebBrowserActivity tvWebBrowserActivity) {
        this.activity = tvWebBrowserActivity;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Progress 100 hides the bar. Any other value, for example 35, shows the bar set to 35.
        if (newProgress == 100) {
            TvWebBrowserActivity.bindingOf(this.activity).progressBar.setVisibility(View.GONE);
        } else {
            TvWebBrowserActivity.bindingOf(this.activity).progressBar.setVisibility(View.VISIBLE);
            TvWebBrowserActivity.bindingOf(this.activity).progressBar.setProgress(newProgress);
        }
    }
}
