/*
 * Wraps an optional no-argument action as a one-argument Kotlin function whose argument is never
 * read, so the action can be used wherever a Function1 callback is required.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/** Runs the optional action; the animator argument is ignored. */
public final class AnimatorEndAction extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public AnimatorEndAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object animator) {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
