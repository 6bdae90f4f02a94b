package app.titledetails;

import api.TitleApi;

import domain.DetailsInteractor;

import app.model3.Rating;

import security.SecurityPreferences;

import storage.PreferenceStore;

import app.util.AuthStorageKt;

/**
 * Factory for DetailsInteractor. The rating comes from the stored "profileId" entry and falls back
 * to the default adult rating.
 */
public final class DetailsPresenterDefinition extends jb.k_2 implements ib.p {
    public static final DetailsPresenterDefinition INSTANCE = new DetailsPresenterDefinition();

    public DetailsPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        cf.a_2 it = (cf.a_2) obj2;
        jb.i_2.f(scope, "$this$factory");
        jb.i_2.f(it, "it");
        TitleApi titleApi = (TitleApi) scope.a(null, jb.v_2.a(TitleApi.class), null);
        AuthStorageKt.getStore().getClass();
        Object stored = null;
        // Any failure while reading leaves the stored value empty.
        try {
            stored = PreferenceStore.INSTANCE.get("profileId");
        } catch (Exception unused) {
        }
        // A stored value that is not a Rating would throw here. Only a null value gets the
        // default.
        Rating storedRating = (Rating) stored;
        Rating rating = storedRating == null ? Rating.AdultRating.DEFAULT : storedRating;
        SecurityPreferences securityPreferences = (SecurityPreferences) scope.a(null, jb.v_2.a(SecurityPreferences.class), null);
        return new DetailsInteractor(titleApi, rating, securityPreferences);
    }
}
