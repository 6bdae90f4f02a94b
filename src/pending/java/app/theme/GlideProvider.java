package app.theme;

import android.app.Application;

import com.bumptech.glide.Glide;

import errors.KoinException;
import functions.Function2;
import parameters.ParametersHolder;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Singleton provider of the Glide request manager, built from the Application in scope.
 */
public final class GlideProvider extends Lambda implements Function2 {
    public static final GlideProvider INSTANCE = new GlideProvider();

    public GlideProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Application application;
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Any resolution failure is rethrown as a KoinException that says how to register the
        // Application.
        try {
            application = (Application) scope.get(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        } catch (Exception e) {
            throw new KoinException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
        }
        return Glide.with(application);
    }
}
