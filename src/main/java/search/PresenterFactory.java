/*
 * Koin factory for SearchPresenter: each resolution makes a new SearchPresenterImpl with its own
 * CompositeDisposable and the SearchRepository from the scope.
 */
package search;

import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.SearchRepository;

public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory instance = new PresenterFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The view comes from the first definition parameter, so callers resolving SearchPresenter
        // must pass it; neither argument is null-checked here.
        SearchView searchView = ((DefinitionParameters) obj2).component1();
        return new SearchPresenterImpl(searchView, new CompositeDisposable(), (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null));
    }

    public PresenterFactory() {
        super(2);
    }
}
