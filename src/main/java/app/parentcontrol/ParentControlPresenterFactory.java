/*
 * Koin factory function that builds a ParentControlPresenterImpl from the view supplied at lookup
 * time and a CacheSettingsProvider taken from the same scope.
 */
package app.parentcontrol;

import app.cache.CacheSettingsProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
public final class ParentControlPresenterFactory extends Lambda<ParentControlPresenter> implements Function2<Scope, DefinitionParameters, ParentControlPresenter> {

    public static final ParentControlPresenterFactory INSTANCE = new ParentControlPresenterFactory();

    public ParentControlPresenterFactory() {
        super(2);
    }

    @Override
    public final ParentControlPresenter invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The first definition parameter must be a ParentControlView; if none is passed, or one of
        // another type, the lookup fails here before any presenter exists.
        ParentControlView view = (ParentControlView) parameters.component1();

        // The provider is resolved on every call through the unqualified CacheSettingsProvider
        // definition, such as the one ParentControlModule registers.
        return new ParentControlPresenterImpl(view, (CacheSettingsProvider) scope.get(Reflection.getOrCreateKotlinClass(CacheSettingsProvider.class), null, null));
    }
}
