/*
 * Two-argument callable; the favorites definitions take a scope and a parameter holder.
 */
package functions;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
  R invoke(P1 p1, P2 p2);
}
