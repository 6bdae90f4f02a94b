package home;

import api.HomeWidgetApi;
import app.model3.Rating;
import app.utils.SecurityPreferences;
import injection.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.ParametersHolder;
import presentation.CataloguePresenter;

/**
 * Factory definition that builds a new CataloguePresenter per lookup. HomeWidgetApi, Rating and
 * SecurityPreferences must all be resolvable from the same scope.
 */
public final class PresenterDefinition extends Lambda implements Function2 {
    public static final home.PresenterDefinition INSTANCE = new home.PresenterDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CataloguePresenter((HomeWidgetApi) scope.get(null, Reflection.getOrCreateKotlinClass(HomeWidgetApi.class), null), (Rating) scope.get(null, Reflection.getOrCreateKotlinClass(Rating.class), null), (SecurityPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null));
    }

    public PresenterDefinition() {
        super(2);
    }
}
