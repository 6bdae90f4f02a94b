package search;

import api.SearchApi;

import app.search.RecentSearchStore;

import ib.l_2;

import jb.k_2;
import jb.v_2;

import repository.SearchRepository;

/**
 * Registers the API, recent store, repository and presenter factories in the module.
 */
public final class SearchModuleDefinition extends k_2 implements l_2 {
    public static final SearchModuleDefinition instance = new SearchModuleDefinition();

    public SearchModuleDefinition() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        bf.a_2 module = (bf.a_2) obj;
        jb.i_2.f(module, "$this$module");
        UseCaseFactory useCaseFactory = UseCaseFactory.instance;
        ef.c_2 apiRegistry = module.a;
        ye.c_2 apiOptions = module.a(false);
        // Each binding uses the same factory kind and fresh options; the repository depends on the
        // API and store registered first.
        ef.c_2.a(apiRegistry, new ye.a_2<>(apiRegistry, v_2.a(SearchApi.class), null, useCaseFactory, 2, apiOptions));
        DataSourceFactory dataSourceFactory = DataSourceFactory.instance;
        ef.c_2 storeRegistry = module.a;
        ye.c_2 storeOptions = module.a(false);
        ef.c_2.a(storeRegistry, new ye.a_2<>(storeRegistry, v_2.a(RecentSearchStore.class), null, dataSourceFactory, 2, storeOptions));
        RepositoryFactory repositoryFactory = RepositoryFactory.instance;
        ef.c_2 repositoryRegistry = module.a;
        ye.c_2 repositoryOptions = module.a(false);
        ef.c_2.a(repositoryRegistry, new ye.a_2<>(repositoryRegistry, v_2.a(SearchRepository.class), null, repositoryFactory, 2, repositoryOptions));
        PresenterFactory presenterFactory = PresenterFactory.instance;
        ef.c_2 presenterRegistry = module.a;
        ye.c_2 presenterOptions = module.a(false);
        // The presenter needs a search view parameter when requested.
        ef.c_2.a(presenterRegistry, new ye.a_2<>(presenterRegistry, v_2.a(SearchPresenter.class), null, presenterFactory, 2, presenterOptions));
        return wa.p.a;
    }
}
