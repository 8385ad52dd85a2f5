/*
 * Each request method launches a coroutine in viewModelScope that hands a fetcher to fetch. fetch
 * wraps the fetcher in a flow, routes anything it throws to AppMoviesListErrorHandler and sets
 * each emitted ResultState on the target LiveData. The simple endpoints use call, which runs one
 * service method and emits Success or Error; the list and search requests use AppMoviesListFetcher
 * with the given params. The coroutines are cancelled when the ViewModel is cleared.
 */
package com.lanbera.guamovie.http.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.continuation.AppMoviesListErrorHandler
import app.repository.continuation.AppMoviesListFetcher
import com.lanbera.guamovie.bean.FirmCategoryBean
import com.lanbera.guamovie.bean.FirmDetailsBean
import com.lanbera.guamovie.bean.FirmList
import com.lanbera.guamovie.bean.FirmRecordsBean
import com.lanbera.guamovie.http.BaseResponse
import com.lanbera.guamovie.http.ResponseLiveData
import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.MovieRepository
import com.lanbera.guamovie.http.repository.MovieService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The movie API's data for the screens: each request runs on IO and ends in its LiveData as a
 * ResultState (Success with the response, or Error).
 */
class MovieViewModel : ViewModel() {
    @JvmField
    val repository = MovieRepository()

    /** The film the details screen shows, filled by LoadFirmTask. */
    val firmLiveData by lazy { ResponseLiveData<FirmDetailsBean>() }

    /** One page of films of a type, with the chosen filters. */
    @JvmField
    val movieListData = lazy { ResponseLiveData<FirmRecordsBean>() }

    /** One page of films whose name matches the search. */
    @JvmField
    val searchFirmData = lazy { ResponseLiveData<FirmRecordsBean>() }

    val indexMovieLiveData = ResponseLiveData<FirmList>()

    val classifyResult = ResponseLiveData<List<FirmCategoryBean>>()

    fun getIndexMovie() {
        // A new coroutine starts on each call and an earlier one is not cancelled, so two
        // overlapping calls can both set the LiveData, in the order they finish.
        viewModelScope.launch { fetch(indexMovieLiveData, call { getIndexMovie() }) }
    }

    fun requestMovies(params: HashMap<String, Any>) {
        // movieListData is a Lazy, so value creates its LiveData on first use. This method and
        // searchFirm differ only in their params and the LiveData that receives the page.
        viewModelScope.launch { fetch(movieListData.value, AppMoviesListFetcher(repository, params)::invoke) }
    }

    fun searchFirm(params: HashMap<String, Any>) {
        viewModelScope.launch { fetch(searchFirmData.value, AppMoviesListFetcher(repository, params)::invoke) }
    }

    fun loadCategories(type: String) {
        // type goes straight to the category query; the category list or its Error lands in
        // classifyResult.
        viewModelScope.launch { fetch(classifyResult, call { loadCategories(type) }) }
    }

    /** A fetcher for one API call: the response when it succeeds, else an Error with its message. */
    fun <T> call(request: suspend MovieService.() -> BaseResponse<T>): suspend (FlowCollector<ResultState<*>>) -> Unit =
        { collector ->
            val response = repository.api.value.request()
            collector.emit(if (response.isSuccess()) ResultState.Success(response) else ResultState.Error(Exception(response.message)))
        }

    /** Runs the fetcher on IO and hands what it emits, or the failure, to the LiveData. */
    suspend fun <T> fetch(liveData: ResponseLiveData<T>, fetcher: suspend (FlowCollector<ResultState<*>>) -> Unit) {
        // flowOn(IO) moves the fetcher and the catch handler onto IO, while collection and
        // setResponse run in the caller's context, the main thread for viewModelScope.
        flow<ResultState<*>> { fetcher(this) }
            .catch { AppMoviesListErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // The cast is unchecked at run time: Error and Failure pass through as they are,
                // and a Success is taken to hold a BaseResponse<T>.
                @Suppress("UNCHECKED_CAST")
                liveData.setResponse(it as ResultState<BaseResponse<T>>)
            }
    }
}
