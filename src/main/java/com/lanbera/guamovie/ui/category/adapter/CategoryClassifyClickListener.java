/*
 * Handles a tap on a classify row. It stores the row's position as the adapter's selection, passes
 * the bean's name to the listener if one is set, then calls notifyDataSetChanged so that every row
 * rebinds and only the new selection is drawn highlighted.
 */
package com.lanbera.guamovie.ui.category.adapter;

import kotlin.Unit;

import com.lanbera.guamovie.bean.CategoryClassifyBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClassifyClickListener extends Lambda implements Function1 {

    public final CategoryClassifyAdapter adapter;

    public final int position;

    public final CategoryClassifyBean bean;

    public CategoryClassifyClickListener(CategoryClassifyAdapter adapter, int position, CategoryClassifyBean bean) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object view) {

        // The tapped view must be a ShapeLinearLayout; any other type fails the cast and null
        // fails the check.
        Intrinsics.checkNotNullParameter((ShapeLinearLayout) view, "it");

        adapter.selectedPosition = position;

        if (adapter.itemClickListener != null) {

            adapter.itemClickListener.onSelected(bean.name);
        }

        adapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }
}
