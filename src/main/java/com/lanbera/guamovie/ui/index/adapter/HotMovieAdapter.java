/*
 * Shows FirmBean entries as tiles with a rounded cover and a title, using the shared
 * item_hot_series binding. The adapter keeps the caller's ArrayList rather than a copy; updateData
 * empties it, fills it from the new data and redraws every row. Covers load asynchronously through
 * Coil, with a corner radius that HotMovieCornerRadius computes once per adapter.
 */
package com.lanbera.guamovie.ui.index.adapter;


import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.ItemHotSeriesBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HotMovieAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<FirmBean> list;

    public final Lazy cornerRadius;

    public HotMovieAdapter(Context context, ArrayList<FirmBean> list) {
        this.context = context;
        this.list = list;
        // The radius is computed on first use, not when the adapter is built.
        this.cornerRadius = LazyKt.lazy(HotMovieCornerRadius.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    /** Shows these films instead of the current ones. */
    public final void updateData(java.util.List<FirmBean> data) {
        // The list object stays the same, so the caller holding it sees the new contents; null
        // data throws after the clear.
        this.list.clear();
        this.list.addAll(data);
        // Every row is rebound because the change is not reported per item.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates HotMovieHolder.
        HotMovieHolder holder = (HotMovieHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemHotSeriesBinding binding = holder.binding;
        // position is below getItemCount, which is the current list size.
        FirmBean firmBean = this.list.get(position);
        Intrinsics.checkNotNullExpressionValue(firmBean, "list[position]");
        ImageView imageView = holder.binding.coverImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCover");
        String url = firmBean.url;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
        builder.data(url);
        builder.target(imageView);
        builder.crossfade(true);
        // Reads the cached pixel radius, say 28 at density 2.75, and passes it as a float for
        // every corner.
        float radius = ((Number) this.cornerRadius.getValue()).intValue();
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(builder.build());
        binding.titleText.setText(firmBean.name);
        // Rebinding gives the recycled tile a click action for its current FirmBean.
        ClickBinder.clickNoRepeat(binding.rootLayout, new HotMovieItemClick(this, firmBean));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder is a HotMovieHolder, which keeps the cast in onBindViewHolder valid.
        return new HotMovieHolder(ItemHotSeriesBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    public static final class HotMovieHolder extends RecyclerView.ViewHolder {

        public final ItemHotSeriesBinding binding;

        public HotMovieHolder(ItemHotSeriesBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
