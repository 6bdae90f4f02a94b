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
 * CompositeDisposable, so no two instances share subscriptions.
 */
public final class HomePresenterDefinition extends Lambda implements Function2 {
    public static final home.HomePresenterDefinition INSTANCE = new home.HomePresenterDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No null checks here, so a null parameters holder fails at component1.
        Scope scope = (Scope) obj;
        // The view is passed in as the first definition parameter
        HomeView homeView = ((DefinitionParameters) obj2).component1();
        // HomeRepository is registered as a factory, so each HomePresenter receives a new one.
        Object homeRepository = scope.get(Reflection.getOrCreateKotlinClass(HomeRepository.class), null, null);
        // Resolved with no qualifier or parameters; if ContentStateSource has no definition, Koin
        // throws and no presenter is built.
        Object contentStateSource = scope.get(Reflection.getOrCreateKotlinClass(ContentStateSource.class), null, null);
        CompositeDisposable disposableContainer = new CompositeDisposable();
        return new HomePresenter(homeView, (HomeRepository) homeRepository, (ContentStateSource) contentStateSource, disposableContainer);
    }

    public HomePresenterDefinition() {
        super(2);
    }
}
