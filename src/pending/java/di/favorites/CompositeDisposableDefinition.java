/*
 * Definition lambda that checks its scope and parameter holder for null and returns a new, empty
 * CompositeDisposable; FavoritesModuleInit registers INSTANCE as the CompositeDisposable entry.
 */
package di.favorites;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.disposables.CompositeDisposable;

public final class CompositeDisposableDefinition extends Lambda implements Function2 {
  public static final CompositeDisposableDefinition INSTANCE = new CompositeDisposableDefinition();

  public CompositeDisposableDefinition() {
    // Passes arity 2, matching the two arguments invoke takes.
    super(2);
  }

  @Override
  public final Object invoke(Object scope, Object parameters) {
    ef.b_2 koinScope = (ef.b_2) scope;
    cf.a_2 it = (cf.a_2) parameters;
    Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
    Intrinsics.checkNotNullParameter(it, "it");
    return new CompositeDisposable();
  }
}
