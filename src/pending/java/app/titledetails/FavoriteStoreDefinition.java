/*
 * Shared INSTANCE for a two-argument function object; each call to m casts its two arguments,
 * passes each with a label to jb.i_2.f, and returns a new ia.a_2.
 */
package app.titledetails;

public final class FavoriteStoreDefinition extends jb.k_2 implements ib.p {
    public static final FavoriteStoreDefinition INSTANCE = new FavoriteStoreDefinition();

    public FavoriteStoreDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 it = (cf.a_2) obj2;
        jb.i_2.f(scope, "$this$factory");
        jb.i_2.f(it, "it");
        return new ia.a_2();
    }
}
