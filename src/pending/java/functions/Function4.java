/*
 * Here invoke takes Object and three Integers, not the declared type parameters.
 */
package functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
  Object invoke(Object p1, Integer p2, Integer p3, Integer p4);
}
