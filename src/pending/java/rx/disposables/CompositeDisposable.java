/*
 * Holds disposables in an open-addressing set so they can be released together. While not
 * disposed, b and c store items; afterwards they dispose new items at once. dispose runs once and
 * disposes each stored item; a removes an item without disposing it, and d removes it and then
 * disposes it.
 */
package rx.disposables;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables and offers O(1) add and remove complexity.
 */
public final class CompositeDisposable implements Disposable, la.a_2 {

    /**
     * Created by the first add; null before that and again after dispose.
     */
    public ta.b_2<Disposable> resources;

    /**
     * Volatile so the unlocked fast checks see a dispose made on another thread; each check is
     * repeated inside the lock.
     */
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        ta.b_2<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The set is detached under the lock, but its items are disposed after the lock is
            // released.
            set = resources;
            resources = null;
        }
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;
        // Walks the raw slot array; empty slots are null and fail the instanceof test.
        Object[] array = set.d;
        for (Object v : array) {
            if (v instanceof Disposable) {
                try {
                    ((Disposable) v).dispose();
                } catch (Throwable ex) {
                    a3.a_2.N(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        // Every item is disposed before anything is thrown. A single failure goes through
        // ta.a_2.a, and two or more are wrapped together in ja.a_2.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ta.a_2.a(errors.get(0));
            }
            throw new ja.a_2(errors);
        }
    }

    /**
     * Returns true when the item is stored; on a disposed container the item is disposed at once
     * and false is returned.
     */
    public final boolean b(Disposable disposable) {
        if (!disposed) {
                synchronized (this) {
                    if (!disposed) {
                        ta.b_2<Disposable> set = resources;
                        if (set == null) {
                            set = new ta.b_2<>(16);
                            resources = set;
                        }
                        set.a(disposable);
                        return true;
                    }
                }
        }
        disposable.dispose();
        return false;
    }

    public final void c(Disposable... disposables) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ta.b_2<Disposable> set = resources;
                    if (set == null) {
                        // When c creates the set, it is sized to the batch length plus one.
                        set = new ta.b_2<>(disposables.length + 1);
                        resources = set;
                    }
                    for (Disposable disposable : disposables) {
                        ae.d.u0(disposable, "A Disposable in the disposables array is null");
                        set.a(disposable);
                    }
                    return;
                }
            }
        }

        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
    }

    /**
     * Disposes only an item that a actually removed.
     */
    public final boolean d(Disposable disposable) {
        if (!a(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public final boolean a(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ta.b_2<Disposable> set = resources;
            if (set != null) {
                Object[] keys = set.d;
                int mask = set.a;
                // Open-addressing lookup with the set's own hash mixing and linear probing
                int hash = disposable.hashCode() * -1640531527;
                // Example: hashCode 1 gives hash 0x9E3779B9, and 0x9E3779B9 ^ 0x9E37 = 0x9E37E78E,
                // so mask 15 picks slot 14.
                int pos = (hash ^ hash >>> 16) & mask;
                Object current = keys[pos];
                if (current != null) {
                    while (!current.equals(disposable)) {
                        pos = pos + 1 & mask;
                        current = keys[pos];
                        // A null slot ends the probe, meaning the item isn't stored.
                        if (current == null) {
                            return false;
                        }
                    }
                    set.b(pos, mask, keys);
                    return true;
                }
            }
            return false;
        }
    }
}
