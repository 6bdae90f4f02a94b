package search;

import app.config.ProfileSettings;

import app.search.RecentSearchStorage;

import jb.k_2;
import jb.v_2;

/**
 * Builds the recent-search store on top of the profile settings.
 */
public final class DataSourceFactory extends k_2 implements ib.p {
    public static final DataSourceFactory instance = new DataSourceFactory();

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        jb.i_2.f(scope, "$this$factory");
        jb.i_2.f((cf.a_2) obj2, "it");
        // Resolved with the b lookup, unlike the a lookups used elsewhere in this module.
        return new RecentSearchStorage((ProfileSettings) scope.b(null, v_2.a(ProfileSettings.class), null));
    }

    public DataSourceFactory() {
        super(2);
    }
}
