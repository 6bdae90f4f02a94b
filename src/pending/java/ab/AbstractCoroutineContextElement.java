/*
 * Base for a context element that is its own one-entry context. It holds a fixed key and answers
 * get and minusKey through the helpers in f_2.b_2.a_2, which compare against that key. It folds by
 * applying the operation to itself once and combines with other contexts through f_2.a_2.a.
 */
package ab;

import functions.Function2;

import jb.Intrinsics;

public abstract class AbstractCoroutineContextElement implements f_2.b_2 {
    private final f_2.c_2<?> key;

    public AbstractCoroutineContextElement(f_2.c_2<?> key) {
        Intrinsics.f(key, "key");
        this.key = key;
    }

    @Override // ab.f_2.b_2, ab.f_2
    public <E extends f_2.b_2> E get(f_2.c_2<E> key) {
        return f_2.b_2.a_2.a(this, key);
    }

    @Override // ab.f_2.b_2
    public f_2.c_2<?> getKey() {
        return this.key;
    }

    @Override // ab.f_2.b_2, ab.f_2
    public f_2 minusKey(f_2.c_2<?> key) {
        return f_2.b_2.a_2.b(this, key);
    }

    @Override // ab.f_2
    public <R> R fold(R initial, Function2<? super R, ? super f_2.b_2, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override // ab.f_2
    public f_2 plus(f_2 context) {
        Intrinsics.f(context, "context");
        return f_2.a_2.a(this, context);
    }
}
