package app.common;

import base.VoidResult;

import internal.Lambda;

import function.Supplier;

/**
 * Supplier that returns VoidResult.INSTANCE on every call; reuse INSTANCE.
 */
public final class UnitFunction extends Lambda implements Supplier {
    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
