package app.util;

import functions.Function0;

import kotlinjvm.Lambda;

import kotlinbase.Unit;

/**
 * Shared action that does nothing and returns Unit. Use INSTANCE.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
