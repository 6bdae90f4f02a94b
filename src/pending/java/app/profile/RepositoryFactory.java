/*
 * Koin factory that builds a new ProfileRepositoryImpl on each resolution. It is given the Rating
 * from ThemeConfigFactory, which is the stored profile or AdultRating, and the ApiService from
 * ApiServiceFactory. Both lookups use no qualifier.
 */
package app.profile;

import api.ApiService;
import functions.Function2;
import app.model3.Rating;
import parameters.ParametersHolder;
import repository.ProfileRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scope.Scope;

/**
 * Both arguments are null-checked, but parametersHolder is otherwise unused.
 */
public final class RepositoryFactory extends Lambda implements Function2 {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ProfileRepositoryImpl((Rating) scope.get(null, Reflection.getOrCreateKotlinClass(Rating.class), null), (ApiService) scope.get(null, Reflection.getOrCreateKotlinClass(ApiService.class), null));
    }
}
