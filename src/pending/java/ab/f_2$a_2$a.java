package ab;

import functions.Function2;

import jb.Intrinsics;
import jb.Lambda;

// Adds an element to an accumulated context, keeping any e_2 element outermost.
public final class f_2$a_2$a extends Lambda implements Function2 {

    final public static f_2$a_2$a m = new f_2$a_2$a();

    public f_2$a_2$a() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        f_2 acc = (f_2) obj;
        f_2.b_2 element = (f_2.b_2) obj2;
        Intrinsics.f(acc, "acc");
        Intrinsics.f(element, "element");
        // Any element with the same key is dropped first, so the added element replaces it.
        f_2 remaining = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        if (remaining != empty) {
            int i = e_2.b;
            e_2.a_2 interceptorKey = e_2.a_2.a;
            e_2 interceptor = remaining.get(interceptorKey);
            // With no e_2 element present, the new element simply wraps what remains.
            if (interceptor == null) {
                return new CombinedContext(element, remaining);
            }
            f_2 rest = remaining.minusKey(interceptorKey);
            // Example: if acc holds an e_2 and X, adding Y gives CombinedContext(e_2, CombinedContext(Y, X)).
            return rest == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, rest));
        }
        return element;
    }
}
