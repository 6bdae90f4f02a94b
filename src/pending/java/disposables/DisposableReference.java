/*
 * A disposable slot whose dispose swaps in DISPOSED and disposes the value it previously held.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;

public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
