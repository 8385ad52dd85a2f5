/*
 * Function that removes a posted runnable from the handler of a HandlerContext, so the callback
 * does not run once this is invoked.
 */
package crash.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveCallbackAction extends Lambda implements Function1 {
    public final Runnable callback;
    public final HandlerContext handlerContext;

    public RemoveCallbackAction(HandlerContext handlerContext, DispatchRunnable callback) {
        super(1);
        this.handlerContext = handlerContext;
        this.callback = callback;
    }

    /**
     * The cause argument is ignored; removeCallbacks only affects the runnable if it has not run
     * yet.
     */
    public final Object invoke(Object cause) {
        this.handlerContext.handler.removeCallbacks(this.callback);
        return Unit.INSTANCE;
    }
}
