/*
 * Backs a RecyclerView of search engines, one row per SearchEngine with an icon, a title, a check
 * mark and a divider. The chosen engine is tracked by its url in searchUrl, which starts from the
 * webSearchSetting value. Each bound row gets a SearchEngineSelectClick, which rewrites searchUrl,
 * saves it and refreshes the list, so binding and selection share that one field.
 */
package com.lanbera.guamovie.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ItemWebSearchTypeBinding;
import com.lanbera.guamovie.ui.other.activity.BrowserSearchSettingActivity;
import kotlin.jvm.internal.Intrinsics;
import search.SearchEngine;
import app.store.SettingsStore;

import java.util.ArrayList;

public final class WebSearchSettingAdapter extends RecyclerView.Adapter<WebSearchSettingAdapter.WebSearchSettingHolder> {
    public final Context context;
    /**
     * The caller's list is stored by reference, and getItemCount and onBindViewHolder read it
     * live, so any change to it needs a notify call.
     */
    public final ArrayList<SearchEngine> items;
    /**
     * The selected engine's url. onBindViewHolder compares it with each SearchEngine.url, and
     * SearchEngineSelectClick reassigns it.
     */
    public String searchUrl;

    public WebSearchSettingAdapter(BrowserSearchSettingActivity activity, ArrayList<SearchEngine> list) {
        this.context = activity;
        this.items = list;
        // A null result means nothing has been saved yet, which selects the default below.
        String saved = SettingsStore.Companion.getInstance().getString("webSearchSetting", null);
        // Bing is used until the user picks another engine
        this.searchUrl = saved == null ? "https://cn.bing.com/search?ensearch=1&go=Search&q=" : saved;
    }

    public static final class WebSearchSettingHolder extends RecyclerView.ViewHolder {
        public final ItemWebSearchTypeBinding binding;

        public WebSearchSettingHolder(ItemWebSearchTypeBinding itemWebSearchTypeBinding) {
            super(itemWebSearchTypeBinding.rootView);
            this.binding = itemWebSearchTypeBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final WebSearchSettingHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout parameters resolve.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.item_web_search_type, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first child
        // view that was not found.
        int missingId = R.id.selectedCheck;
        ImageView selectedCheck = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.selectedCheck);
        if (selectedCheck != null) {
            missingId = R.id.iconStart;
            ImageView iconStart = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iconStart);
            if (iconStart != null) {
                missingId = R.id.textType;
                TextView textType = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.textType);
                if (textType != null) {
                    missingId = R.id.viewItemDividerTool;
                    View viewItemDividerTool = ViewBindings.findChildViewById(viewInflate, R.id.viewItemDividerTool);
                    if (viewItemDividerTool != null) {
                        // Reached only when all four children are found. The root is cast to
                        // RelativeLayout, so the layout's root element must be one.
                        return new WebSearchSettingHolder(new ItemWebSearchTypeBinding((RelativeLayout) viewInflate, selectedCheck, iconStart, textType, viewItemDividerTool));
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if iconStart is absent, missingId
        // holds R.id.iconStart when this throws.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(WebSearchSettingHolder holder, int position) {
        SearchEngine searchEngine = this.items.get(position);
        ItemWebSearchTypeBinding binding = holder.binding;
        // Every bind sets the icon, text, check mark and divider, because holders are reused and
        // would otherwise keep another engine's state.
        binding.iconStart.setImageResource(searchEngine.icon);
        binding.textType.setText(searchEngine.title);
        // Intrinsics.areEqual is an equality check that tolerates null, so a null url on either
        // side does not throw.
        if (Intrinsics.areEqual(this.searchUrl, searchEngine.url)) {
            // INVISIBLE keeps the icon's space, so the text does not shift between rows.
            binding.selectedCheck.setVisibility(View.VISIBLE);
        } else {
            binding.selectedCheck.setVisibility(View.INVISIBLE);
        }
        // A new handler is created on each bind to capture this row's SearchEngine, so a reused
        // holder never selects the engine it showed before.
        ClickBinder.clickNoRepeat(binding.rootView, new SearchEngineSelectClick(this, searchEngine));
        // Only the last row hides its divider; with 5 engines, that is position 4. INVISIBLE keeps
        // that row the same height as the others.
        if (position == this.items.size() - 1) {
            binding.viewItemDividerTool.setVisibility(View.INVISIBLE);
        } else {
            binding.viewItemDividerTool.setVisibility(View.VISIBLE);
        }
    }
}
