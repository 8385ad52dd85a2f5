/*
 * Both loaders share CollectRowsCoroutine. It gets the DAO's flow and the target LiveData through
 * functions called when the coroutine runs, not when it is built. The two subclasses bind those
 * functions to the view model's lazy DAOs and LiveData and cast them to the row type.
 */
package app.history

import androidx.lifecycle.MutableLiveData
import com.lanbera.guamovie.db.WebViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Collects a table's rows, newest first, into a LiveData; every change to the table publishes the
 * whole list again. Runs until the view model's scope is cancelled.
 */
open class CollectRowsCoroutine<T>(
    private val rows: () -> Flow<List<T>>,
    private val liveData: () -> MutableLiveData<List<T>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect does not return while the flow stays open, so this call occupies its coroutine for
     * the scope's lifetime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The LiveData is fetched once, before collecting. Assigning value below is
        // LiveData.setValue, which throws off the main thread, so this has to be collected on the
        // main dispatcher.
        val target = liveData()
        // Room runs the query off the main thread and emits on the collector's dispatcher.
        rows().collect { target.value = it }
    }
}

/** The history table into historyLiveData. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LoadHistoryCoroutine(model: WebViewModel, completion: Continuation<*>?) : CollectRowsCoroutine<History>(
    { (model.historyDao.value as HistoryDao).getAll() },
    { model.historyLiveData.value as MutableLiveData<List<History>> }
)

/** The bookmarks into stateLiveData. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LoadMarkCoroutine(model: WebViewModel, completion: Continuation<*>?) : CollectRowsCoroutine<BookMark>(
    { (model.bookMarkDao.value as BookMarkDao).getAll() },
    { model.stateLiveData.value as MutableLiveData<List<BookMark>> }
)
