/*
 * Static helpers for a single disposable held in an AtomicReference, with DISPOSED as a terminal
 * marker. Once a slot holds it, incoming values are disposed instead of stored.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import exceptions.ProtocolViolationException;
import plugins.ErrorHandler;
import rx.disposables.Disposable;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        int stored;
        // Only succeeds while the reference is still empty
        while (true) {
            // The loop repeats only when the CAS fails and the slot then reads null again, meaning
            // it was cleared in between.
            if (atomicReference.compareAndSet(null, disposable)) {
                stored = 1;
                break;
            }
            if (atomicReference.get() != null) {
                stored = 0;
                break;
            }
        }
        if (stored == 0) {
            disposable.dispose();
            // A slot that is already DISPOSED rejects quietly. A slot holding any other value also
            // reports a ProtocolViolationException.
            if (atomicReference.get() != DISPOSED) {
                ErrorHandler.onError(new ProtocolViolationException());
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true only for a non-null next with no current. A non-null current causes next to be
     * disposed and a protocol violation to be reported.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            ErrorHandler.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current == null) {
            return true;
        }
        next.dispose();
        ErrorHandler.onError(new ProtocolViolationException());
        return false;
    }

    public static void dispose(AtomicReference atomicDisposable) {
        Disposable current = (Disposable) atomicDisposable.get();
        DisposableHelper disposableHelper = DISPOSED;
        if (current != disposableHelper) {
            // getAndSet hands the previous value to a single caller, so two concurrent disposes
            // never both dispose it. A null slot simply becomes DISPOSED.
            Disposable anotherDisposable = (Disposable) atomicDisposable.getAndSet(disposableHelper);
            if (anotherDisposable != disposableHelper && anotherDisposable != null) {
                anotherDisposable.dispose();
            }
        }
    }

    /**
     * Unlike dispose, this does not dispose the displaced value. A null argument clears the slot
     * unless the slot is already DISPOSED.
     */
    public static boolean replace(AtomicReference<Disposable> atomicDisposable, Disposable disposable) {
        Disposable d;
        do {
            d = atomicDisposable.get();
            if (d == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
        } while (!atomicDisposable.compareAndSet(d, disposable));
        return true;
    }
}
