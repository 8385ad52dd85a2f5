/*
 * Handles a tap on a category row. It makes that row the adapter's selection, reports the chosen
 * name to the adapter's listener when one is set, then rebinds all rows so that the old highlight
 * clears and the new one appears.
 */
package com.lanbera.guamovie.ui.category.adapter;

import kotlin.Unit;

import com.lanbera.guamovie.bean.CategoryBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemClickListener extends Lambda implements Function1 {

    public final CategoryAdapter adapter;

    public final int position;

    public final CategoryBean bean;

    public CategoryItemClickListener(CategoryAdapter adapter, int position, CategoryBean bean) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object view) {

        Intrinsics.checkNotNullParameter((ShapeLinearLayout) view, "it");

        // Set before notifying, so the rebind triggered below already sees the new selection.
        adapter.selectedPosition = position;

        // The entry named "全部" is reported as an empty string, so listeners receive "" instead of
        // that label. Any other name passes through as is.
        if (Intrinsics.areEqual(bean.name, "全部")) {

            if (adapter.itemClickListener != null) {

                adapter.itemClickListener.onSelected("");
            }
        } else {

            if (adapter.itemClickListener != null) {

                adapter.itemClickListener.onSelected(bean.name);
            }
        }

        adapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }
}
