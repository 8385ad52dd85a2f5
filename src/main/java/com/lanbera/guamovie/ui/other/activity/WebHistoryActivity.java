/*
 * Shows browser history as a vertical list backed by WebViewModel. onCreate styles the system
 * bars, attaches the adapter, and binds the back, title, select-all and clear controls to handlers
 * that each receive this activity. It then starts the history-loading coroutine and observes
 * historyLiveData, so HistoryListUpdater refreshes the list when data arrives. The adapter, the
 * two select-all drawables and the row action dialog are built on first use by Lazy initializers
 * that capture this activity.
 */
package com.lanbera.guamovie.ui.other.activity;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browser.listeners.DeleteAction;
import app.browser.listeners.EditModeToggle;
import app.browser.listeners.HistoryCloseAction;
import app.browser.listeners.HistoryListUpdater;
import app.browser.listeners.SelectAllToggle;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityWebHistoryBinding;
import com.lanbera.guamovie.db.WebViewModel;
import com.lanbera.guamovie.ui.other.adapter.WebHistoryAdapter;

import app.dialog.LinkActionDialog;

import app.history.LoadHistoryCoroutine;

import java.util.ArrayList;

/**
 * description : 浏览器历史记录
 */
public final class WebHistoryActivity extends BaseBindingActivity<ActivityWebHistoryBinding> {
    public static final int defaultIndex;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean isEditMode;
    /**
     * Resolved through the store, factory and creation-extras getters built in the constructor.
     * The first access, in onCreate, creates or reuses the WebViewModel.
     */
    public final ViewModelLazy viewModel;
    public final Lazy historyAdapter;
    public final Lazy checkedAllIcon;
    public final Lazy defaultIcon;
    public final Lazy popupMenu;

    static {
        defaultIndex = 0;
    }

    public WebHistoryActivity() {
        super(WebHistoryBindingInflater.INSTANCE);
        // The factory getter is built first but passed third, matching ViewModelLazy's order of
        // class, store getter, factory getter and extras getter.
        WebHistoryViewModelFactoryGetter factoryGetter = new WebHistoryViewModelFactoryGetter(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WebViewModel.class),
                new WebHistoryViewModelStoreGetter(this), factoryGetter,
                new WebHistoryCreationExtrasGetter(this));
        // None of these initializers runs here. Each one runs on the first getValue, so
        // getResources is never called from the constructor.
        this.historyAdapter = LazyKt.lazy(new HistoryAdapterInitializer());
        this.checkedAllIcon = LazyKt.lazy(new CheckedAllIconInitializer());
        this.defaultIcon = LazyKt.lazy(new DefaultIconInitializer());
        this.popupMenu = LazyKt.lazy(new PopupMenuInitializer());
    }

    /**
     * Static helper that returns the binding for code holding only a WebHistoryActivity reference.
     */
    public static final ActivityWebHistoryBinding bindingOf(WebHistoryActivity activity) {
        return activity.getBinding();
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel.getValue();
    }

    public final WebHistoryAdapter getHistoryAdapter() {
        return (WebHistoryAdapter) this.historyAdapter.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().historyList.setLayoutManager(manager);
        // This getHistoryAdapter call creates the adapter lazily and attaches
        // WebHistoryItemListener to it.
        getBinding().historyList.setAdapter(getHistoryAdapter());
        ClickBinder.clickNoRepeat(getBinding().backButton, new HistoryCloseAction(this));
        ClickBinder.clickNoRepeat(getBinding().titleText, new EditModeToggle(this));
        ClickBinder.clickNoRepeat(getBinding().emptyText, new SelectAllToggle(this));
        ClickBinder.clickNoRepeat(getBinding().clearButton, new DeleteAction(this));
        WebViewModel model = getViewModel();
        // Launched in the view model's scope with no extra context, so it cancels when the view
        // model is cleared, not when the activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHistoryCoroutine(model, null));
        LiveData liveData = (MutableLiveData) getViewModel().historyLiveData.getValue();
        HistoryListUpdater listUpdater = new HistoryListUpdater(this);
        // With this activity as owner, updates arrive only while the activity is at least started,
        // and the observer is removed on destroy.
        liveData.observe(this, new WebHistoryFunctionObserver(listUpdater));
    }

    private final class HistoryAdapterInitializer extends Lambda implements Function0 {
        @Override // Function0
        public final Object invoke() {
            // Starts with an empty ArrayList, so the list stays blank until history is delivered.
            WebHistoryAdapter adapter = new WebHistoryAdapter(WebHistoryActivity.this, new ArrayList());
            adapter.listener = new WebHistoryItemListener(WebHistoryActivity.this);
            return adapter;
        }

        public HistoryAdapterInitializer() {
            super(0);
        }
    }

    private final class CheckedAllIconInitializer extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            // Passing a null theme loads the drawable without theme attributes. Lazy caches the
            // result, so every toggle reuses one Drawable.
            return WebHistoryActivity.this.getResources().getDrawable(R.drawable.ic_select_all_checked, null);
        }

        public CheckedAllIconInitializer() {
            super(0);
        }
    }

    private final class DefaultIconInitializer extends Lambda implements Function0 {

        @Override
        public final Object invoke() {
            return WebHistoryActivity.this.getResources().getDrawable(R.drawable.ic_select_all_normal, null);
        }

        public DefaultIconInitializer() {
            super(0);
        }
    }

    private final class PopupMenuInitializer extends Lambda implements Function0 {
        @Override // Function0
        public final Object invoke() {
            LinkActionDialog linkActionDialog = new LinkActionDialog(WebHistoryActivity.this, false);
            // Actions picked in this dialog go to WebHistoryMenuListener, which holds this
            // activity.
            linkActionDialog.listener = new WebHistoryMenuListener(WebHistoryActivity.this);
            return linkActionDialog;
        }

        public PopupMenuInitializer() {
            super(0);
        }
    }
}
