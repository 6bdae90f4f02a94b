package app.splash;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import parameter.ParametersHolder;
import parental.ParentalControlRepository;
import parental.ParentalControlRepositoryImpl;
import scope.Scope;
import storage.SecurityPreferences;

/**
 * Factory for the parental control repository, which reads and writes SecurityPreferences.
 */
public final class ParentalControlFactory extends Lambda implements Function2<Scope, ParametersHolder, ParentalControlRepository> {

    public static final ParentalControlFactory INSTANCE = new ParentalControlFactory();

    public ParentalControlFactory() {
        super(2);
    }

    @Override
    public final ParentalControlRepository invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new repository; any shared state lives in SecurityPreferences.
        return new ParentalControlRepositoryImpl((SecurityPreferences) scope.get(null, Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null));
    }
}
