/*
 * Builds a new GenresInteractorImpl each time Koin resolves it, because GenresModule registers
 * INSTANCE as a factory. The interactor gets three dependencies from the scope, all without a
 * qualifier: the Rating, and the GenreApi and SubcategoryTitlesApi singles from GenreFetchFactory
 * and GenreDetailsFactory.
 */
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

public final class GenresInteractorFactory extends Lambda<GenresInteractorImpl> implements Function2<Scope, DefinitionParameters, GenresInteractorImpl> {
    public static final GenresInteractorFactory INSTANCE = new GenresInteractorFactory();

    public GenresInteractorFactory() {
        super(2);
    }

    @Override
    public final GenresInteractorImpl invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get throws if its type has no definition in the loaded modules; GenresModule has
        // none for Rating, so another loaded module must define it.
        return new GenresInteractorImpl((Rating) scope.get(Reflection.getOrCreateKotlinClass(Rating.class), null, null), (GenreApi) scope.get(Reflection.getOrCreateKotlinClass(GenreApi.class), null, null), (SubcategoryTitlesApi) scope.get(Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null, null));
    }
}
