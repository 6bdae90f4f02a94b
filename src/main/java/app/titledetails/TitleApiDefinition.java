/*
 * Koin definition that creates the TitleApi client from a Retrofit instance found in the scope;
 * DetailsModuleConfig registers it as Kind.Single.
 */
package app.titledetails;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;
import api.TitleApi;

import network.RetrofitKey;

/**
 * Single definition. It builds TitleApi from the Retrofit resolved under the default qualifier, so
 * the whole scope shares one API instance.
 */
public final class TitleApiDefinition extends Lambda implements Function2 {
    public static final TitleApiDefinition INSTANCE = new TitleApiDefinition();

    public TitleApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Retrofit lookup uses the RetrofitKey.Default qualifier, so only a Retrofit
        // registered under that qualifier is used, not an unqualified one.
        RetrofitKey.Default qualifier = RetrofitKey.Default.INSTANCE;
        // Retrofit.create returns a generated implementation of the TitleApi interface.
        return (TitleApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(TitleApi.class);
    }
}
