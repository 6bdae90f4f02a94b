/*
 * Builds the Koin module for the show-more screen by running ModuleDefinition against it once,
 * when the class loads. The definition registers two factories in the module's root scope:
 * ProfileDataSource, built by UseCaseFactory, and ShowMorePresenter, built by PresenterFactory.
 * PresenterFactory resolves ProfileDataSource from the scope, so both definitions must be present
 * in the same container.
 */
package app.showmore;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.dsl.ModuleKt;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import api.SubcategoryTitlesApi;

import app.profile2.ProfileDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ShowMoreModule {

    public static final Module module = ModuleKt.module(false, false, ShowMoreModule.ModuleDefinition.INSTANCE);

    public static final class ModuleDefinition extends Lambda implements Function1 {

        /**
         * A single shared instance, handed to the module builder. It takes the module as its
         * receiver and returns Unit.
         */
        public static final ShowMoreModule.ModuleDefinition INSTANCE = new ShowMoreModule.ModuleDefinition();

        public ModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Module module = (Module) obj;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // SubcategoryTitlesApi comes from the genres module (di.AppModules), which registers it
            // once for both screens.
            UseCaseFactory dataSourceFactory = UseCaseFactory.INSTANCE;
            ScopeDefinition registry = module.getRootScope();
            Options options = module.makeOptions(false, false);
            // Kind.Factory makes Koin create a new ProfileDataSourceImpl on every lookup instead
            // of caching one. No qualifier is given, so the definition is found by type alone.
            registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ProfileDataSource.class), null, dataSourceFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
            PresenterFactory presenterFactory = PresenterFactory.INSTANCE;
            ScopeDefinition presenterRegistry = module.getRootScope();
            Options presenterOptions = module.makeOptions(false, false);
            // Registered under the interface type ShowMorePresenter, so callers ask for the
            // interface and receive a ShowMorePresenterImpl. This one is also created fresh on
            // each lookup.
            presenterRegistry.save(new BeanDefinition<>(presenterRegistry, Reflection.getOrCreateKotlinClass(ShowMorePresenter.class), null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), presenterOptions, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }

}
