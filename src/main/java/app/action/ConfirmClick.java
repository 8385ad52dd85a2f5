/*
 * A one-argument Kotlin function object for a confirm TextView's click. It ignores the clicked
 * view, calls the held action, discards that action's result and returns Unit.
 */
package app.action;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a dialog's confirm button: runs the dialog's confirm action.
 */
public final class ConfirmClick extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Function0<?> action;

    public ConfirmClick(Function0<?> action) {
        // Arity 1 matches the single TextView argument.
        super(1);
        this.action = action;
    }

    @Override
    public Unit invoke(TextView view) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
