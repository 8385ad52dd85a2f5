/*
 * Builds the home screen from a search bar, a tab strip and a five-page ViewPager. createBinding
 * inflates the layout and wraps its three required views. initView then wires them together: the
 * search bar opens SearchFirmActivity, the pager gets an IndexTabAdapter on the child fragment
 * manager, and the tab strip gets a lazily built SearchTabAdapter that is handed the same pager. A
 * page-change listener writes each selected page back into that tab adapter, so swiping the pager
 * moves the tab highlight. The binding must exist before the lazy adapter is first read, because
 * its factory takes the pager from it.
 */
package com.lanbera.guamovie.ui.index;


import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import extension.ClickBinder;

import kotlin.Lazy;
import kotlin.Unit;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.LazyV2Fragment;
import com.lanbera.guamovie.databinding.FragmentIndexBinding;
import com.lanbera.guamovie.ui.index.adapter.IndexTabAdapter;
import com.lanbera.guamovie.ui.index.adapter.SearchTabAdapter;
import com.lanbera.guamovie.ui.search.SearchFirmActivity;
import com.lanbera.guamovie.widget.RecyclerTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;


import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IndexFragment extends LazyV2Fragment<FragmentIndexBinding> {

    public static final int FIRST_INDEX = 0;

    /**
     * Holds one SearchTabAdapter, built on the first getValue and reused after that, so the tab
     * strip and the page-change listener work on the same instance.
     */
    public final Lazy searchAdapter;

    public IndexFragment() {
        // 延迟创建顶部分类标签的适配器
        final class SearchAdapterFactory extends Lambda implements Function0 {
            public SearchAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the first getValue must come no earlier than initView.
                Context context = IndexFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Five labels, one per page; IndexTabAdapter.getCount also returns 5, so changing
                // the number of tabs means changing both.
                List list = CollectionsKt.listOf(new String[]{"\u70ed\u95e8", "\u7535\u5f71", "\u7535\u89c6\u5267", "\u7efc\u827a",
                        "\u52a8\u6f2b"});
                // The tab adapter keeps this pager, so binding must already be set when the lazy
                // value is first read.
                ViewPager viewPager = IndexFragment.this.binding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.vpIndexPage");
                return new SearchTabAdapter(context, list, viewPager);
            }
        }
        this.searchAdapter = LazyKt.lazy(new SearchAdapterFactory());
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // Each id is stored in id before its lookup, so the exception below names the first view
        // that was not found.
        int id = R.id.ll_search;
        ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, id);
        if (shapeLinearLayout != null) {
            id = R.id.rtl_index_tab;
            RecyclerTabLayout recyclerTabLayout = ViewBindings.findChildViewById(view, id);
            if (recyclerTabLayout != null) {
                id = R.id.vp_index_page;
                ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The root view is cast to RelativeLayout, so the layout's root must be that
                    // type or this throws ClassCastException.
                    return new FragmentIndexBinding((RelativeLayout) view, shapeLinearLayout, recyclerTabLayout, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onVisible() {
    }

    @Override
    public final void initView() {
        // 点击搜索栏打开搜索页
        final class OpenSearchAction extends Lambda implements Function1 {
            public OpenSearchAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                // The clicked view is cast to ShapeLinearLayout before the null check, so binding
                // this action to a view of another type throws.
                Intrinsics.checkNotNullParameter((ShapeLinearLayout) view, "it");
                Context context = IndexFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Starts the search screen with an explicit intent that carries no extras.
                context.startActivity(new Intent(context, SearchFirmActivity.class));
                return Unit.INSTANCE;
            }
        }
        ClickBinder.clickNoRepeat(this.binding.headerLayout, new OpenSearchAction());
        ViewPager viewPager = this.binding.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle.
        viewPager.setAdapter(new IndexTabAdapter(childFragmentManager));
        // Keeps three pages on each side of the current one alive; with five pages, from page 0
        // pages 1 to 3 are kept and page 4 is not, while from page 2 all five are kept.
        this.binding.viewPager.setOffscreenPageLimit(3);
        // The pager adapter is set first; this is the first read of the lazy value, so the factory
        // runs here and captures the pager.
        this.binding.tabLayout.setUpWithAdapter((SearchTabAdapter) this.searchAdapter.getValue());
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // Sets the highlighted tab and redraws every tab; swiping to page 2, for example,
                // makes selectedPosition 2.
                SearchTabAdapter tabAdapter = (SearchTabAdapter) IndexFragment.this.searchAdapter.getValue();
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }
}
