/*
 * Chrome client for BrowserActivity's WebView that moves a page's fullscreen video into a separate
 * container and back, records each received page title as a History row, and drives the load
 * progress bar. onShowCustomView keeps the WebView's callback on the activity and hides the
 * toolbar and bottom bar. onHideCustomView reads that callback back, tells the WebView the view is
 * gone and restores the layout, so the two calls work as a pair. Each orientation request flips
 * whatever orientation the activity has now rather than setting a fixed one.
 */
package app.browser.listeners;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.databinding.ActivityBrowserBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;
import com.gyf.immersionbar.ImmersionBar;

import app.history.History;
import app.history.InsertHistoryAction;

import java.text.SimpleDateFormat;

public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserActivity activity;

    @Override
    public final void onHideCustomView() {
        BrowserActivity browserActivity = this.activity;
        // Switch between portrait and landscape
        browserActivity.setRequestedOrientation(browserActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The callback was stored by onShowCustomView. It is null if hide arrives before any show,
        // so the WebView is only notified when one was stored.
        WebChromeClient.CustomViewCallback customViewCallback = this.activity.customViewCallback;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }
        // Page content and both bars come back, and the fullscreen container is emptied so the
        // next show starts with no old video view in it.
        BrowserActivity.bindingOf(this.activity).contentLayout.setVisibility(View.VISIBLE);
        BrowserActivity.bindingOf(this.activity).fullscreenContainer.setVisibility(View.INVISIBLE);
        BrowserActivity.bindingOf(this.activity).fullscreenContainer.removeAllViews();
        BrowserActivity.bindingOf(this.activity).toolbarLayout.setVisibility(View.VISIBLE);
        BrowserActivity.bindingOf(this.activity).bottomLayout.setVisibility(View.VISIBLE);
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
    public final void onReceivedTitle(final WebView webView, final String title) {
        super.onReceivedTitle(webView, title);
        BrowserActivity browserActivity = this.activity;
        // A null title is stored as an empty string, so FavoriteToggleAction, which reads this
        // field for a bookmark name, never gets null.
        browserActivity.title = title == null ? "" : title;
        // A new History row is built on every title callback, so a page whose title changes
        // produces one row per change.
        History history = new History();
        long currentTimeMillis = System.currentTimeMillis();
        history.time = currentTimeMillis;
        // The pattern gives year, month, day, hour and minute with Chinese unit characters,
        // formatted in the default locale and time zone.
        String format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(Long.valueOf(currentTimeMillis));
        history.webTimeFormat = format;
        history.name = title == null ? "" : title;
        // The URL is read from the WebView at this moment. A null view or a null URL becomes an
        // empty string.
        String url = webView != null ? webView.getUrl() : null;
        history.url = url != null ? url : "";
        WebViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        // The insert runs on the IO dispatcher inside the view model's scope, so it stays off the
        // UI thread and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertHistoryAction(viewModel, history, null));
    }

    @Override
    public final void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback customViewCallback) {
        BrowserActivity browserActivity = this.activity;
        // Switch between portrait and landscape
        browserActivity.setRequestedOrientation(browserActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The content is made INVISIBLE while the bars are made GONE, so the content keeps its
        // layout size and the bars give up theirs.
        BrowserActivity.bindingOf(this.activity).contentLayout.setVisibility(View.INVISIBLE);
        BrowserActivity.bindingOf(this.activity).fullscreenContainer.setVisibility(View.VISIBLE);
        BrowserActivity.bindingOf(this.activity).fullscreenContainer.addView(view);
        // Stored so onHideCustomView can call onCustomViewHidden on it when fullscreen ends.
        this.activity.customViewCallback = customViewCallback;
        this.activity.getBinding().toolbarLayout.setVisibility(View.GONE);
        BrowserActivity.bindingOf(this.activity).bottomLayout.setVisibility(View.GONE);
        // Switches to light status-bar icons on a transparent status bar while the video fills the
        // screen.
        ImmersionBar immersionBar = ImmersionBar.with(this.activity);
        immersionBar.getClass();
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        super.onShowCustomView(view, customViewCallback);
    }

    public BrowserChromeClient(final BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // At 100 the bar is hidden. Any other value, for example 40, shows the bar and sets it to
        // 40.
        if (newProgress == 100) {
            BrowserActivity.bindingOf(this.activity).progressBar.setVisibility(View.GONE);
        } else {
            BrowserActivity.bindingOf(this.activity).progressBar.setVisibility(View.VISIBLE);
            BrowserActivity.bindingOf(this.activity).progressBar.setProgress(newProgress);
        }
    }
}
