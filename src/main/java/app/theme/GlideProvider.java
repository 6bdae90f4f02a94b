/*
 * Koin definition body that returns Glide's RequestManager for the Application context, so its
 * requests follow the application lifecycle rather than an activity's. ThemeModule registers
 * INSTANCE as a Single, so the Koin container keeps one RequestManager.
 */
package app.theme;

import android.app.Application;

import com.bumptech.glide.Glide;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
public final class GlideProvider extends Lambda implements Function2 {
    public static final GlideProvider INSTANCE = new GlideProvider();

    public GlideProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Application application;
        Scope scope = (Scope) first;
        DefinitionParameters parametersHolder = (DefinitionParameters) second;
        // Both arguments come from Koin and are null-checked, but only the scope is used.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidApplication() throws MissingAndroidContextException, which says how to register
        // the Application, when it can't be resolved.
        application = ModuleExtKt.androidApplication(scope);
        return Glide.with(application);
    }
}
