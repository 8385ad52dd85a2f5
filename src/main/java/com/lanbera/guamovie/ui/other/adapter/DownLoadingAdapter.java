/*
 * Adapter for the list of downloads in progress, fed task snapshots through updateEntity and
 * updateSpeed. A URL-to-position map lets an update replace the row with the same URL in place. A
 * cancelled task is removed by id and a completed one by equals; after either, the map is rebuilt
 * and the whole list redrawn. Each bind parses the task's DownLoadInfo from its extend string,
 * shows name, percent and downloaded size, and picks the state text and action icon from the task
 * state.
 */
package com.lanbera.guamovie.ui.other.adapter;


import kotlin.LazyKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import extension.ClickBinder;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.DownLoadInfo;
import com.lanbera.guamovie.databinding.ItemDownLoadingBinding;
import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity;

import com.arialyy.aria.util.CommonUtil;

import factories.DownLoadingJsonFactory;
import factories.DownLoadingStateFactory;
import factories.DownLoadingUrlMapFactory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;

import kotlin.Lazy;


public final class DownLoadingAdapter extends RecyclerView.Adapter<DownLoadingAdapter.DownLoadingHolder> {
    public final Context context;
    public final ArrayList<DownloadEntity> items;
    public final Lazy jsonDownloadAdapter;
    /**
     * Lazily created map from task URL to list position. Only rebuildIndexMap writes to it, and
     * each use casts it to HashMap.
     */
    public final Lazy urlIndexMap;
    public final Lazy m3u8Option;
    public OnLoadingItemListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Chooses a path by task state: cancelled tasks are dropped by id, completed ones by equals,
     * and any other state updates or appends a row. The first two paths fall through to the shared
     * rebuild and full redraw. The third returns early with a narrower notify call.
     */
    public final void updateEntity(DownloadEntity downloadEntity) {
        if (downloadEntity.getState() == IEntity.STATE_CANCEL) {
            // 1. 按ID查找对应项
            int index = 0;
            int completeIndex = -1;
            Iterator<DownloadEntity> iterator = this.items.iterator();

            while (iterator.hasNext()) {
                DownloadEntity item = iterator.next();
                // The scan does not stop at a match, so with duplicate ids the last matching
                // position is removed. For example, with ids [5, 7, 5], cancelling 5 removes
                // position 2.
                if (item.getId() == downloadEntity.getId()) {
                    completeIndex = index;
                }

                index++;
            }

            // 2. 通过ID匹配删除
            if (completeIndex != -1) {
                this.items.remove(completeIndex);
            }

        } else if (downloadEntity.getState() != IEntity.STATE_COMPLETE) {
            // 3. 通过URL索引更新
            Integer number = (Integer) ((HashMap) this.urlIndexMap.getValue()).get(downloadEntity.getUrl());
            // A URL with no row (unmapped, or a stale entry of a removed row) is a task the list does
            // not show yet: it is added as a new row.
            if (number == null || number >= this.items.size()
                    || !downloadEntity.getUrl().equals(this.items.get(number).getUrl())) {
                // Appending shifts no existing rows, but the map is rebuilt so the new URL gets
                // its index, size - 1.
                this.items.add(downloadEntity);
                this.rebuildIndexMap();
                this.notifyItemInserted(this.items.size() - 1);
                return;
            }
            int position = number == null ? 0 : number;
            this.items.set(position, downloadEntity);
            this.notifyItemChanged(position);
            return;
        } else {
            // 4. 已完成的项移出列表
            this.items.remove(downloadEntity);
        }

        // 5. 重建索引和刷新
        this.rebuildIndexMap();
        this.notifyDataSetChanged();
    }

