/*
 * Koin factory body that wraps the DeviceInfoProvider from the scope in a new
 * DeviceInfoInterceptor on every lookup. Since DeviceInfoProvider is a single, all these
 * interceptors share one provider, built by LocalStoreFactory when first needed.
 */
package app.player;

import app.location.DeviceInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import net.landevex.DeviceInfoInterceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
public final class RepositoryWrapperFactory extends Lambda implements Function2 {
    public static final RepositoryWrapperFactory INSTANCE = new RepositoryWrapperFactory();

    public RepositoryWrapperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // The arguments are null-checked, but the parameters are unused; the interceptor needs
        // only the provider.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceInfoInterceptor(
                (DeviceInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null));
    }
}
