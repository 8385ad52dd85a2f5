/*
 * Fetches the movie search config and emits exactly one ResultState: Success with the response, or
 * Error.
 */
package app.repository.continuation

import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.MovieRepository
import kotlinx.coroutines.flow.FlowCollector

class MovieSearchConfigFetcher(
    private val repository: MovieRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ResultState<*>>) {
        try {
            val response = repository.api.value.getMovieSearchConfig()
            if (response.isSuccess()){
                collector.emit(ResultState.Success(response))
            }else {
                // A failed isSuccess check yields an Error built from the response message alone.
                collector.emit(ResultState.Error(Exception(response.message)))
            }
        }catch (e:Exception){
            // Only Exception subclasses are caught; other Throwables reach the caller.
            collector.emit(ResultState.Error(e))
        }
    }
}
