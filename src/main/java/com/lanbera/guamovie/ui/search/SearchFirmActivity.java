/*
 * Screen that searches firms by keyword and shows the results in a paged list. The MovieViewModel
 * is created lazily through the three provider functions and the adapter on the first getAdapter
 * call; onCreate wires the input listeners, the load-more footer and an observer on the view
 * model's searchFirmData. searchFirms sends pageNum, a page size of 30 and the keyword to the view
 * model, and results arrive through the observed LiveData rather than as a return value.
 */
package com.lanbera.guamovie.ui.search;


import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySearchFirmBinding;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import loadmore.LoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import ui.search.FinishOnTextClick;
import ui.search.FirmClickListener;
import ui.search.FirmRecordsHandler;
import ui.search.SearchKeyListener;
import ui.search.SearchTextWatcher;

public final class SearchFirmActivity extends BaseBindingActivity<ActivitySearchFirmBinding> {
    public static final int STABLE;
    /**
     * Resolved on first getValue from the store, factory and extras supplied by the provider
     * functions; later calls return the same MovieViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * Page index starting at 1; searchFirms sends it as it stands and never changes it.
     */
    public int pageNum = 1;
    public String keyword = "";
    public final Lazy adapterLazy;

    static {
        STABLE = 0;
    }

    public final SearchFirmAdapter getAdapter() {
        return (SearchFirmAdapter) this.adapterLazy.getValue();
    }

    /**
     * Builds a fresh parameter map on every call, so each request carries the pageNum current at
     * that moment.
     */
    public final void searchFirms(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", this.pageNum);
        params.put("pageSize", 30);
        params.put("name", keyword);
        ((MovieViewModel) this.viewModel.getValue()).searchFirm(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkNotNullExpressionValue(bar, "this");
        bar.statusBarDarkFont(true);
        bar.transparentStatusBar();
        bar.transparentNavigationBar();
        // init applies the dark status-bar font and transparent bars chained before it.
        bar.init();
        BaseActivity.setup(this);
        getBinding().editText.requestFocus();
        // Pull-down refresh is disabled, so the layout only pages forward through the load-more
        // footer and LoadMoreListener.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        getBinding().refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        // This first getAdapter call creates the adapter; the later call that sets
        // onItemClickListener returns the same instance.
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().editText.addTextChangedListener(new SearchTextWatcher(this));
        getBinding().editText.setOnKeyListener(new SearchKeyListener(this));
        ClickBinder.clickNoRepeat(getBinding().textView, new FinishOnTextClick(this));
        getAdapter().onItemClickListener = new FirmClickListener(this);
        ((MovieViewModel) this.viewModel.getValue()).searchFirmData.getValue().observe(this, new ObserverWrapper(new FirmRecordsHandler(this)));
    }

    public SearchFirmActivity() {
        // BindingInflater is the function handed to the base class for producing the
        // ActivitySearchFirmBinding.
        super(BindingInflater.INSTANCE);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieViewModel.class), new ViewStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
        // Creates the adapter lazily on first access
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The list starts empty, and the activity itself becomes the adapter's context for
                // inflating rows.
                return new SearchFirmAdapter(SearchFirmActivity.this, new ArrayList<>());
            }
        }
        // Kotlin's lazy defaults to synchronized initialization, so AdapterFactory runs at most
        // once.
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
    }
}
