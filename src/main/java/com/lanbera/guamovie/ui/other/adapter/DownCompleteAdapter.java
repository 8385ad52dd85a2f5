/*
 * Adapter for the finished-downloads list. Each row is a DownloadEntity whose extend string
 * (getStr) is parsed into a DownLoadInfo through DownLoadingAdapter.fromJson, and only its name is
 * shown. The row itself and its delete icon each get a click handler built from this adapter and
 * the row's entity. Rows leave the list through deleteEntity, which matches by task id. The items
 * list is the caller's own ArrayList, stored without copying, so outside changes to it appear only
 * after a notify call.
 */
package com.lanbera.guamovie.ui.other.adapter;


import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.DownLoadInfo;
import com.lanbera.guamovie.databinding.ItemDownCompleteBinding;
import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;

import factories.DownCompleteJsonFactory;

import java.util.ArrayList;

import com.squareup.moshi.JsonAdapter;

import kotlin.Lazy;


public final class DownCompleteAdapter extends RecyclerView.Adapter<DownCompleteAdapter.DownCompleteHolder> {
    public final Context context;
    public final ArrayList<DownloadEntity> items;
    /**
     * Created on first getValue by DownCompleteJsonFactory and then reused for every bind;
     * fromJson casts it to a Moshi JsonAdapter.
     */
    public final Lazy jsonDownloadAdapter;
    public DownCompleteAdapter.OnCompleteItemListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public DownCompleteAdapter.DownCompleteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The chain checks each required child in turn and leaves id on the first one missing, so
        // the exception names that view. video_icon, state_text and size_text are only checked for
        // presence and are not kept in the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.item_down_complete, parent, false);
        int id = R.id.delete_icon;
        ImageView deleteIcon = ViewBindings.findChildViewById(view, id);
        if (deleteIcon != null) {
            id = R.id.video_icon;
            if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.state_text;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.name_text;
                    TextView nameText = ViewBindings.findChildViewById(view, id);
                    if (nameText != null) {
                        id = R.id.size_text;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            LinearLayout rootLayout = (LinearLayout) view;
                            ItemDownCompleteBinding binding = new ItemDownCompleteBinding(rootLayout, deleteIcon, nameText);
                            return new DownCompleteHolder(binding);
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        String value = view.getResources().getResourceName(id);
        throw new NullPointerException(message + value);
    }

    public static final class DownCompleteHolder extends RecyclerView.ViewHolder {
        public final ItemDownCompleteBinding binding;

        public DownCompleteHolder(ItemDownCompleteBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(DownCompleteAdapter.DownCompleteHolder holder, int position) {
        // The JSON is parsed again on every bind. If parsing yields null, the name text is cleared
        // instead of failing.
        final DownloadEntity download = this.items.get(position);
        String json = download.getStr();
        Object value = DownLoadingAdapter.fromJson(this.jsonDownloadAdapter, json);
        DownLoadInfo data = (DownLoadInfo) value;
        ItemDownCompleteBinding binding = holder.binding;
        binding.nameText.setText(data != null ? data.name : null);
        // Both handlers capture this position's entity and parsed info, so a recycled holder
        // receives new handlers on each bind.
        ClickBinder.clickNoRepeat(binding.rootView, new OpenLocalVideoClick(this, data, download));
        ClickBinder.clickNoRepeat(binding.deleteIcon, new DeleteDownloadClick(this, download));
    }

    /** Removes the row of a deleted task (matched by task id). */
    public final void deleteEntity(DownloadEntity downloadEntity) {
        // removeIf drops every row with that id, not only the first. On a miss the list is
        // untouched and no redraw is requested.
        if (this.items.removeIf(item -> item.getId() == downloadEntity.getId())) {
            this.notifyDataSetChanged();
        }
    }

    public DownCompleteAdapter(DownLoadManagerActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.jsonDownloadAdapter = LazyKt.lazy(DownCompleteJsonFactory.INSTANCE);
    }

    public interface OnCompleteItemListener {
        void onItemClick(long id);
    }
}
