/*
 * Element type of f_2 whose key is the singleton a_2.a; its constant b is 0, set by begin$b.
 */
package ab;

public interface e_2 extends f_2.b_2 {
    int b = begin$b();

    static int begin$b() {
        return 0;
    }

    void d(Continuation<?> continuation);

    kotlinx.coroutines.internal.c_2 H(cb.c_2 continuation);

    public static final class a_2 implements f_2.c_2<e_2> {
        public static final a_2 a = new a_2();
    }
}
