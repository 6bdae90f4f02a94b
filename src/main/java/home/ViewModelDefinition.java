package home;

import app.ui.state.ContentStateSource;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import repository.HomeRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
/**
 * Builds a HomePresenter per lookup from the view passed as a parameter. Each gets its own
 * DisposableContainer, so no two instances share subscriptions.
 */
public final class ViewModelDefinition extends Lambda implements Function2 {
    public static final home.ViewModelDefinition INSTANCE = new home.ViewModelDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // The view is passed in as the first definition parameter
        HomeView homeView = ((DefinitionParameters) obj2).component1();
        // CataloguePresenter is registered as a factory, so each HomePresenter receives a new one.
        Object objRetrofit = scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null);
        Object objRetrofit2 = scope.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null);
        CompositeDisposable disposableContainer = new CompositeDisposable();
        return new HomePresenter(homeView, (HomeRepository) objRetrofit, (ContentStateSource) objRetrofit2, disposableContainer);
    }

    public ViewModelDefinition() {
        super(2);
    }
}
