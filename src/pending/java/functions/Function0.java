package functions;

import kotlin.Function;

/**
 * Zero-argument callable. The password digit finders implement q.
 */
public interface Function0<R> extends Function<R> {
  R q();
}
