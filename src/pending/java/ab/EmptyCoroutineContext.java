/*
 * Singleton f_2 with no elements: get finds nothing, minusKey returns itself, fold hands back the
 * initial value, and plus returns the other context. This makes it the identity when contexts are
 * combined.
 */
package ab;

import functions.Function2;

import java.io.Serializable;

import jb.Intrinsics;

public final class EmptyCoroutineContext implements f_2, Serializable {
    /**
     * f_2.a_2.a and f_2$a_2$a compare against INSTANCE by reference, so this instance is the one
     * that means empty.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final f_2 minusKey(f_2.c_2<?> key) {
        Intrinsics.f(key, "key");
        return this;
    }

    @Override
    public final f_2 plus(f_2 context) {
        Intrinsics.f(context, "context");
        return context;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final <E extends f_2.b_2> E get(f_2.c_2<E> key) {
        Intrinsics.f(key, "key");
        return null;
    }
}
