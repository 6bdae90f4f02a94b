/*
 * Declares a Koin module that registers two factory definitions in its root scope. One yields a
 * CacheSettingsProvider and the other a ParentControlPresenter. The presenter definition relies on
 * the settings one, because its factory resolves CacheSettingsProvider from the scope each time it
 * builds a presenter.
 */
package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.dsl.ModuleKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class ParentControlModule {

    /**
     * Built once, when the class is initialised; both builder flags here and in every makeOptions
     * call are left false.
     */
    public static final Module module = ModuleKt.module(false, false, (Function1<? super Module, Unit>) (new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module moduleBuilder) {
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
            SettingsRepositoryFactory settingsFactory = SettingsRepositoryFactory.INSTANCE;
            ScopeDefinition registry = moduleBuilder.getRootScope();
            Options options = moduleBuilder.makeOptions(false, false);

            // Kind.Factory makes each lookup run SettingsRepositoryFactory again; with a null
            // qualifier and an empty list of secondary types, only an unqualified lookup of
            // CacheSettingsProvider itself matches this definition.
            registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(CacheSettingsProvider.class), null, settingsFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);


            ParentControlPresenterFactory presenterFactory = ParentControlPresenterFactory.INSTANCE;
            registry = moduleBuilder.getRootScope();
            Options presenterOptions = moduleBuilder.makeOptions(false, false);
            // Resolving ParentControlPresenter must pass the view as the first definition
            // parameter, because the factory reads it by position.
            registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(ParentControlPresenter.class), null, presenterFactory, Kind.Factory, CollectionsKt.emptyList(), presenterOptions, new Properties(), new Callbacks<>()), false);

            return Unit.INSTANCE;
        }
    }));
}
