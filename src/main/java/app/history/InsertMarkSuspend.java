/*
 * Coroutine body that saves a bookmark by calling BookMarkDao.insert with the BookMark captured at
 * construction. Because the insert replaces on conflict, bookmarking a URL that is already stored
 * overwrites its time and name. The call blocks the thread of whatever dispatcher launched this
 * body.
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

@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$insertMark$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertMarkSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the lazily created BookMarkDao.
    public final WebViewModel viewModel;

    // Row to write; its URL is the primary key that decides whether an existing row is replaced.
    public final BookMark bookMark;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the insert runs.
        ResultKt.throwOnFailure($result);
        ((BookMarkDao) viewModel.bookMarkDao.getValue()).insert(bookMark);
        return Unit.INSTANCE;
    }

    public InsertMarkSuspend(WebViewModel model, BookMark bookMark, Continuation<? super InsertMarkSuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        this.bookMark = bookMark;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance holding the same view model and BookMark.
        return (Continuation<Unit>) (Continuation) new InsertMarkSuspend(viewModel, bookMark, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once with Unit as input.
        return ((InsertMarkSuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
