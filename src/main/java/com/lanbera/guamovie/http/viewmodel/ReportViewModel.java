/*
 * ViewModel that defers building its repository and its two LiveData fields until each one is
 * first read, so an unused field is never created.
 */
package com.lanbera.guamovie.http.viewmodel;



import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import com.lanbera.guamovie.bean.AppInitInfo;
import com.lanbera.guamovie.http.ResponseLiveData;
import com.lanbera.guamovie.http.repository.ReportRepository;

public final class ReportViewModel extends ViewModel {
    /**
     * Holds a ReportRepository and two separate ResponseLiveData instances, one from each factory.
     */
    public final Lazy<ReportRepository> repository = LazyKt.lazy(ReportRepositoryFactory.instance);
    /**
     * reportLiveData carries AppInitInfo payloads and resultLiveData carries untyped ones.
     * LazyKt.lazy defaults to synchronized initialization, so each value is built only once.
     */
    public final Lazy<ResponseLiveData<AppInitInfo>> reportLiveData = LazyKt.lazy(ReportLiveDataFactory.instance);
    public final Lazy<ResponseLiveData<Object>> resultLiveData = LazyKt.lazy(ResultLiveDataFactory.instance);
}
