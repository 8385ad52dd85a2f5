/*
 * Lists bookmarks. onCreate attaches a vertical RecyclerView to a lazily built adapter and binds
 * BookmarkCloseAction to the icon. It then launches LoadMarkCoroutine in the WebViewModel's scope
 * and observes the model's state LiveData through BookmarkListUpdater. The view model, the adapter
 * and the LinkActionDialog are all lazy and created on first use. The view model comes from
 * ViewModelLazy, fed by three provider functions that hold this activity.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityWebBookMarkBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.adapter.WebBookMarkAdapter;
import com.gyf.immersionbar.ImmersionBar;

import app.dialog.LinkActionDialog;
import app.history.LoadMarkCoroutine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.browser.listeners.BookmarkCloseAction;
import app.browser.listeners.BookmarkListUpdater;
import extension.ClickBinder;

import java.util.ArrayList;

public final class WebBookMarkActivity extends BaseBindingActivity<ActivityWebBookMarkBinding> {
    public static final int flag = 0;
    public static final int STATIC_INIT = 0;

    /**
     * Resolved on first getValue from this activity's ViewModelStore, and later calls return the
     * same WebViewModel.
     */
    public final ViewModelLazy viewModel;
    public final Lazy adapter;
    /**
     * Holds the LinkActionDialog built by LoaderProvider, which is created only when first read.
     */
    public final Lazy loader;

    public WebBookMarkActivity() {
        super(BookMarkInflater.instance);
        // Each provider only stores the activity and reads nothing until the view model is first
        // requested in onCreate, so building them in the constructor is allowed.
        FactoryProvider factoryProvider = new FactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebViewModel.class), new ViewModelStoreProvider(this), factoryProvider, new CreationExtrasProvider(this));
        this.adapter = LazyKt.lazy(new AdapterProvider());
        this.loader = LazyKt.lazy(new LoaderProvider());
    }

    public WebBookMarkAdapter getAdapter() {
        return (WebBookMarkAdapter) this.adapter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().bookmarkList.setLayoutManager(linearLayoutManager);
        // The first getAdapter call builds the adapter through AdapterProvider.
        getBinding().bookmarkList.setAdapter(getAdapter());
        ClickBinder.clickNoRepeat(getBinding().bookmarkIcon, new BookmarkCloseAction(this));

        final WebViewModel webViewModel = (WebViewModel) viewModel.getValue();
        webViewModel.getClass();
        // Launched in the view model's scope, so the coroutine is cancelled when the model is
        // cleared, not when this activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(webViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMarkCoroutine(webViewModel, null));
        // stateLiveData is itself lazy; its value is the MutableLiveData observed below.
        LiveData stateLiveData = (MutableLiveData) ((WebViewModel) viewModel.getValue()).stateLiveData.getValue();
        BookmarkListUpdater listUpdater = new BookmarkListUpdater(this);
        // With this activity as the lifecycle owner, updates are delivered only while it is at
        // least started, and the observer is removed when it is destroyed.
        stateLiveData.observe(this, new FunctionObserver(listUpdater));
    }

    private final class AdapterProvider extends Lambda implements Function0 {
        @Override
        public final WebBookMarkAdapter invoke() {
            // Starts with an empty list.
            WebBookMarkAdapter result = new WebBookMarkAdapter(WebBookMarkActivity.this, new ArrayList<>());
            // The click listener is set before the adapter is returned, so it is in place before
            // the adapter is attached.
            result.listener = new BookMarkClickListener(WebBookMarkActivity.this);
            return(result);
        }

        AdapterProvider() {
            super(0);
        }
    }

    private final class LoaderProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            LinkActionDialog dialog = new LinkActionDialog(WebBookMarkActivity.this, true);
            // The listener is attached before the dialog is handed out from the lazy.
            dialog.listener = new BookMarkActionListener(WebBookMarkActivity.this);
            return(dialog);
        }

        LoaderProvider() {
            super(0);
        }
    }
}
