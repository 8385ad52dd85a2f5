package com.lanbera.guamovie.ui.category.adapter;

import c3.o_2;

import com.lanbera.guamovie.bean.CategoryClassifyBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import p3.l_2;

import q3.i_2;
import q3.j_2;

public final class CategoryClassifyClickListener extends j_2 implements l_2 {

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
    public final Object invoke(Object p1) {

        i_2.e((ShapeLinearLayout) p1, "it");

        // Set before the notify call below, or the rebind would keep the old highlight.
        adapter.selectedPosition = position;

        if (adapter.itemClickListener != null) {

            // Unlike CategoryItemClickListener, every name is passed through unchanged, with no
            // special entry.
            adapter.itemClickListener.onSelected(bean.name);
        }

        adapter.notifyDataSetChanged();

        return o_2.a;
    }
}
