/*
 * Fetches the channel config and emits exactly one ResultState: Success with the response, or
 * Error.
 */
package app.repository.continuation

import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.MovieRepository
import kotlinx.coroutines.flow.FlowCollector

class ChannelConfigFetcher(
    private val repository: MovieRepository,
) {
    /**
     * Not marked operator, so callers must write invoke(collector) rather than call the instance
     * directly.
     */
    suspend fun invoke(collector: FlowCollector<ResultState<*>>) {
        try {
            val response = repository.api.value.getChannelConfig()
            if (response.isSuccess()){
                collector.emit(ResultState.Success(response))
            }else {
                collector.emit(ResultState.Error(Exception(response.message)))
            }
        }catch (e:Exception){
            // Thrown Exceptions become an Error on the collector instead of propagating.
            collector.emit(ResultState.Error(e))
        }
    }
}
