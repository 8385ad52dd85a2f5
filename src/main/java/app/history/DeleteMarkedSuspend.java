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
 * Removes the bookmark stored under final_url. A null URL matches no row and removes nothing.
 */
@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$deleteMarked$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMarkedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewModel this_;

    public final String final_url;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before the blocking delete runs.
        ResultKt.throwOnFailure($result);
        ((BookMarkDao) this_.bookMarkDao.getValue()).deleteByUrl(final_url);
        return Unit.INSTANCE;
    }

    public DeleteMarkedSuspend(WebViewModel model, String str, Continuation<? super DeleteMarkedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this_ = model;
        final_url = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each run gets a fresh instance capturing the same model and URL.
        return (Continuation<Unit>) (Continuation) new DeleteMarkedSuspend(this_, final_url, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Called by launch. The scope argument is only passed on to create.
        return ((DeleteMarkedSuspend) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
