package home;

import androidx.appcompat.widget.ParameterUtils;

import app.ui.state.ContentStateSource;
import injection.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.ParametersHolder;
import presentation.CataloguePresenter;
import rx.disposables.DisposableContainer;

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
        HomeView homeView = (HomeView) ParameterUtils.getFirstParameter(scope, "$this$factory", (ParametersHolder) obj2, "<name for destructuring parameter 0>");
        // CataloguePresenter is registered as a factory, so each HomePresenter receives a new one.
        Object objRetrofit = scope.get(null, Reflection.getOrCreateKotlinClass(CataloguePresenter.class), null);
        Object objRetrofit2 = scope.get(null, Reflection.getOrCreateKotlinClass(ContentStateSource.class), null);
        DisposableContainer disposableContainer = new DisposableContainer();
        return new HomePresenter(homeView, (CataloguePresenter) objRetrofit, (ContentStateSource) objRetrofit2, disposableContainer);
    }

    public ViewModelDefinition() {
        super(2);
    }
}
