/*
 * Binds banner pages that all share one layout. For each page, bindData finds the image view,
 * loads the FirmBean's banner picture through Coil with rounded corners and attaches a click
 * action. The image view lookup is cached in the holder's views map, so findViewById runs once per
 * holder. Items that are not FirmBean get neither an image nor a click action.
 */
package com.lanbera.guamovie.ui.index.adapter;


import kotlin.LazyKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.R;
import com.lanbera.guamovie.bean.FirmBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class HotBannerAdapter extends BaseBannerAdapter<Object> {

    public final Context context;

    public final Lazy cornerRadius;

    public HotBannerAdapter(Context context) {
        this.context = context;
        this.cornerRadius = LazyKt.lazy(HotBannerCornerRadius.INSTANCE);
    }

    @Override
    public final void bindData(BaseViewHolder holder, Object item) {
        ImageView imageView;
        // A null holder leaves imageView null, which skips both the image load and the click
        // binding below.
        if (holder != null) {
            // 在 holder 中缓存查找到的视图
            View view = (View) holder.views.get(R.id.iv_banner);
            // The first bind of a holder finds the view and stores it under its id; later binds
            // read it from the map.
            if (view == null) {
                view = holder.itemView.findViewById(R.id.iv_banner);
                holder.views.put(R.id.iv_banner, view);
            }
            imageView = (ImageView) view;
        } else {
            imageView = null;
        }
        if (item instanceof FirmBean) {
            if (imageView != null) {
                FirmBean firmBean = (FirmBean) item;
                String url = firmBean.bannerUrl;
                // Falls back to the cover url when bannerUrl is null.
                if (url == null) {
                    url = firmBean.url;
                }
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView.getContext());
                builder.data(url);
                builder.target(imageView);
                builder.crossfade(true);
                // Every page uses the same radius, computed once through HotBannerCornerRadius and
                // then cached.
                float radius = ((Number) this.cornerRadius.getValue()).intValue();
                builder.transformations(new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius));
                imageLoader.enqueue(builder.build());
            }
            if (imageView != null) {
                ClickBinder.clickNoRepeat(imageView, new actions.BannerClickAction(this, item));
            }
        }
    }

    @Override
    public final void onDataChanged() {
    }

    /** Every banner page is an item_index_banner. */
    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_index_banner;
    }
}
