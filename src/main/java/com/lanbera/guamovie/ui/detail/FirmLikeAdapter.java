/*
 * Shows related firms as cells in a RecyclerView. Each cell loads the firm's cover with Coil, with
 * corners rounded by a 10dp radius, and shows the firm's name. Taps go through LikeItemClickAction
 * to the listener set by the activity. The list is the ArrayList passed to the constructor, and
 * both item count and binding read it directly.
 */
package com.lanbera.guamovie.ui.detail;

import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.databinding.ItemCategoryBodyBinding;

import swipe.FirmCallback;

import java.util.ArrayList;


public final class FirmLikeAdapter extends RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FirmLikeHolder itemHolder = (FirmLikeHolder) holder;
        // The position comes from RecyclerView and must be within items.size().
        FirmBean bean = items.get(position);
        ItemCategoryBodyBinding binding = itemHolder.binding;
        ImageView cover = binding.iconImage;
        String url = bean.url;
        // Loads the cover with all four corners rounded
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(cover.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(cover.getContext());
        request.data(url);
        request.target(cover);
        request.crossfade(true);
        // The radius is the 10dp pixel value, computed once per adapter and used for all four
        // corners. At density 3.0 it is (int)(30 + 0.5) = 30.
        float radius = ((Number) cornerRadius.getValue()).intValue();
        request.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
        imageLoader.enqueue(request.build());
        binding.nameText.setText(bean.name);
        // A new click action is made on each bind, so a recycled cell reports the firm it
        // currently shows.
        ClickBinder.clickNoRepeat(binding.rootLayout, new LikeItemClickAction(this, bean));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final Context context;
    public final ArrayList<FirmBean> items;
    public final Lazy cornerRadius;
    /**
     * Null until the activity sets it, and while null, taps do nothing.
     */
    public FirmCallback listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirmLikeHolder(ItemCategoryBodyBinding.inflate(LayoutInflater.from(context), parent));
    }

    public FirmLikeAdapter(FirmDetailsActivity context, ArrayList items) {
        super();
        this.context = context;
        this.items = items;
        this.cornerRadius = LazyKt.lazy(TenDpPxProvider.INSTANCE);
    }

    public static final class FirmLikeHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBodyBinding binding;

        public FirmLikeHolder(ItemCategoryBodyBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
