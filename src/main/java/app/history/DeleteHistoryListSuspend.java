/*
 * Coroutine body that deletes a batch of history rows through HistoryDao.deleteByUrls, which it
 * takes from the view model's lazily created DAO. The list reference is captured at construction
 * and handed on by create, so every started instance deletes the same URLs. Any change made to
 * that list before the body runs is seen by the query, because the field keeps the caller's
 * reference.
 */
package app.history;

import com.lanbera.guamovie.db.WebViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes every history row whose URL is in urls, blocking the coroutine's thread until
 * done.
 */
@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$deleteHistoryByUrl$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteHistoryListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the lazily created HistoryDao.
    public final WebViewModel viewModel;

    // URLs to remove; deleteByUrls builds one placeholder per element, and a null element is bound
    // as SQL NULL, which matches no row.
    public final List<String> urls;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before the database is touched.
        ResultKt.throwOnFailure($result);
        ((HistoryDao) viewModel.historyDao.getValue()).deleteByUrls(urls);
        return Unit.INSTANCE;
    }

    public DeleteHistoryListSuspend(WebViewModel model, List<String> selectedUrls, Continuation<? super DeleteHistoryListSuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        urls = selectedUrls;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance holding the same view model and list.
        return (Continuation<Unit>) (Continuation) new DeleteHistoryListSuspend(viewModel, urls, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Starts the body immediately with Unit as its input; the scope is only cast.
        return ((DeleteHistoryListSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
