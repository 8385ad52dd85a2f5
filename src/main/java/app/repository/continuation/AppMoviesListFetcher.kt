/*
 * Calls appMoviesList once with the stored query map and emits exactly one ResultState: Success
 * with the response, or Error.
 */
package app.repository.continuation

import com.lanbera.guamovie.http.ResultState
import com.lanbera.guamovie.http.repository.MovieRepository
import kotlinx.coroutines.flow.FlowCollector

class AppMoviesListFetcher(
    private val repository: MovieRepository,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke(collector: FlowCollector<ResultState<*>>) {
        try {
            val response = repository.api.value.appMoviesList(params)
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
