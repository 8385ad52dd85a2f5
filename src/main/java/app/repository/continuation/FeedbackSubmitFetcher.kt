/*
 * Submits one feedback request through the repository's API and emits exactly one ResultState for
 * it to the collector.
 */
package app.repository.continuation

import com.lanbera.guamovie.bean.FeedBackParams
import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.ReportRepository
import kotlinx.coroutines.flow.FlowCollector

class FeedbackSubmitFetcher(
    private val repository: ReportRepository,
    private val params: FeedBackParams
) {
    suspend operator fun invoke(collector: FlowCollector<ResultState<*>>) {
        // A response that reports failure becomes an Error with its message; exceptions from the
        // call are emitted as they are.
        try {
            val response = repository.api.value.submitFeedback(params)
            // A response with a false isSuccess keeps only its message; a null message gives an
            // Exception with no message.
            if (response.isSuccess()) {
                collector.emit(ResultState.Success(response))
            } else {
                collector.emit(ResultState.Error(Exception(response.message)))
            }
        } catch (e: Exception) {
            // Failures are delivered as an Error state, so nothing is thrown out of this call to
            // the flow.
            collector.emit(ResultState.Error(e))
        }
    }
}