    /**
     * Walks the list in order and writes each URL's current position. Entries are only put, never
     * removed. A URL that appears twice keeps its later position: URLs a, b, a give a→2, b→1.
     */
    public final void rebuildIndexMap() {
        Iterator<DownloadEntity> iterator = this.items.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            DownloadEntity downloadEntity = iterator.next();
            Map<String, Integer> map = (HashMap<String, Integer>) this.urlIndexMap.getValue();
            String url = downloadEntity.getUrl();
            map.put(url, index);
            index++;
        }
    }

    @Override
    public DownLoadingAdapter.DownLoadingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // id always tracks the view being checked, so the exception below names the first missing
        // child.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_down_loading, parent, false);
        int id = R.id.delete_icon;
        ImageView deleteIcon = ViewBindings.findChildViewById(view, id);
        if (deleteIcon != null) {
            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(view, id);
            if (actionIcon != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.state_text;
                    TextView stateText = ViewBindings.findChildViewById(view, id);
                    if (stateText != null) {
                        id = R.id.name_text;
                        TextView nameText = ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            id = R.id.size_text;
                            TextView sizeText = ViewBindings.findChildViewById(view, id);
                            if (sizeText != null) {
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                ItemDownLoadingBinding binding = new ItemDownLoadingBinding(rootLayout, deleteIcon, actionIcon, progressBar, stateText, nameText, sizeText);
                                return new DownLoadingHolder(binding);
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
    public void onBindViewHolder(DownLoadingAdapter.DownLoadingHolder holder, int position) {
        DownloadEntity download = this.items.get(position);
        String json = download.getStr();
        Object value = fromJson(this.jsonDownloadAdapter, json);
        DownLoadInfo info = (DownLoadInfo) value;
        ItemDownLoadingBinding binding = holder.binding;
        binding.nameText.setText(info != null ? info.name : null);
        // getPercent is passed straight to the bar. sizeText shows the bytes downloaded so far,
        // formatted by Aria's CommonUtil.
        binding.progressBar.setProgress(download.getPercent());
        binding.sizeText.setText(CommonUtil.formatFileSize(download.getCurrentProgress()));
        ClickBinder.clickNoRepeat(binding.deleteIcon, new CancelDownloadClick(download, this));
        ClickBinder.clickNoRepeat(binding.actionIcon, new ToggleDownloadClick(download, this));
        // 状态机
        switch (download.getState()) {
            case IEntity.STATE_OTHER:
            case IEntity.STATE_STOP:
                binding.stateText.setText("(已暂停)");
                binding.actionIcon.setImageResource(R.drawable.ic_download);
                break;
            case IEntity.STATE_FAIL:
                binding.stateText.setText("(下载失败-请点击重试)");
                binding.actionIcon.setImageResource(R.drawable.ic_download);
                break;
            case IEntity.STATE_COMPLETE:
                binding.stateText.setText("(已完成)");
                break;
            case IEntity.STATE_WAIT:
                binding.stateText.setText("(等待中)");
                binding.actionIcon.setImageResource(R.drawable.ic_download);
                break;
            case IEntity.STATE_RUNNING:
                binding.stateText.setText("努力提速中...(" + CommonUtil.formatFileSize(download.getSpeed()) + ')');
                binding.actionIcon.setImageResource(R.drawable.ic_download_start);
                break;
            case IEntity.STATE_PRE:
                binding.actionIcon.setImageResource(R.drawable.ic_download);
                binding.stateText.setText("努力提速中...(" + CommonUtil.formatFileSize(download.getSpeed()) + ')');
                break;
            case IEntity.STATE_POST_PRE:
                binding.actionIcon.setImageResource(R.drawable.ic_download);
                binding.stateText.setText("努力提速中...(" + CommonUtil.formatFileSize(download.getSpeed()) + ')');
        }
    }

    /**
     * A running task's progress and speed: the row is redrawn like any other update.
     */
    public final void updateSpeed(DownloadEntity downloadEntity) {
        updateEntity(downloadEntity);
    }

    /**
     * Reads a task's DownLoadInfo from its extend field; a read error is rethrown unchecked.
     */
    static Object fromJson(Lazy adapter, String json) {
        try {
            // Also used by DownCompleteAdapter. The Lazy must hold a Moshi JsonAdapter or the cast
            // fails. The result is returned untyped, and the caller casts it to DownLoadInfo.
            return ((JsonAdapter) adapter.getValue()).fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DownLoadingAdapter(DownLoadManagerActivity context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.jsonDownloadAdapter = LazyKt.lazy(DownLoadingJsonFactory.INSTANCE);
        // Each Lazy is built by its factory on the first getValue. The map starts empty, so
        // positions of the items passed in are known only after rebuildIndexMap runs.
        this.urlIndexMap = LazyKt.lazy(DownLoadingUrlMapFactory.INSTANCE);
        this.m3u8Option = LazyKt.lazy(DownLoadingStateFactory.INSTANCE);
    }

    public static final class DownLoadingHolder extends RecyclerView.ViewHolder {
        public final ItemDownLoadingBinding binding;

        public DownLoadingHolder(ItemDownLoadingBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    public interface OnLoadingItemListener {
        void onItemClick(long id);
    }
}
