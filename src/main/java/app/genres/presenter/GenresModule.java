/*
 * Describes the genres feature's Koin definitions. invoke runs against a module builder and saves
 * four bean definitions in its root scope, and the static module field builds the Module from
 * INSTANCE once, when the class loads. The two API clients are singles, so every lookup shares one
 * client each; the interactor and the presenter are factories, so every lookup builds new ones.
 * The presenter resolves GenresInteractor, which resolves both APIs, so this module defines the
 * whole chain apart from Retrofit and Rating.
 */
package app.genres.presenter;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
import api.GenreApi;
import api.SubcategoryTitlesApi;
import interactor.GenresInteractor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class GenresModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final GenresModule INSTANCE = new GenresModule();

    /** The body above as a module; the program loads it with the global ones (di.AppModules). */
    public static final Module module = ModuleKt.module(false, false, INSTANCE);

    public GenresModule() {
        super(1);
    }

    @Override
    public final Unit invoke(Module moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        ScopeDefinition registry = moduleBuilder.getRootScope();
        // makeOptions(false, false) leaves each definition lazily created and not allowed to
        // override another.
        Options options = moduleBuilder.makeOptions(false, false);
        // No qualifier is given, so lookups by type alone, as in GenresInteractorFactory, find
        // this definition.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(GenreApi.class), null, GenreFetchFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        ScopeDefinition registry2 = moduleBuilder.getRootScope();
        Options options2 = moduleBuilder.makeOptions(false, false);
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(SubcategoryTitlesApi.class), null, GenreDetailsFactory.INSTANCE, Kind.Single, CollectionsKt.emptyList(), options2, new Properties(), new Callbacks<>()), false);
        ScopeDefinition registry3 = moduleBuilder.getRootScope();
        Options options3 = moduleBuilder.makeOptions(false, false);
        // Bound to the GenresInteractor type although the factory returns GenresInteractorImpl, so
        // consumers resolve the interface.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(GenresInteractor.class), null, GenresInteractorFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), options3, new Properties(), new Callbacks<>()), false);
        ScopeDefinition registry4 = moduleBuilder.getRootScope();
        Options options4 = moduleBuilder.makeOptions(false, false);
        // Bound to GenresPresenting; the caller must pass the view as the first definition
        // parameter, which GenresPresenterFactory reads.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(GenresPresenting.class), null, GenresPresenterFactory.INSTANCE, Kind.Factory, CollectionsKt.emptyList(), options4, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
