package com.lanbera.guamovie.http.viewmodel;



import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

public final class ReportViewModel extends ViewModel {
    /**
     * Holds a StateHolder and two separate ResponseLiveData instances, one from each factory.
     */
    public final Lazy stateHolder = LazyKt.lazy(StateHolderFactory.instance);
    public final Lazy reportLiveData = LazyKt.lazy(ReportLiveDataFactory.instance);
    public final Lazy resultLiveData = LazyKt.lazy(ResultLiveDataFactory.instance);
}
