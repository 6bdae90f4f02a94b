package app.genres.presenter;

import api.GenreApi;
import api.SubcategoryTitlesApi;
import interactor.GenresInteractorImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.model3.Rating;

/**
 * Factory definition that builds a new interactor on each request from the rating, genre API and
 * titles API.
 */
public final class GenresInteractorFactory extends Lambda implements Function2<ef.b_2, cf.a_2, GenresInteractorImpl> {
    public static final GenresInteractorFactory INSTANCE = new GenresInteractorFactory();

    public GenresInteractorFactory() {
        super(2);
    }

    @Override
    public final GenresInteractorImpl invoke(ef.b_2 scope, cf.a_2 parametersHolder) {
        ef.b_2 factory = scope;
        cf.a_2 it = parametersHolder;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three dependencies must be registered in the container, otherwise resolution fails
        // here.
        return new GenresInteractorImpl((Rating) factory.a(null, Reflection.getOrCreateKotlinClass(Rating.class), null), (GenreApi) factory.a(null, Reflection.getOrCreateKotlinClass(GenreApi.class), null), (SubcategoryTitlesApi) factory.a(null, Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null));
    }
}
