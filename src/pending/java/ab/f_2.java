/*
 * Keyed context interface: get looks up an element by key, minusKey drops one, fold walks the
 * elements, and plus merges two contexts. A single b_2 element is itself a context, and it answers
 * get and minusKey through the helpers in b_2.a_2.
 */
package ab;

import functions.Function2;

import jb.Intrinsics;

public interface f_2 {
    <R> R fold(R initial, Function2<? super R, ? super b_2, ? extends R> operation);

    <E extends b_2> E get(c_2<E> key);

    f_2 minusKey(c_2<?> key);

    f_2 plus(f_2 context);

    public static final class a_2 {
        public static f_2 a(f_2 current, f_2 context) {
            Intrinsics.f(context, "context");
            // Merging folds each element of context into current with f_2$a_2$a. An empty context
            // is skipped, and current is returned unchanged.
            return context != EmptyCoroutineContext.INSTANCE ? (f_2) context.fold(current, f_2$a_2$a.m) : current;
        }
    }

    public interface b_2 extends f_2 {
        @Override
        <E extends b_2> E get(c_2<E> key);

        c_2<?> getKey();

        public static final class a_2 {
            public static <E extends b_2> E a(b_2 element, c_2<E> key) {
                Intrinsics.f(key, "key");
                return !Intrinsics.a(element.getKey(), key) ? null : (E) element;
            }

            public static f_2 b(b_2 element, c_2<?> key) {
                Intrinsics.f(key, "key");
                // Removing its own key leaves the empty context EmptyCoroutineContext.INSTANCE.
                return Intrinsics.a(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    public interface c_2<E extends b_2> {
    }
}
