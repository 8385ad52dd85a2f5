/*
 * Coroutine exception handler that, only on API 26 and 27, passes each exception to the handler
 * returned by Thread's getUncaughtExceptionPreHandler. That method is found once by reflection and
 * cached. On other API levels, or when the method or its result is missing, handleException does
 * nothing.
 */
package crash.handler;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UncaughtHandlerDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the lookup ran, then the found method or null
    private volatile Object _preHandler;

    public UncaughtHandlerDispatcher() {
        // Registering under this key lets a coroutine context find this element as its exception
        // handler.
        super(CoroutineExceptionHandler.Key);
        // Starting with this instead of null lets a cached null record a failed lookup, so
        // reflection is not repeated.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable exception) {
        Method method;
        int sdk = Build.VERSION.SDK_INT;
        Object preHandlerResult = null;
        Object handlerObject = null;
        // Forward the exception to the platform's pre-handler on API 26 and 27
        if (Build.VERSION_CODES.O <= sdk && sdk < Build.VERSION_CODES.P) {
            Object cached = this._preHandler;
            // Two threads may both see the marker and both do the lookup; each stores the same
            // result.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked below with a null receiver, so anything that is not
                    // public and static is treated as absent.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                try {
                preHandlerResult = method.invoke(null, new Object[0]);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A failure from the reflective call is thrown on unchanged, without wrapping.
                    UncaughtHandlerDispatcher.<RuntimeException>rethrow(e);
                }
            }
            if (preHandlerResult instanceof Thread.UncaughtExceptionHandler) {
                handlerObject = preHandlerResult;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handlerObject;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    /** Throws a checked exception unchanged (the interface method declares none). */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
