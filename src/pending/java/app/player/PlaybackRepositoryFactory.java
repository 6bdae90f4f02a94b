package app.player;

import api.ViewHistoryApi;
import app.utils.SecurityPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameters.ParametersHolder;
import repository.PlaybackRepository;
import scope.Scope;

/** Factory que cria uma instância de PlaybackRepository. */
public final class PlaybackRepositoryFactory extends Lambda implements Function2 {
    public static final PlaybackRepositoryFactory INSTANCE = new PlaybackRepositoryFactory();

    public PlaybackRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ViewHistoryApi comes from this module's ServiceFactory. SecurityPreferences must be
        // registered elsewhere in the container.
        Object viewHistoryApi = scope.get(null, Reflection.getOrCreateKotlinClass(ViewHistoryApi.class), null);
        Object securityPreferences = scope.get(null, Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null);
        return new PlaybackRepository((ViewHistoryApi) viewHistoryApi, (SecurityPreferences) securityPreferences);
    }
}
