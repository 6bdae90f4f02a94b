/*
 * Five parameter types and a result, but no invoke method declared.
 */
package functions;

import kotlin.Function;

public abstract interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {}
