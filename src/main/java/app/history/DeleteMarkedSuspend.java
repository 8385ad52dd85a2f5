/*
 * Coroutine body that removes a bookmark by calling BookMarkDao.deleteByUrl with the URL captured
 * at construction. The delete blocks, so the dispatcher chosen by whoever launches it decides
 * which thread waits on the database.
 */
package app.history;

import com.lanbera.guamovie.db.WebViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Removes the bookmark stored under url. A null URL matches no row and removes nothing.
 */
@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$deleteMarked$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMarkedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the lazily created BookMarkDao.
    public final WebViewModel viewModel;

    // URL of the bookmark row to delete.
    public final String url;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the delete runs.
        ResultKt.throwOnFailure($result);
        ((BookMarkDao) viewModel.bookMarkDao.getValue()).deleteByUrl(url);
        return Unit.INSTANCE;
    }

    public DeleteMarkedSuspend(WebViewModel model, String pageUrl, Continuation<? super DeleteMarkedSuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        url = pageUrl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and URL into a new instance for each start.
        return (Continuation<Unit>) (Continuation) new DeleteMarkedSuspend(viewModel, url, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once with Unit as input.
        return ((DeleteMarkedSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
