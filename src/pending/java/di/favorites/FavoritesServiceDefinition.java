/*
 * Definition registered for FavoritesRepository: it resolves a SeasonSummary and a Rating from the
 * same scope and passes them to a new FavoritesRepository.
 */
package di.favorites;

import api.SeasonSummary;

import app.model3.Rating;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.FavoritesRepository;

public final class FavoritesServiceDefinition extends Lambda implements Function2 {
  public static final FavoritesServiceDefinition INSTANCE = new FavoritesServiceDefinition();

  public FavoritesServiceDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scope, Object parameters) {
    ef.b_2 koinScope = (ef.b_2) scope;
    cf.a_2 it = (cf.a_2) parameters;
    Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Arguments are resolved left to right, SeasonSummary first and then Rating, each with no
    // qualifier and no parameters.
    return new FavoritesRepository((SeasonSummary) koinScope.a(null, Reflection.getOrCreateKotlinClass(SeasonSummary.class), null), (Rating) koinScope.a(null, Reflection.getOrCreateKotlinClass(Rating.class), null));
  }
}
