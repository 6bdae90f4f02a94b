/*
 * Builds a new HomeRepository from HomeWidgetApi, Rating and SecurityPreferences, resolved in that
 * order from the calling scope on every call. HomeWidgetApi is registered as a single, so these
 * repositories share one API object.
 */
package home;

import api.HomeWidgetApi;
import app.model3.Rating;
import app.utils.SecurityPreferences;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import repository.HomeRepository;

/**
 * Factory definition that builds a new HomeRepository per lookup. HomeWidgetApi, Rating and
 * SecurityPreferences must all be resolvable from the same scope.
 */
public final class HomeRepositoryDefinition extends Lambda implements Function2 {
    public static final home.HomeRepositoryDefinition INSTANCE = new home.HomeRepositoryDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Both arguments are null-checked, but the parameters are never read, so lookups need to
        // pass none.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses no qualifier, so the unqualified binding for each class is used. A binding
        // that yields another type fails at the cast.
        return new HomeRepository((HomeWidgetApi) scope.get(Reflection.getOrCreateKotlinClass(HomeWidgetApi.class), null, null), (Rating) scope.get(Reflection.getOrCreateKotlinClass(Rating.class), null, null), (SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }

    public HomeRepositoryDefinition() {
        super(2);
    }
}
