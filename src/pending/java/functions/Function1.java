package functions;

import kotlin.Function;

/**
 * One-argument callable. FavoritesModuleInit implements b to fill a registry.
 */
public interface Function1<P1, R> extends Function<R> {
  R b(P1 p1);
}
