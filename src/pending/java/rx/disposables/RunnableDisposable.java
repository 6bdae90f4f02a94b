/*
 * Disposable that runs its wrapped Runnable on the first dispose only. Because of getAndSet(null),
 * a single caller gets the Runnable even under races, and toString reports disposed once the
 * reference is null.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import sa.j_2;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(j_2.c_2.a_2 command) {
        super(command);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            Runnable runnable = getAndSet(null);
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + (get() == null) + ", " + get() + ")";
    }
}
