/*
 * Adapts an optional no-argument Kotlin action into a Function0 lambda: invoke runs the action
 * only when it is non-null and returns Unit in both cases.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ActionWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionWrapper(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
