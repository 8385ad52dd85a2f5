package com.lanbera.guamovie.ui.category.adapter;

import c3.o_2;

import com.lanbera.guamovie.bean.CategoryBean;
import com.hjq.shape.layout.ShapeLinearLayout;

import p3.l_2;

import q3.i_2;
import q3.j_2;

public final class CategoryItemClickListener extends j_2 implements l_2 {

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
    public final Object invoke(Object p1) {

        i_2.e((ShapeLinearLayout) p1, "it");

        // Set before notifyDataSetChanged so that the rebind moves the highlight to this row.
        adapter.selectedPosition = position;

        // The entry named "全部" is reported as an empty string; every other entry reports its own
        // name.
        if (i_2.a(bean.name, "全部")) {

            if (adapter.itemClickListener != null) {

                adapter.itemClickListener.onSelected("");
            }
        } else {

            if (adapter.itemClickListener != null) {

                adapter.itemClickListener.onSelected(bean.name);
            }
        }

        adapter.notifyDataSetChanged();

        return o_2.a;
    }
}
