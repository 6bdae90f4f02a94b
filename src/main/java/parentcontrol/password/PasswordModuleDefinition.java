/*
 * Body of the password Koin module. It is invoked with the Module being built and registers one
 * definition in that module's root scope, so that a request for PasswordCallback runs
 * PasswordPresenterFactory. It returns Unit, as the module builder expects.
 */
package parentcontrol.password;

import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.module.Module;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasswordModuleDefinition extends Lambda implements Function1 {
    public static final PasswordModuleDefinition INSTANCE = new PasswordModuleDefinition();

    @Override
    public final Object invoke(Object obj) {
        Module $this$module = (Module) obj;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        PasswordPresenterFactory passwordPresenterFactory = PasswordPresenterFactory.INSTANCE;
        ScopeDefinition rootScope = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        // Kind.Factory creates a new presenter on every lookup. The null qualifier, the empty
        // secondary-type list and the fresh Properties and Callbacks leave the definition with no
        // extra behaviour.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PasswordCallback.class), null, passwordPresenterFactory, Kind.Factory, CollectionsKt.emptyList(), options, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }

    public PasswordModuleDefinition() {
        super(1);
    }
}
