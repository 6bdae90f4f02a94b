package app.genres.presenter;

import api.SubcategoryTitlesApi;
import injection.Parameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

/**
 * Single-instance definition that builds the subcategory titles API from the shared Retrofit
 * instance.
 */
public final class GenreDetailsFactory extends Lambda implements Function2<ef.b_2, cf.a_2, SubcategoryTitlesApi> {
    public static final GenreDetailsFactory INSTANCE = new GenreDetailsFactory();

    public GenreDetailsFactory() {
        super(2);
    }

    @Override
    public final SubcategoryTitlesApi invoke(ef.b_2 scope, cf.a_2 parametersHolder) {
        ef.b_2 single = scope;
        cf.a_2 it = parametersHolder;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves Retrofit with empty parameters; fails if no Retrofit is registered.
        return ((Retrofit) single.a(null, Reflection.getOrCreateKotlinClass(Retrofit.class), Parameters.Empty.EMPTY)).create(SubcategoryTitlesApi.class);
    }
}
