/*
 * Koin factory lambda that builds a DetailsInteractor. DetailsModuleConfig registers it as
 * Kind.Factory, so each resolution runs invoke and returns a new interactor. The interactor is
 * built from the scope's TitleApi and SecurityPreferences and from a Rating read from Hawk
 * storage.
 */
package app.titledetails;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import api.TitleApi;

import app.repository.DetailsInteractor;

import app.model3.Rating;

import app.utils.SecurityPreferences;
import com.orhanobut.hawk.Hawk;
import app.util.AuthStorageKt;

public final class DetailsInteractorDefinition extends Lambda implements Function2 {
    public static final DetailsInteractorDefinition INSTANCE = new DetailsInteractorDefinition();

    public DetailsInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TitleApi titleApi = (TitleApi) scope.get(Reflection.getOrCreateKotlinClass(TitleApi.class), null, null);
        AuthStorageKt.getStorage().getClass();
        Object stored = null;
        // Any failure while reading leaves the stored value empty.
        try {
            stored = Hawk.get("profileId");
        } catch (Exception unused) {
        }
        // The cast sits outside the try, so a stored value of another type throws
        // ClassCastException here.
        Rating storedRating = (Rating) stored;
        // Nothing stored, or a read that failed above, gives Rating.AdultRating.INSTANCE; for
        // example, an absent profileId entry yields the adult rating.
        Rating rating = storedRating == null ? Rating.AdultRating.INSTANCE : storedRating;
        SecurityPreferences securityPreferences = (SecurityPreferences) scope.get(Reflection.getOrCreateKotlinClass(SecurityPreferences.class), null, null);
        return new DetailsInteractor(titleApi, rating, securityPreferences);
    }
}
