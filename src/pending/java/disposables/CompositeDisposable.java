/*
 * Holds disposables so they can be disposed together, once. A volatile flag gives an early exit
 * without locking and is checked again under the object's lock. dispose detaches the list under
 * the lock, disposes every item outside it and rethrows failures after the loop; afterwards add
 * disposes each new item at once.
 */
package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util.collections.ExceptionHelper;
import exceptions.CompositeException;
import helpers.ImageLoader;
import rx.disposables.Disposable;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first add and set to null by dispose.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            // Checked again under the lock, since dispose may have finished between the unlocked
            // read and here.
            if (!this.disposed) {
                LinkedList linkedList = this.disposables;
                // Only unlinks the item; it is not disposed.
                if (linkedList != null && linkedList.remove(disposable)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        List toDispose;
        List errors;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            toDispose = this.disposables;
            errors = null;
            // Nulling the list under the lock means a concurrent add or remove sees disposed and
            // never touches the detached list.
            this.disposables = null;
        }
        // Dispose outside the lock and collect every failure
        if (toDispose != null) {
            for (Object obj : toDispose) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable ex) {
                    ImageLoader.reportError(ex);
                    if (errors == null) {
                        errors = new ArrayList();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                // With three of five items failing, all five are still tried and a
                // CompositeException holding three errors is thrown. A single failure is rethrown
                // alone as a runtime exception.
                if (errors.size() == 1) {
                    throw ExceptionHelper.toRuntimeException((Throwable) errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    public boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed immediately and not stored.
        disposable.dispose();
        return false;
    }
}
