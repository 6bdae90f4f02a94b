package functions;

import kotlin.Function;

/**
 * Zero-argument callable. The password digit finders implement invoke.
 */
public interface Function0<R> extends Function<R> {
  R invoke();
}
