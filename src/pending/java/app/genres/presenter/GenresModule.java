package app.genres.presenter;

import api.GenreApi;
import api.SubcategoryTitlesApi;
import interactor.GenresInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the genre screen's definitions: the two APIs as single instances, the interactor and
 * presenter as factories.
 */
public final class GenresModule extends Lambda implements Function1<bf.a_2, Unit> {
    public static final GenresModule INSTANCE = new GenresModule();

    public GenresModule() {
        super(1);
    }

    // Kind 1 registers a single instance, kind 2 a factory.
    @Override
    public final Unit invoke(bf.a_2 moduleBuilder) {
        bf.a_2 $receiver = moduleBuilder;
        Intrinsics.checkNotNullParameter($receiver, "$this$module");
        // Each registration reads the registry and options again, so every definition gets its own
        // options object.
        ef.c_2 registry = $receiver.a;
        ye.c_2 options = $receiver.a(false);
        ef.c_2.a(registry, new ye.a_2<>(registry, Reflection.getOrCreateKotlinClass(GenreApi.class), null, GenreFetchFactory.INSTANCE, 1, options));
        ef.c_2 registry2 = $receiver.a;
        ye.c_2 options2 = $receiver.a(false);
        ef.c_2.a(registry2, new ye.a_2<>(registry2, Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null, GenreDetailsFactory.INSTANCE, 1, options2));
        ef.c_2 registry3 = $receiver.a;
        ye.c_2 options3 = $receiver.a(false);
        // The interactor is registered against its interface, which is the type the presenter
        // factory resolves.
        ef.c_2.a(registry3, new ye.a_2<>(registry3, Reflection.getOrCreateKotlinClass(GenresInteractor.class), null, GenresInteractorFactory.INSTANCE, 2, options3));
        ef.c_2 registry4 = $receiver.a;
        ye.c_2 options4 = $receiver.a(false);
        // The presenter is registered under GenresPresenting, so callers must ask for that
        // interface, not the class.
        ef.c_2.a(registry4, new ye.a_2<>(registry4, Reflection.getOrCreateKotlinClass(GenresPresenting.class), null, GenresPresenterFactory.INSTANCE, 2, options4));
        return Unit.INSTANCE;
    }
}
