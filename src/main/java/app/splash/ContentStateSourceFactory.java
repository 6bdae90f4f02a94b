/*
 * Koin factory function that builds a ContentStateSourceImpl from two unqualified scope lookups,
 * the SettingsApi service and SecurityPreferences.
 */
package app.splash;

import api.SettingsApi;
import app.ui.state.ContentStateSource;
import app.ui.state.ContentStateSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.utils.SecurityPreferences;
public final class ContentStateSourceFactory extends Lambda<ContentStateSource> implements Function2<Scope, DefinitionParameters, ContentStateSource> {

    public static final ContentStateSourceFactory INSTANCE = new ContentStateSourceFactory();

    public ContentStateSourceFactory() {
        super(2);
    }

    @Override
    public final ContentStateSource invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // SettingsApi resolves through the definition SplashModule registers with
        // SettingsApiFactory, which itself needs the Default-qualified Retrofit; both lookups run
        // again on every call because the definition is a factory.
        return new ContentStateSourceImpl((SettingsApi) scope.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null), (SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }
}
