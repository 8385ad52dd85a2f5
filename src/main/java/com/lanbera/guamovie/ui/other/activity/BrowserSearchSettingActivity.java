/*
 * Builds the engine list from two parallel arrays, ENGINE_URLS and ENGINE_ICONS, and shows it in a
 * vertical RecyclerView through WebSearchSettingAdapter; the back image closes the screen through
 * SearchSettingCloseAction. The arrays and engines() are static and package-private, so other
 * classes in this package can rebuild the same list in the same order.
 */
package com.lanbera.guamovie.ui.other.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.base.BaseBindingActivity;
import com.lanbera.guamovie.databinding.ActivityBrowserSearchSettingBinding;
import com.lanbera.guamovie.ui.other.adapter.WebSearchSettingAdapter;

import java.util.ArrayList;

import app.browser.listeners.SearchSettingCloseAction;
import extension.ClickBinder;
import search.SearchEngine;

/**
 * Lists the search engines the browser can search with; a tap stores the engine and tells open
 * browsers (WebSearchSettingAdapter, SearchEngineSelectClick).
 */
public final class BrowserSearchSettingActivity extends BaseBindingActivity<ActivityBrowserSearchSettingBinding> {
    public static final int ZERO = 0;

    /** The engines' base URLs, in the order the film details' engine dialog numbers them. */
    static final String[] ENGINE_URLS = {
            BrowserActivity.DEFAULT_SEARCH_URL,
            "https://so.toutiao.com/search/?keyword=",
            "https://m.baidu.com/s?word=",
            "https://m.so.com/s?q=",
            "https://quark.sm.cn/s?q="};

    /**
     * Must keep the same length and order as ENGINE_URLS: engines() reads both arrays with the
     * same index, so a shorter icon array throws ArrayIndexOutOfBoundsException.
     */
    static final int[] ENGINE_ICONS = {
            R.drawable.ic_engine_1, R.drawable.ic_engine_2, R.drawable.ic_engine_3,
            R.drawable.ic_engine_4, R.drawable.ic_engine_5};

    public BrowserSearchSettingActivity() {
        super(ActivityBrowserSearchSettingBinding::inflate);
    }

    /** One row per engine, named by its host. */
    static ArrayList<SearchEngine> engines() {
        ArrayList<SearchEngine> list = new ArrayList<>();
        for (int i = 0; i < ENGINE_URLS.length; i++) {
            // The row's name is only the URL's host from Uri.getHost(), with no scheme, path or
            // query; the full URL stays as the value the keyword is appended to.
            list.add(new SearchEngine(ENGINE_ICONS[i], Uri.parse(ENGINE_URLS[i]).getHost(), ENGINE_URLS[i]));
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.transparentStatusBar();
        immersionBar.transparentNavigationBar();
        immersionBar.init();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each time the screen opens, the adapter gets a new list from engines().
        getBinding().recyclerView.setAdapter(new WebSearchSettingAdapter(this, engines()));
        ClickBinder.clickNoRepeat(getBinding().imageView, new SearchSettingCloseAction(this));
    }
}
