package com.lanbera.guamovie.ui.index.adapter;


import kotlin.LazyKt;
import helpers.ImageEngines;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import extension.ClickBinder;

import kotlin.Lazy;

import com.lanbera.guamovie.bean.FirmBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner pages hold plain objects. Only FirmBean items get an image and a click; other items leave
 * the page as it was.
 */
public final class HotBannerAdapter extends BaseBannerAdapter<Object> {

    public final Context context;

    public final Lazy cornerRadius;

    public HotBannerAdapter(Context context) {
        this.context = context;
        this.cornerRadius = LazyKt.lazy(HotBannerCornerRadius.INSTANCE);
    }

    /**
     * A null holder leaves imageView null, so nothing is loaded and no click is bound.
     */
    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        ImageView imageView;
        if (baseViewHolder != null) {
            // 在 holder 中缓存查找到的视图
            View view = (View) baseViewHolder.b.get(2131231006);
            if (view == null) {
                view = baseViewHolder.itemView.findViewById(2131231006);
                baseViewHolder.b.put(2131231006, view);
            }
            imageView = (ImageView) view;
        } else {
            imageView = null;
        }
        if (obj instanceof FirmBean) {
            if (imageView != null) {
                FirmBean firmBean = (FirmBean) obj;
                String str = firmBean.bannerUrl;
                // Falls back to url only when bannerUrl is null; an empty bannerUrl is still used
                // as the source.
                if (str == null) {
                    str = firmBean.url;
                }
                imaging.ImageEngine imageLoader = ImageEngines.get(imageView.getContext());
                request.LoadRequest.Builder builder = new request.LoadRequest.Builder(imageView.getContext());
                builder.source = str;
                builder.into(imageView);
                builder.enableCrossfade();
                // The radius is computed once per adapter and reused for every page.
                float radius = ((Number) this.cornerRadius.getValue()).intValue();
                builder.addTransformation(new transform.RoundCorners(radius, radius, radius, radius));
                imageLoader.submit(builder.build());
            }
            // Skipped when the page has no view with this id, so such pages stay unclickable.
            if (imageView != null) {
                ClickBinder.clickNoRepeat(imageView, new actions.BannerClickAction(this, obj));
            }
        }
    }

    @Override
    public final void b() {
    }
}
