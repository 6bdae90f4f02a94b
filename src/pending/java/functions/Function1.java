package functions;

import kotlin.Function;

/**
 * One-argument callable. FavoritesModuleInit implements invoke to fill a registry.
 */
public interface Function1<P1, R> extends Function<R> {
  R invoke(P1 p1);
}
