/*
 * Click callback bound to one CategoryTypeAdapter item. When invoked, it opens the details screen
 * for the captured FirmBean's id, using the adapter's context.
 */
package com.lanbera.guamovie.ui.index.adapter;

import kotlin.Unit;

import com.lanbera.guamovie.bean.FirmBean;
import com.lanbera.guamovie.ui.detail.FirmDetailsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryTypeItemClick extends Lambda implements Function1 {

    public CategoryTypeItemClick(CategoryTypeAdapter adapter, FirmBean bean) {
        super(1);
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * The clicked view passed in is ignored; only the captured bean decides which id is opened.
     */
    @Override
    public Object invoke(Object view) {
        //跳转到详情
        FirmDetailsActivity.ActivityLauncher.launch(this.adapter.context, this.bean.id);
        return Unit.INSTANCE;
    }

    public final CategoryTypeAdapter adapter;

    public final FirmBean bean;
}
