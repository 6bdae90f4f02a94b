package di.favorites;

import kotlin.Unit;

public final class FavoritesModule {
  public static final bf.a_2 FavoritesModule;

  static {
    bf.a_2 $this$module$iv = new bf.a_2(false, false);
    // The registry built below is keyed by this qualifier.
    df.b_2 qualifier$iv = new df.b_2("favoritesScope");
    final FavoritesModuleInit INSTANCE = FavoritesModuleInit.INSTANCE;
    ef.c_2 Registry$iv = new ef.c_2(qualifier$iv, false, 6);
    INSTANCE.b(new ff.a_2(Registry$iv));
    // The registry is added to the module only after FavoritesModuleInit has filled it.
    $this$module$iv.c.add(Registry$iv);
    Unit localUnit = Unit.INSTANCE;
    FavoritesModule = $this$module$iv;
  }
}
