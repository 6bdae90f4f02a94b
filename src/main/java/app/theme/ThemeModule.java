/*
 * Koin module with two root-scope definitions, neither with a qualifier or secondary types.
 * RequestManager is built once by GlideProvider as a Single. Rating comes from ThemeConfigFactory
 * as a Factory, so each lookup builds a fresh one from storage. That is why BaseThemedActivity
 * holds it in a lazy, and why RepositoryFactory gets the profile stored at resolution time.
 */
package app.theme;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import com.bumptech.glide.RequestManager;

import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.dsl.ModuleKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model3.Rating;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.ScopeDefinition;
public final class ThemeModule {
    /**
     * Built once at class initialization. The two false flags turn off eager creation and
     * overriding for the whole module.
     */
    public static final Module module = ModuleKt.module(false, false, ThemeModule.ThemeModuleDefinition.INSTANCE);

    public static final class ThemeModuleDefinition extends Lambda implements Function1 {
        public static final ThemeModuleDefinition INSTANCE = new ThemeModuleDefinition();

        public ThemeModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            Module moduleBuilder = (Module) receiver;
            Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
            GlideProvider glideProvider = GlideProvider.INSTANCE;
            ScopeDefinition registry = moduleBuilder.getRootScope();
            Options beanOptions = moduleBuilder.makeOptions(false, false);
            // Kind.Single keeps one RequestManager for the Koin container. The false passed to
            // save does not force an override of an existing RequestManager definition.
            registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(RequestManager.class), null, glideProvider, Kind.Single, CollectionsKt.emptyList(), beanOptions, new Properties(), new Callbacks<>()), false);
            ThemeConfigFactory themeConfigFactory = ThemeConfigFactory.INSTANCE;
            ScopeDefinition registry2 = moduleBuilder.getRootScope();
            Options beanOptions2 = moduleBuilder.makeOptions(false, false);
            // Kind.Factory runs ThemeConfigFactory on every get, so a Rating stored later under
            // profileId is seen by the next lookup.
            registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(Rating.class), null, themeConfigFactory, Kind.Factory, CollectionsKt.emptyList(), beanOptions2, new Properties(), new Callbacks<>()), false);
            return Unit.INSTANCE;
        }
    }
}
