/*
 * At class initialization, builds one module holding a registry qualified by "favoritesScope",
 * fills it through FavoritesModuleInit and then adds it to the module's collection.
 */
package di.favorites;

import kotlin.Unit;

public final class FavoritesModule {
  public static final bf.a_2 FavoritesModule;

  static {
    bf.a_2 module = new bf.a_2(false, false);
    df.b_2 qualifier = new df.b_2("favoritesScope");
    final FavoritesModuleInit INSTANCE = FavoritesModuleInit.INSTANCE;
    ef.c_2 registry = new ef.c_2(qualifier, false, 6);
    INSTANCE.invoke(new ff.a_2(registry));
    module.c.add(registry);
    Unit localUnit = Unit.INSTANCE;
    FavoritesModule = module;
  }
}
