package search;

import api.SearchApi;

import app.model3.Rating;

import app.search.RecentSearchStore;

import jb.k_2;
import jb.v_2;

import repository.SearchRepositoryImpl;

/**
 * Builds the search repository from the rating source, search API and recent-search store, all
 * resolved from the scope.
 */
public final class RepositoryFactory extends k_2 implements ib.p {
    public static final RepositoryFactory instance = new RepositoryFactory();

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        jb.i_2.f(scope, "$this$factory");
        jb.i_2.f((cf.a_2) obj2, "it");
        return new SearchRepositoryImpl((Rating) scope.a(null, v_2.a(Rating.class), null), (SearchApi) scope.a(null, v_2.a(SearchApi.class), null), (RecentSearchStore) scope.a(null, v_2.a(RecentSearchStore.class), null));
    }

    public RepositoryFactory() {
        super(2);
    }
}
