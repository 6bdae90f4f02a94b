/*
 * Koin factory body that builds a new PlaybackRepository from a ViewHistoryApi and
 * SecurityPreferences resolved in the same scope. Because ViewHistoryApi is itself registered as a
 * factory, every repository gets its own API service object.
 */
package app.player;

import api.ViewHistoryApi;
import app.utils.SecurityPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import repository.PlaybackRepository;
import org.koin.core.scope.Scope;
/** Factory que cria uma instância de PlaybackRepository. */
public final class PlaybackRepositoryFactory extends Lambda implements Function2 {
    public static final PlaybackRepositoryFactory INSTANCE = new PlaybackRepositoryFactory();

    public PlaybackRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        // Neither argument may be null; the definition parameters are checked but never read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Object viewHistoryApi = scope.get(Reflection.getOrCreateKotlinClass(ViewHistoryApi.class), null, null);
        // SecurityPreferences must be resolvable in this scope, or building the repository fails.
        Object securityPreferences = scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null);
        return new PlaybackRepository((ViewHistoryApi) viewHistoryApi, (SecurityPreferences) securityPreferences);
    }
}
