/*
 * Koin factory for SearchRepository: each resolution builds a SearchRepositoryImpl from a Rating,
 * the SearchApi and the RecentSearchStore, all looked up in the same scope.
 */
package search;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import api.SearchApi;

import app.model3.Rating;

import app.search.RecentSearchStore;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.SearchRepositoryImpl;

public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory instance = new RepositoryFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((DefinitionParameters) obj2, "it");
        // get fails for a type with no definition; SearchApi and RecentSearchStore are defined in
        // this module, while Rating must come from another loaded module. Those two are factories,
        // so each call builds them afresh.
        return new SearchRepositoryImpl((Rating) scope.get(Reflection.getOrCreateKotlinClass(Rating.class), null, null), (SearchApi) scope.get(Reflection.getOrCreateKotlinClass(SearchApi.class), null, null), (RecentSearchStore) scope.get(Reflection.getOrCreateKotlinClass(RecentSearchStore.class), null, null));
    }

    public RepositoryFactory() {
        super(2);
    }
}
