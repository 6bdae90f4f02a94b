/*
 * Koin factory function that answers ParentalControlRepository lookups with a
 * ParentalControlRepositoryImpl over the scope's SecurityPreferences.
 */
package app.splash;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import parental.ParentalControlRepository;
import parental.ParentalControlRepositoryImpl;
import org.koin.core.scope.Scope;
import app.utils.SecurityPreferences;
public final class ParentalControlFactory extends Lambda<ParentalControlRepository> implements Function2<Scope, DefinitionParameters, ParentalControlRepository> {

    public static final ParentalControlFactory INSTANCE = new ParentalControlFactory();

    public ParentalControlFactory() {
        super(2);
    }

    @Override
    public final ParentalControlRepository invoke(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only SecurityPreferences is resolved and the parameters go unread; if
        // SecurityPreferences has no definition, this lookup throws. It is the same dependency
        // that SettingsRepositoryFactory and GenreSourceFactory use.
        return new ParentalControlRepositoryImpl((SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null));
    }
}
