/*
 * Registers four entries in the scope builder's registry: SeasonSummary, FavoritesRepository,
 * CompositeDisposable and FavoritesContract, each paired with its definition lambda. Every entry
 * gets fresh default options and is passed through the registry's static a method, and none uses a
 * qualifier.
 */
package di.favorites;

import api.SeasonSummary;

import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.FavoritesRepository;

import rx.disposables.CompositeDisposable;

public final class FavoritesModuleInit extends Lambda implements Function1 {
  public static final FavoritesModuleInit INSTANCE = new FavoritesModuleInit();

  public FavoritesModuleInit() {
    super(1);
  }

  @Override
  public final Object invoke(Object scopeDsl) {
    ff.a_2 dsl = (ff.a_2) scopeDsl;
    Intrinsics.checkNotNullParameter(dsl, "$this$scope");
    ef.c_2 registry = dsl.a;
    ye.c_2 options$iv = new ye.c_2(false, false);
    ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(SeasonSummary.class), null, FavoritesRepositoryDefinition.INSTANCE, 1, options$iv));
    registry = dsl.a;
    options$iv = new ye.c_2(false, false);
    // Only this entry passes 2 where the others pass 1. Its definition checks its receiver under
    // the factory label, while the others check under scoped.
    ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, FavoritesServiceDefinition.INSTANCE, 2, options$iv));
    registry = dsl.a;
    options$iv = new ye.c_2(false, false);
    ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(CompositeDisposable.class), null, CompositeDisposableDefinition.INSTANCE, 1, options$iv));
    registry = dsl.a;
    options$iv = new ye.c_2(false, false);
    ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(FavoritesContract.class), null, FavoritesViewModelDefinition.INSTANCE, 1, options$iv));
    return Unit.INSTANCE;
  }
}
