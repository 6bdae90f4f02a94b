/*
 * Key that keeps a converter and a base key. When given another b_2 as its base, it stores that
 * key's base instead, so nested keys share one root.
 */
package ab;

import functions.Function1;

import jb.Intrinsics;

public abstract class b_2<B extends f_2.b_2, E extends B> implements f_2.c_2<E> {

    public final f_2.c_2<?> b;
    public final Function1<f_2.b_2, E> a_5;

    public b_2(f_2.c_2<B> baseKey, Function1<? super f_2.b_2, ? extends E> converter) {
        Intrinsics.f(baseKey, "baseKey");
        this.a_5 = (Function1<f_2.b_2, E>) (Function1) converter;
        this.b = baseKey instanceof b_2 ? ((b_2) baseKey).b : baseKey;
    }
}
