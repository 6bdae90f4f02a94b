/*
 * Two disposable constants, INSTANCE and NEVER, whose dispose does nothing.
 */
package disposables;

import rx.disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {
    }
}
