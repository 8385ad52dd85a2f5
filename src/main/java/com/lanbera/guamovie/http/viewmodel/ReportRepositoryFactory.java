/*
 * Supplies ReportRepository objects from one shared instance created at class load. Each
 * repository has its own lazy service, so two invokes can lead to two Retrofit services.
 */
package com.lanbera.guamovie.http.viewmodel;

import com.lanbera.guamovie.http.repository.ReportRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function returning a new ReportRepository on every invoke, although the function
 * instance itself is shared.
 */
public final class ReportRepositoryFactory extends Lambda implements Function0 {
    public static final ReportRepositoryFactory instance = new ReportRepositoryFactory();

    public ReportRepositoryFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReportRepository();
    }
}
