/*
 * Click callback bound to one HotSeriesAdapter item. When invoked, it opens the details screen for
 * the captured FirmBean's id through the adapter's context.
 */
package com.lanbera.guamovie.ui.index.adapter;

import kotlin.Unit;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HotSeriesItemClick extends Lambda implements Function1 {

    public HotSeriesItemClick(HotSeriesAdapter adapter, FirmBean bean) {
        super(1);
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The view argument is never read; the result is Unit because the Function1 contract needs a
     * return value.
     */
    @Override
    public Object invoke(Object view) {
        //跳转到详情
        FirmDetailsActivity.ActivityLauncher.launch(this.adapter.context, this.bean.id);
        return Unit.INSTANCE;
    }

    public final HotSeriesAdapter adapter;

    public final FirmBean bean;
}
