/*
 * Turns a caught failure into one Error state on the given collector, so it reaches observers as
 * data rather than as a thrown exception.
 */
package app.repository.continuation

import com.lanbera.guamovie.http.ResultState
import kotlinx.coroutines.flow.FlowCollector

class FeedbackErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ResultState<*>>, cause: Throwable) {
        // Only the cause's message is passed on, in a fresh Exception.
        collector.emit(ResultState.Error(Exception(cause.message)))
    }
}
