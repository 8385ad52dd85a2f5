package com.lanbera.guamovie.ui.other.activity;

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

import click.ClickBinder;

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
    public static final int STATIC_INIT;
    public boolean isEditMode;
    public final ViewModelLazy viewModel$delegate;
    public final c3.k_2 historyAdapter$delegate;
    public final c3.k_2 firstDrawable$delegate;
    public final c3.k_2 secondDrawable$delegate;
    public final c3.k_2 popupMenu$delegate;

    static {
        STATIC_INIT = 0;
    }

    public WebHistoryActivity() {
        super(WebHistoryActivity$BindingInflater.INSTANCE);
        WebHistoryActivity$ViewModelFactoryGetter factoryGetter = new WebHistoryActivity$ViewModelFactoryGetter(this);
        this.viewModel$delegate = new ViewModelLazy<>(q3.t_2.a(WebViewModel.class),
                new WebHistoryActivity$ViewModelStoreGetter(this), factoryGetter,
                new WebHistoryActivity$CreationExtrasGetter(this));
        this.historyAdapter$delegate = a4.j_2.n(new HistoryAdapterInitializer());
        this.firstDrawable$delegate = a4.j_2.n(new FirstDrawableInitializer());
        this.secondDrawable$delegate = a4.j_2.n(new SecondDrawableInitializer());
        this.popupMenu$delegate = a4.j_2.n(new PopupMenuInitializer());
    }

    public static final ActivityWebHistoryBinding bindingOf(WebHistoryActivity activity) {
        return activity.getBinding();
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel$delegate.getValue();
    }

    public final WebHistoryAdapter getHistoryAdapter() {
        return (WebHistoryAdapter) this.historyAdapter$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.gyf.immersionbar.f_2 immersionBar = com.gyf.immersionbar.f_2.n(this);
        q3.i_2.d(immersionBar, "this");
        immersionBar.d(true);
        immersionBar.k();
        immersionBar.l();
        immersionBar.f();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(1);
        getBinding().historyList.setLayoutManager(manager);
        getBinding().historyList.setAdapter(getHistoryAdapter());
        ClickBinder.bind(getBinding().backButton, new HistoryCloseAction(this));
        ClickBinder.bind(getBinding().titleText, new EditModeToggle(this));
        ClickBinder.bind(getBinding().emptyText, new SelectAllToggle(this));
        ClickBinder.bind(getBinding().clearButton, new DeleteAction(this));
        WebViewModel model = getViewModel();
        d4.s_2.s(ViewModelKt.getViewModelScope(model), null, 0, new LoadHistoryCoroutine(model, null), 3);
        LiveData liveData = (MutableLiveData) getViewModel().historyLiveData.getValue();
        HistoryListUpdater listUpdater = new HistoryListUpdater(this);
        liveData.observe(this, new WebHistoryActivity$FunctionObserver(listUpdater));
    }

    private final class HistoryAdapterInitializer extends q3.j_2 implements p3.a_2 {
        @Override // p3.a_2
        public final Object invoke() {
            WebHistoryAdapter adapter = new WebHistoryAdapter(WebHistoryActivity.this, new ArrayList());
            adapter.listener = new WebHistoryItemListener(WebHistoryActivity.this);
            return adapter;
        }

        public HistoryAdapterInitializer() {
            super(0);
        }
    }

    private final class FirstDrawableInitializer extends q3.j_2 implements p3.a_2 {

        @Override
        public final Object invoke() {
            return WebHistoryActivity.this.getResources().getDrawable(2131165427, null);
        }

        public FirstDrawableInitializer() {
            super(0);
        }
    }

    private final class SecondDrawableInitializer extends q3.j_2 implements p3.a_2 {

        @Override
        public final Object invoke() {
            return WebHistoryActivity.this.getResources().getDrawable(2131165426, null);
        }

        public SecondDrawableInitializer() {
            super(0);
        }
    }

    private final class PopupMenuInitializer extends q3.j_2 implements p3.a_2 {
        @Override // p3.a_2
        public final Object invoke() {
            LinkActionDialog linkActionDialog = new LinkActionDialog(WebHistoryActivity.this, false);
            linkActionDialog.listener = new WebHistoryMenuListener(WebHistoryActivity.this);
            return linkActionDialog;
        }

        public PopupMenuInitializer() {
            super(0);
        }
    }
}
