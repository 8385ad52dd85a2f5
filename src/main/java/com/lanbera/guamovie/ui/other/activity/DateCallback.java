package com.lanbera.guamovie.ui.other.activity;

import java.util.Date;

public final class DateCallback extends q3.j_2 implements p3.l_2 {
    public static final DateCallback INSTANCE = new DateCallback();

    public DateCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q3.i_2.e((Date) obj, "it");
        return c3.o_2.a;
    }
}
