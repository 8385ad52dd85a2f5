/*
 * Reports the app init params through AppInitInfoFetcher. The resulting ResultState, either a
 * success or what the error handler emits, is published to the view model's report LiveData value.
 * The class is a suspend function of CoroutineScope, so it can be launched as a block, but the
 * scope itself is unused.
 */
package app.viewmodel.task

import com.lanbera.guamovie.bean.InitParams
import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.viewmodel.ReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.repository.continuation.AppInitInfoErrorHandler
import app.repository.continuation.AppInitInfoFetcher

/**
 * app初始化内容的上报
 */
class ReportAppInitTask(
    private val viewModel : ReportViewModel,private val params : InitParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Returns only after the flow finishes. The empty onStart adds no step.
     */
    suspend fun run(){
        // Reads the repository's current value once, when the fetcher is built. Fetching runs on IO,
        // and failures go to AppInitInfoErrorHandler.
        flow { AppInitInfoFetcher(viewModel.repository.value, params)(this) }
            .catch { AppInitInfoErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .onStart { }
            .collectLatest { response->
                viewModel.reportLiveData.value.setResponse(response as ResultState<Nothing>)
            }
    }
}
