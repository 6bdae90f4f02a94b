/*
 * Builds the GenreApi client for dependency injection by asking Retrofit, resolved under the
 * RetrofitKey.Default qualifier, to create an implementation of the interface. GenresModule
 * registers INSTANCE as a single, so one client is shared.
 */
package app.genres.presenter;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import api.GenreApi;
import network.RetrofitKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

public final class GenreFetchFactory extends Lambda<GenreApi> implements Function2<Scope, DefinitionParameters, GenreApi> {
    public static final GenreFetchFactory INSTANCE = new GenreFetchFactory();

    public GenreFetchFactory() {
        super(2);
    }

    @Override
    public final GenreApi invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution throws if no Retrofit is defined with the Default qualifier.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), RetrofitKey.Default.INSTANCE, null)).create(GenreApi.class);
    }
}
