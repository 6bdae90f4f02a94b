/*
 * Scoped definition for SeasonSummary. It resolves a b0_2 from the scope, passing
 * RetrofitParameters as the parameters, then calls that object's b with SeasonSummary.class.
 */
package di.favorites;

import hf.b0_2;

import functions.Function2;

import api.SeasonSummary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import network.NetworkModule;

public final class FavoritesRepositoryDefinition extends Lambda implements Function2 {
  public static final FavoritesRepositoryDefinition INSTANCE = new FavoritesRepositoryDefinition();

  public FavoritesRepositoryDefinition() {
    super(2);
  }

  @Override
  public final Object invoke(Object scope, Object parameters) {
    ef.b_2 koinScope = (ef.b_2) scope;
    cf.a_2 it = (cf.a_2) parameters;
    Intrinsics.checkNotNullParameter(koinScope, "$this$scoped");
    Intrinsics.checkNotNullParameter(it, "it");
    NetworkModule.RetrofitParameters retrofitParameters = NetworkModule.RetrofitParameters.INSTANCE;
    // If the scope yields anything other than a b0_2, the cast throws ClassCastException. The same
    // happens if b's result isn't a SeasonSummary.
    return (SeasonSummary) ((b0_2) koinScope.a(null, Reflection.getOrCreateKotlinClass(b0_2.class), retrofitParameters)).b(SeasonSummary.class);
  }
}
