/*
 * RecyclerView adapter for firm search results. It keeps the FirmBean list it was given and reads
 * it on every count and bind, so the owner of that list controls what is shown. onCreateViewHolder
 * inflates a row and checks its required children into an ItemSearchFirmBinding; onBindViewHolder
 * fills that binding from the firm at the position, loads the cover through Coil with crossfade
 * and rounded corners, and attaches a FirmClickAction that reports the firm to
 * onItemClickListener.
 */
package com.lanbera.guamovie.ui.search;


import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import swipe.FirmCallback;

import extension.ClickBinder;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.ItemSearchFirmBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.search.DpTenProvider;

public final class SearchFirmAdapter extends RecyclerView.Adapter {
    /**
     * The list object passed to the constructor; positions from RecyclerView index directly into
     * it.
     */
    public final ArrayList<FirmBean> firms;
    public final Context context;
    /**
     * Set by the owner after construction; while null, row clicks do nothing.
     */
    public FirmCallback onItemClickListener;
    /**
     * Computed from DpTenProvider on first bind and reused as the corner radius for every cover.
     */
    public final Lazy cornerRadius;

    public SearchFirmAdapter(SearchFirmActivity context, ArrayList<FirmBean> firms) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.firms = firms;
        this.cornerRadius = LazyKt.lazy(DpTenProvider.INSTANCE);
    }

    @Override
    public final int getItemCount() {
        return this.firms.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchFirmHolder.
        SearchFirmHolder holder = (SearchFirmHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView asks only for positions below getItemCount, so the lookup stays within the
        // list.
        FirmBean firm = this.firms.get(position);
        Intrinsics.checkNotNullExpressionValue(firm, "list[position]");
        ItemSearchFirmBinding binding = holder.binding;
        ImageView imageView = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCover");
        String url = firm.url;
        // Uses Coil's shared image loader; enqueue makes the load asynchronous, so the image can
        // appear after this method returns.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
        request.data(url);
        request.target(imageView);
        request.crossfade(true);
        // The lazy value is truncated to int before widening to float, so a fractional value such
        // as 10.5 would give 10.0 on all four corners.
        float radius = ((Number) this.cornerRadius.getValue()).intValue();
        request.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(request.build());
        binding.tvName.setText(firm.name);
        // Joins type, area, year and movie type into one line; the first separator is a full-width
        // bar and the others ASCII, so values Drama, US, 2020 and Film show as
        // "Drama｜US|2020|Film".
        binding.tvInfo.setText(firm.typeName + "｜" + firm.area + "|" + firm.year + "|" + firm.moviesType);
        binding.tvDesc.setText(firm.desc);
        // A new FirmClickAction is created on each bind, so the action carries the firm at this
        // position even when the row is recycled.
        ClickBinder.clickNoRepeat(binding.rootView, new FirmClickAction(this, firm));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToRoot false so the row gets layout params from the
        // parent while RecyclerView attaches it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_search_firm, parent, false);
        // id tracks the lookup in progress, so the exception at the end names the first missing
        // child view.
        int id = R.id.iv_cover;
        ImageView ivCover = ViewBindings.findChildViewById(view, R.id.iv_cover);
        if (ivCover != null) {
            id = R.id.tv_go_play;
            // tv_go_play must exist, but it is not kept in the binding.
            if (((ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_go_play)) != null) {
                id = R.id.tv_info;
                TextView tvInfo = ViewBindings.findChildViewById(view, R.id.tv_info);
                if (tvInfo != null) {
                    id = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_desc;
                        TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tv_desc);
                        if (tvDesc != null) {
                            // The row root must be a ShapeLinearLayout; it becomes
                            // binding.rootView, the view given to the ViewHolder and the one row
                            // clicks are bound to.
                            ShapeLinearLayout layout = (ShapeLinearLayout) view;
                            ItemSearchFirmBinding binding = new ItemSearchFirmBinding(layout, ivCover, tvInfo, tvName, tvDesc);
                            return new SearchFirmHolder(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Keeps the row binding so each bind reaches the child views without looking them up again.
     */
    public static final class SearchFirmHolder extends RecyclerView.ViewHolder {
        public final ItemSearchFirmBinding binding;

        public SearchFirmHolder(ItemSearchFirmBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
