package functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
  /**
   * The signature is fixed as Object plus three Integers, not the type parameters.
   */
  Object i(Object o, Integer i1, Integer i2, Integer i3);
}
