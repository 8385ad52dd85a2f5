/*
 * LiveData that holds a ResultState wrapping a BaseResponse with payload T. setResponse stores the
 * value directly, so like setValue it belongs on the main thread, and postValue is the route from
 * other threads.
 */
package com.lanbera.guamovie.http;

import androidx.lifecycle.LiveData;

import com.lanbera.guamovie.http.ResultState;

public final class ResponseLiveData<T> extends LiveData<ResultState<? extends BaseResponse<? extends T>>> {
    public final void setResponse(ResultState<? extends BaseResponse<? extends T>> resultState) {
        super.setValue(resultState);
    }

    @Override
    public final void postValue(ResultState<? extends BaseResponse<? extends T>> value) {
        super.postValue(value);
    }

    @Override
    public final void setValue(ResultState<? extends BaseResponse<? extends T>> value) {
        super.setValue(value);
    }
}
