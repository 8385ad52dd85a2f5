package com.lanbera.guamovie.ui.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import click.ClickBinder;

import c3.k_2;

import com.lanbera.guamovie.base.BaseActivity;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivitySearchFirmBinding;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.gyf.immersionbar.f_2;

import java.util.ArrayList;
import java.util.HashMap;

import loadmore.LoadMoreListener;

import q3.i_2;
import q3.j_2;
import q3.t_2;

import refresh.RefreshListener;

import ui.search.FinishOnTextClick;
import ui.search.FirmClickListener;
import ui.search.FirmRecordsHandler;
import ui.search.SearchKeyListener;
import ui.search.SearchTextWatcher;

/**
 * Firm search screen. The current keyword and page number are kept here and sent with each search
 * request.
 */
public final class SearchFirmActivity extends BaseBindingActivity<ActivitySearchFirmBinding> {
    public static final int STABLE;
    public final ViewModelLazy viewModel;
    public int pageNum = 1;
    public String keyword = "";
    public final k_2 adapterLazy;

    static {
        STABLE = 0;
    }

    public final SearchFirmAdapter getAdapter() {
        return (SearchFirmAdapter) this.adapterLazy.getValue();
    }

    /**
     * Builds one page request with a fixed page size of 30, so page 2 asks for results 31 to 60.
     * The name sent is the argument, not the keyword field.
     */
    public final void searchFirms(String keyword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", this.pageNum);
        params.put("pageSize", 30);
        params.put("name", keyword);
        ((MovieViewModel) this.viewModel.getValue()).searchFirm(params);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2 bar = f_2.n(this);
        i_2.d(bar, "this");
        bar.d(true);
        bar.k();
        bar.l();
        bar.f();
        BaseActivity.setup(this);
        ((ActivitySearchFirmBinding) getBinding()).editText.requestFocus();
        ((ActivitySearchFirmBinding) getBinding()).smartRefreshLayout.B = false;
        ((ActivitySearchFirmBinding) getBinding()).smartRefreshLayout.r(new RefreshListener(this));
        ((ActivitySearchFirmBinding) getBinding()).smartRefreshLayout.q(new LoadMoreListener(this));
        // 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(1);
        ((ActivitySearchFirmBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);
        ((ActivitySearchFirmBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        ((ActivitySearchFirmBinding) getBinding()).editText.addTextChangedListener(new SearchTextWatcher(this));
        ((ActivitySearchFirmBinding) getBinding()).editText.setOnKeyListener(new SearchKeyListener(this));
        ClickBinder.bind(((ActivitySearchFirmBinding) getBinding()).textView, new FinishOnTextClick(this));
        // The adapter reads this listener at click time, so setting it after setAdapter still
        // covers rows that are already bound.
        getAdapter().onItemClickListener = new FirmClickListener(this);
        ((ResponseLiveData) ((MovieViewModel) this.viewModel.getValue()).searchFirmData.getValue()).observe(this, new ObserverWrapper(new FirmRecordsHandler(this)));
    }

    /**
     * ViewModelLazy calls its store, factory and extras providers only on first access, so
     * building it here, before onCreate, does not touch the activity's state yet.
     */
    public SearchFirmActivity() {
        super(BindingInflater.INSTANCE);
        this.viewModel = new ViewModelLazy(t_2.a(MovieViewModel.class), new ViewStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
        // Creates the adapter lazily on first access
        final class AdapterFactory extends j_2 implements p3.a_2 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SearchFirmAdapter(SearchFirmActivity.this, new ArrayList<>());
            }
        }
        this.adapterLazy = a4.j_2.n(new AdapterFactory());
    }
}
