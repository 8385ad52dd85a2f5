/*
 * Sends the feedback params through FeedbackSubmitFetcher in a flow that runs on the IO
 * dispatcher. Any thrown error goes to FeedbackErrorHandler. Each emitted result is handed to the
 * view model's result LiveData value.
 */
package app.viewmodel.task

import com.lanbera.guamovie.bean.FeedBackParams
import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.viewmodel.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.continuation.FeedbackErrorHandler
import app.repository.continuation.FeedbackSubmitFetcher

/**
 * 意见反馈task
 */
class FeedbackSubmitTask(
    private val viewModel: ReportViewModel,
    private val params: FeedBackParams
) {
    suspend fun run(){
        flow { FeedbackSubmitFetcher(viewModel.repository.value, params)(this) }
            .catch { FeedbackErrorHandler()(this, it) }
            .flowOn(Dispatchers.IO)
            .collectLatest {
                // The cast is unchecked, so any emitted ResultState reaches setResponse as it is.
                viewModel.resultLiveData.value.setResponse(it as ResultState<Nothing>)
            }
    }
}
