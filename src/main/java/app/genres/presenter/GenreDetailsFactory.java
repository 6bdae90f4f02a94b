/*
 * Builds the SubcategoryTitlesApi client for dependency injection. invoke takes the Retrofit
 * instance registered under the RetrofitKey.Default qualifier from the Koin scope, and Retrofit
 * creates an implementation of the interface from it. GenresModule registers INSTANCE as a single,
 * so the client is shared.
 */
package app.genres.presenter;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import api.SubcategoryTitlesApi;
import network.RetrofitKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

public final class GenreDetailsFactory extends Lambda<SubcategoryTitlesApi> implements Function2<Scope, DefinitionParameters, SubcategoryTitlesApi> {
    public static final GenreDetailsFactory INSTANCE = new GenreDetailsFactory();

    public GenreDetailsFactory() {
        super(2);
    }

    @Override
    public final SubcategoryTitlesApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Both checks throw if Koin passes null, though neither parameter is otherwise used.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution throws if no Retrofit is defined with the Default qualifier.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), RetrofitKey.Default.INSTANCE, null)).create(SubcategoryTitlesApi.class);
    }
}
