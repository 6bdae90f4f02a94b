/*
 * Koin factory that yields the Rating used for theming. It reads the value stored in Hawk under
 * profileId and falls back to Rating.AdultRating when that value is missing or cannot be read. It
 * is registered as a Factory, so each resolution reads storage again.
 */
package app.theme;

import kotlin.jvm.functions.Function2;
import app.model3.Rating;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import com.orhanobut.hawk.Hawk;
import app.util.AuthStorageKt;
import app.utils.SecurityPreferences;

public final class ThemeConfigFactory extends Lambda implements Function2 {
    public static final ThemeConfigFactory INSTANCE = new ThemeConfigFactory();

    public ThemeConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        DefinitionParameters parametersHolder = (DefinitionParameters) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SecurityPreferences preferenceStore = AuthStorageKt.getStorage();
        preferenceStore.getClass();
        Object storedValue = null;
        try {
            // Hawk.get returns null for an absent key, and that case also takes the default.
            storedValue = Hawk.get("profileId");
        } catch (Exception exception) {
            // an unreadable stored value falls back to the default below
        }
        // The cast is outside the try, so a stored value that is not a Rating throws
        // ClassCastException here instead of falling back.
        Rating themeConfig = (Rating) storedValue;
        return themeConfig != null ? themeConfig : Rating.AdultRating.INSTANCE;
    }
}
