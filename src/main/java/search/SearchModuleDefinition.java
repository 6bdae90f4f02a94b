/*
 * Body of the search Koin module: it saves four definitions in the module's root scope, for
 * SearchApi, RecentSearchStore, SearchRepository and SearchPresenter. Each is Kind.Factory, so
 * every lookup runs the matching factory object and returns a new instance rather than a shared
 * one. The types chain together: the presenter factory asks the scope for SearchRepository, whose
 * factory asks for SearchApi and RecentSearchStore, so resolving one presenter builds that whole
 * graph afresh.
 */
package search;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import api.SearchApi;

import app.search.RecentSearchStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.SearchRepository;

public final class SearchModuleDefinition extends Lambda implements Function1 {
    public static final SearchModuleDefinition instance = new SearchModuleDefinition();

    public SearchModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SearchApiFactory searchApiFactory = SearchApiFactory.instance;
        ScopeDefinition apiRegistry = module.getRootScope();
        // makeOptions(false, false) asks for neither override nor creation at start for this
        // definition.
        Options apiOptions = module.makeOptions(false, false);
        // A null qualifier binds the definition to the type alone, and the empty list binds no
        // secondary types, so only a lookup of SearchApi itself reaches this factory.
        apiRegistry.save(new BeanDefinition<>(apiRegistry, Reflection.getOrCreateKotlinClass(SearchApi.class), null, searchApiFactory, Kind.Factory, CollectionsKt.emptyList(), apiOptions, new Properties(), new Callbacks<>()), false);
        DataSourceFactory dataSourceFactory = DataSourceFactory.instance;
        ScopeDefinition storeRegistry = module.getRootScope();
        Options storeOptions = module.makeOptions(false, false);
        // Keyed by RecentSearchStore while the factory builds a RecentSearchStorage, so consumers
        // ask for the store type.
        storeRegistry.save(new BeanDefinition<>(storeRegistry, Reflection.getOrCreateKotlinClass(RecentSearchStore.class), null, dataSourceFactory, Kind.Factory, CollectionsKt.emptyList(), storeOptions, new Properties(), new Callbacks<>()), false);
        RepositoryFactory repositoryFactory = RepositoryFactory.instance;
        ScopeDefinition repositoryRegistry = module.getRootScope();
        Options repositoryOptions = module.makeOptions(false, false);
        repositoryRegistry.save(new BeanDefinition<>(repositoryRegistry, Reflection.getOrCreateKotlinClass(SearchRepository.class), null, repositoryFactory, Kind.Factory, CollectionsKt.emptyList(), repositoryOptions, new Properties(), new Callbacks<>()), false);
        PresenterFactory presenterFactory = PresenterFactory.instance;
        ScopeDefinition presenterRegistry = module.getRootScope();
        Options presenterOptions = module.makeOptions(false, false);
        presenterRegistry.save(new BeanDefinition<>(presenterRegistry, Reflection.getOrCreateKotlinClass(SearchPresenter.class), null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), presenterOptions, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
