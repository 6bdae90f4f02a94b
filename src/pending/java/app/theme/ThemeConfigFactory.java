package app.theme;

import functions.Function2;
import app.model3.Rating;
import parameters.ParametersHolder;
import runtime.Intrinsics;
import runtime.Lambda;
import scope.Scope;
import storage.PreferenceStore;
import app.util.AuthStorageKt;

/**
 * Builds the theme Rating from the stored profile id each time it is requested.
 */
public final class ThemeConfigFactory extends Lambda implements Function2 {
    public static final ThemeConfigFactory INSTANCE = new ThemeConfigFactory();

    public ThemeConfigFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Scope scope = (Scope) first;
        ParametersHolder parametersHolder = (ParametersHolder) second;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        PreferenceStore preferenceStore = AuthStorageKt.getStorage();
        // The getClass call only forces a null check on the store.
        preferenceStore.getClass();
        Object storedValue = null;
        try {
            storedValue = PreferenceStore.INSTANCE.get("profileId");
        } catch (Exception exception) {
            // an unreadable stored value falls back to the default below
        }
        // A stored value that is not a Rating throws ClassCastException here, because it is
        // outside the try.
        Rating themeConfig = (Rating) storedValue;
        // With no stored value, the adult rating is used.
        return themeConfig != null ? themeConfig : Rating.AdultRating.INSTANCE;
    }
}
