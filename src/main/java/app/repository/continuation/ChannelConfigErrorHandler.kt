/*
 * Turns a caught failure into one ResultState.Error that keeps only its message, which may be
 * null.
 */
package app.repository.continuation

import com.lanbera.guamovie.http.ResultState
import kotlinx.coroutines.flow.FlowCollector

class ChannelConfigErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<ResultState<*>>, cause: Throwable) {
        collector.emit(ResultState.Error(Exception(cause.message)))
    }
}
