/*
 * FavoritesContract implementation built by FavoritesViewModelDefinition. The repository and
 * disposable container must be non-null, but the parent is not checked.
 */
package di.favorites;

import kotlin.jvm.internal.Intrinsics;

import repository.FavoritesRepository;

import rx.disposables.CompositeDisposable;

public final class FavoritesPresenter implements FavoritesContract {

  public final HlsInfo parent;

  public FavoritesPresenter(HlsInfo parent, FavoritesRepository favoritesRepository, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    // Stored as given, so parent may be null.
    this.parent = parent;
  }

}
