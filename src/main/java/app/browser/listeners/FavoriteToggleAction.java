/*
 * Tap handler for BrowserActivity's favorite button that flips the current page's bookmark state.
 * When favorite is true, it launches a DeleteMarkedSuspend job for the current url. Otherwise it
 * builds a BookMark from the current title, url and time and launches an InsertMarkSuspend job.
 * The flag and icon change at once, before the IO job has finished.
 */
package app.browser.listeners;

import com.lanbera.guamovie.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import com.lanbera.guamovie.databinding.ActivityBrowserBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.activity.BrowserActivity;

import app.history.BookMark;
import app.history.DeleteMarkedSuspend;
import app.history.InsertMarkSuspend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;

public final class FavoriteToggleAction extends Lambda implements Function1 {
    public final BrowserActivity activity;

    @Override
    public final Object invoke(Object view) {
        ImageView imageView;
        int iconId;
        BrowserActivity browserActivity = this.activity;
        // CollectStateHandler and this toggle both set favorite, and its value chooses which
        // branch runs.
        if (browserActivity.favorite) {
            WebViewModel viewModel = browserActivity.getViewModel();
            String url = browserActivity.url;
            viewModel.getClass();
            // The delete is keyed by the url stored in onPageStarted. It runs on the IO dispatcher
            // in the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteMarkedSuspend(viewModel, url, null));
            browserActivity.favorite = false;
            imageView = browserActivity.getBinding().favoriteButton;
            iconId = R.drawable.ic_web_collect;
        } else {
            BookMark bookMark = new BookMark();
            long currentTimeMillis = System.currentTimeMillis();
            bookMark.time = currentTimeMillis;
            // Same pattern as the History rows, formatted in the default locale and time zone.
            String format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(Long.valueOf(currentTimeMillis));
            bookMark.webTimeFormat = format;
            // title may still be empty if onPageStarted has cleared it and no new title has
            // arrived yet.
            String title = browserActivity.title;
            bookMark.name = title;
            String url = browserActivity.url;
            bookMark.url = url;
            WebViewModel viewModel = browserActivity.getViewModel();
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertMarkSuspend(viewModel, bookMark, null));
            // The flag is set before the insert completes, so a second tap right away takes the
            // delete branch.
            browserActivity.favorite = true;
            imageView = browserActivity.getBinding().favoriteButton;
            iconId = R.drawable.ic_web_collected;
        }
        imageView.setImageResource(iconId);
        return Unit.INSTANCE;
    }

    public FavoriteToggleAction(final BrowserActivity browserActivity) {
        super(1);
        this.activity = browserActivity;
    }
}
