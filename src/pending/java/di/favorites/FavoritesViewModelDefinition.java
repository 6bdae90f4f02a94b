/*
 * Builds the FavoritesContract entry as a FavoritesPresenter. It takes the parent from the first
 * component of the parameter holder and resolves the repository and disposable container from the
 * scope.
 */
package di.favorites;


import functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.FavoritesRepository;

import rx.disposables.CompositeDisposable;

public final class FavoritesViewModelDefinition extends Lambda implements Function2 {
  public static final FavoritesViewModelDefinition INSTANCE = new FavoritesViewModelDefinition();

  public FavoritesViewModelDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scope, Object parameters) {
    ef.b_2 koinScope = (ef.b_2) scope;
    // No null checks run here, unlike the other definitions, so a null parameter holder throws
    // NullPointerException on component1.
    HlsInfo parent = ((cf.a_2) parameters).component1();
    return new FavoritesPresenter(parent,
      (FavoritesRepository) koinScope.a(null, Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null),
      (CompositeDisposable) koinScope.a(null, Reflection.getOrCreateKotlinClass(CompositeDisposable.class), null));
  }
}
