package app.genres.presenter;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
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
public final class GenresInteractorFactory extends Lambda<GenresInteractorImpl> implements Function2<Scope, DefinitionParameters, GenresInteractorImpl> {
    public static final GenresInteractorFactory INSTANCE = new GenresInteractorFactory();

    public GenresInteractorFactory() {
        super(2);
    }

    @Override
    public final GenresInteractorImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Scope factory = scope;
        DefinitionParameters it = parametersHolder;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three dependencies must be registered in the container, otherwise resolution fails
        // here.
        return new GenresInteractorImpl((Rating) factory.get(Reflection.getOrCreateKotlinClass(Rating.class), null, null), (GenreApi) factory.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), (SubcategoryTitlesApi) factory.get(Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null, null));
    }
}
