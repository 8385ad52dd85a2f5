/*
 * Adapter for the browsing-history list, with an optional edit mode. Rows show name, URL and a
 * date header; the header appears only on the first row of each run of equal dates. In edit mode a
 * check icon shows whether the row's URL is in the lazily created selectedUrls list. Selection is
 * keyed by URL, so rows with the same URL are checked together, and the owner compares
 * getSelectedUrls().size() with items.size() to decide select-all. Changing editMode or the
 * selection reaches rows already on screen only after a notify call.
 */
package com.lanbera.guamovie.ui.other.adapter;


import kotlin.LazyKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.databinding.ItemWebHistoryBinding;
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity;

import factories.WebHistorySelectedFactory;

import app.history.History;

import java.util.ArrayList;

import kotlin.Lazy;


public final class WebHistoryAdapter extends RecyclerView.Adapter<WebHistoryAdapter.WebHistoryHolder> {
    public final Context context;
    public final ArrayList<History> items;
    /**
     * kotlin.Lazy built by WebHistorySelectedFactory on first access, after which the same list is
     * returned; getSelectedUrls casts it to ArrayList<String>.
     */
    public final Lazy selectedUrls;
    /**
     * Read on every bind, so flipping it affects only rows bound afterwards until the adapter is
     * notified.
     */
    public boolean editMode;
    public OnHistoryItemListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ArrayList<String> getSelectedUrls() {
        return (ArrayList) this.selectedUrls.getValue();
    }

    @Override
    public WebHistoryAdapter.WebHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id is updated before each lookup so a missing child is named in the exception. edit_icon
        // is only checked and is not stored in the binding.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_web_history, parent, false);
        int id = R.id.check_icon;
        ImageView checkIcon = ViewBindings.findChildViewById(view, id);
        if (checkIcon != null) {
            id = R.id.edit_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.more_icon;
                ImageView moreIcon = ViewBindings.findChildViewById(view, id);
                if (moreIcon != null) {
                    id = R.id.tv_date;
                    TextView tvDate = ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tv_url;
                            TextView tvUrl = ViewBindings.findChildViewById(view, id);
                            if (tvUrl != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                ItemWebHistoryBinding binding = new ItemWebHistoryBinding(rootLayout, checkIcon, moreIcon, tvDate, tvName, tvUrl);
                                return new WebHistoryHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String value = view.getResources().getResourceName(id);
        throw new NullPointerException(message + value);
    }

    @Override
    public void onBindViewHolder(WebHistoryAdapter.WebHistoryHolder holder, int position) {
        final History history = this.items.get(position);
        ItemWebHistoryBinding binding = holder.binding;
        boolean editMode = this.editMode;
        int visibilityFlag;
        if (editMode) {
            visibilityFlag = View.VISIBLE;
            binding.checkIcon.setVisibility(visibilityFlag);
        } else {
            visibilityFlag = View.GONE;
            binding.checkIcon.setVisibility(visibilityFlag);
        }

        binding.tvDate.setText(history.webTimeFormat);
        // 日期与上一条不同时才显示日期
        if (position == 0 || !TextUtils.equals(history.webTimeFormat, this.items.get(position - 1).webTimeFormat)) {
            visibilityFlag = View.VISIBLE;
            binding.tvDate.setVisibility(visibilityFlag);
        } else {
            visibilityFlag = View.GONE;
            binding.tvDate.setVisibility(visibilityFlag);
        }

        binding.tvName.setText(history.name);
        binding.tvUrl.setText(history.url);
        int iconRes;
        // ArrayList.contains is a linear scan over the selected URLs, run once for each bound row.
        if (this.getSelectedUrls().contains(history.url)) {
            iconRes = R.drawable.ic_check;
        } else {
            iconRes = R.drawable.ic_uncheck;
        }

        binding.checkIcon.setImageResource(iconRes);
        // The select handler receives this row's history and its position at bind time.
        ClickBinder.clickNoRepeat(binding.checkIcon, new HistorySelectClick(this, history, position));
        ClickBinder.clickNoRepeat(binding.moreIcon, new HistoryItemClick(this, history));
    }

    public WebHistoryAdapter(WebHistoryActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.selectedUrls = LazyKt.lazy(WebHistorySelectedFactory.INSTANCE);
    }

    public static final class WebHistoryHolder extends RecyclerView.ViewHolder {
        public final ItemWebHistoryBinding binding;

        public WebHistoryHolder(ItemWebHistoryBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

    }

    /**
     * onItemClick carries a row's title and URL. onSelectionChanged passes no data, so the
     * receiver reads the selection back through getSelectedUrls.
     */
    public interface OnHistoryItemListener {
        void onItemClick(String title, String url);

        void onSelectionChanged();
    }
}
