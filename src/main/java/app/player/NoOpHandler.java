/*
 * Shared, stateless no-argument callback that does nothing and returns Unit, passed for example to
 * saveProgressThen when no follow-up action is needed.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Handler que não realiza ações. */
public final class NoOpHandler extends Lambda implements Function0 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {return Unit.INSTANCE;}
}
