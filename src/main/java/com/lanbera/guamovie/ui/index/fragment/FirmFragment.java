/*
 * Shows one category of films as a three-column grid, with load-more handled by
 * FirmLoadMoreListener and pull-to-refresh turned off. initView reads indexType from the
 * arguments, sets the heading and attaches a lazily created CategoryTypeAdapter. lazyLoad then
 * builds the request map and asks the fragment's MovieViewModel for movies. Results arrive on
 * movieListData, which initObserver routes through FunctionObserver to ResultHandler. That handler
 * fills the same adapter, replacing its list when pageNum is 1 and appending on later pages.
 * pageNum and the adapter are the state shared between the request side and the result side.
 */
package com.lanbera.guamovie.ui.index.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.LazyV2Fragment;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.FragmentFilmBinding;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.http.viewmodel.MovieViewModel;
import com.lanbera.guamovie.ui.index.adapter.CategoryTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;

public final class FirmFragment extends LazyV2Fragment<FragmentFilmBinding> {

    /**
     * Resolved on first access from this fragment's own ViewModelStore, through the producer
     * objects created in the constructor.
     */
    public final Lazy viewModel;

    public int indexType;

    public final HashMap<String, Object> requestParams;

    /**
     * Rows requested per page; the constructor fixes it at 30.
     */
    public final int pageSize;
    /**
     * Page index sent with each request, starting at 1. ResultHandler treats 1 as a fresh list and
     * any other value as an append.
     */
    public int pageNum;

    public final Lazy categoryAdapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_film, container, false);
        int id = R.id.recyclerView;
        // Each required view is checked in turn, and id tracks the one being looked up, so the
        // exception below names the first one that is missing.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
            if (refreshLayout != null) {
                id = R.id.tv_hot_title;
                TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_hot_title);
                if (titleText != null) {
                    return new FragmentFilmBinding((LinearLayoutCompat) view, recyclerView, refreshLayout, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        // Only the load-more footer is used; pulling down does nothing.
        this.binding.refreshLayout.setEnableRefresh(false);
        this.binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        this.binding.refreshLayout.setOnLoadMoreListener(new FirmLoadMoreListener(this));

        BaseBundle arguments = getArguments();
        // Missing arguments and a missing key both fall back to 1.
        this.indexType = arguments != null ? arguments.getInt("indexType", 1) : 1;

        // A value outside 1 to 4 matches no case and leaves the heading text unchanged.
        switch (this.indexType) {
            case 1:
                this.binding.titleText.setText("热播电影");
                break;
            case 2:
                this.binding.titleText.setText("热播电视剧");
                break;
            case 3:
                this.binding.titleText.setText("热播综艺");
                break;
            case 4:
                this.binding.titleText.setText("热播动漫");
                break;
        }

        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // Reading the lazy value here creates the adapter, which calls requireContext, so this is
        // only done once the fragment has a context.
        this.binding.recyclerView.setAdapter((RecyclerView.Adapter) this.categoryAdapter.getValue());
    }

    @Override
    public void lazyLoad() {
        this.requestData();
    }

    /**
     * The map object is reused across calls, so it is cleared first to stop keys from an earlier
     * request from lingering. pageNum and pageSize go in as Integer values, while type is sent as
     * a String. Only type 3 adds an area filter.
     */
    public void requestData() {
        //"type":"1",      //1,电影,2,电视剧,3,综艺,4,动漫
        this.requestParams.clear();
        this.requestParams.put("type", String.valueOf(this.indexType));
        this.requestParams.put("pageNum", this.pageNum);
        this.requestParams.put("pageSize", this.pageSize);
        this.requestParams.put("orderByColumn", "year");
        this.requestParams.put("isAsc", "desc");
        if (this.indexType == 3) {
            this.requestParams.put("area", "内地");
        }

        ((MovieViewModel) this.viewModel.getValue()).requestMovies(this.requestParams);
    }

    /**
     * The fragment is the lifecycle owner, so delivery follows its lifecycle. Each emitted
     * ResultState is passed to ResultHandler through FunctionObserver.
     */
    @Override
    public void initObserver() {

        ((ResponseLiveData) ((MovieViewModel) this.viewModel.getValue()).movieListData.getValue()).observe(this, new FunctionObserver(new ResultHandler(this)));
    }

    public FirmFragment() {
        // The producer returns this fragment, so both the view model store and the default factory
        // come from the fragment itself.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MovieViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, new ViewModelFactoryProducer(ownerProducer, this));
        this.indexType = 1;
        this.requestParams = new HashMap<>();
        this.pageSize = 30;
        this.pageNum = 1;

        // Builds the adapter with an empty list; ResultHandler later fills that list in place.
        final class AdapterProducer extends Lambda implements Function0 {
            public AdapterProducer() {
                super(0);
            }

            @Override
            public Object invoke() {
                Context context = FirmFragment.this.requireContext();
                return new CategoryTypeAdapter(context, new ArrayList<FirmBean>());
            }
        }
        this.categoryAdapter = LazyKt.lazy(new AdapterProducer());
    }


}
