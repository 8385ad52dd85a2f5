/*
 * Coroutine body that publishes whether a bookmark lookup found a row. CheckIsMarkedSuspend fills
 * a shared Ref.ObjectRef and then launches this body on the main dispatcher. The body sets true or
 * false on the view model's bookmark LiveData according to whether the holder's element is
 * non-null.
 */
package app.history;

import androidx.lifecycle.MutableLiveData;

import com.lanbera.guamovie.db.WebViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanbera.guamovie.db.WebViewModel$checkIsMarked$1$1", f = "WebViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckIsMarkedNotifySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose bookMarkLiveData receives the result.
    public final WebViewModel viewModel;

    // Holder shared with the lookup coroutine; its element is null when no bookmark has the URL.
    public final Ref.ObjectRef<BookMark> bookMark;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption; LiveData.setValue below must run on the main thread, which
        // is why the launcher uses Dispatchers.getMain().
        ResultKt.throwOnFailure($result);
        ((MutableLiveData) viewModel.bookMarkLiveData.getValue()).setValue(bookMark.element != null);
        return Unit.INSTANCE;
    }

    public CheckIsMarkedNotifySuspend(WebViewModel model, Ref.ObjectRef<BookMark> bookMarkHolder, Continuation<? super CheckIsMarkedNotifySuspend> continuation) {
        super(2, (Continuation) continuation);
        viewModel = model;
        bookMark = bookMarkHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance that carries the same view model and holder.
        return (Continuation<Unit>) (Continuation) new CheckIsMarkedNotifySuspend(viewModel, bookMark, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast, and the body runs at once with Unit as its input.
        return ((CheckIsMarkedNotifySuspend) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
