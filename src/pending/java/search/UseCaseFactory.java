package search;

import api.SearchApi;

import hf.b0_2;

import jb.k_2;
import jb.v_2;

import network.NetworkModule;

/**
 * Builds the search API by asking the network client registered under the Retrofit key to create
 * it.
 */
public final class UseCaseFactory extends k_2 implements ib.p {
    public static final UseCaseFactory instance = new UseCaseFactory();

    @Override
    public final Object m(Object obj, Object obj2) {
        ef.b_2 scope = (ef.b_2) obj;
        jb.i_2.f(scope, "$this$factory");
        jb.i_2.f((cf.a_2) obj2, "it");
        // Any other client registered without that key is not used here.
        return (SearchApi) ((b0_2) scope.a(null, v_2.a(b0_2.class), NetworkModule.RetrofitKey.instance)).b(SearchApi.class);
    }

    public UseCaseFactory() {
        super(2);
    }
}
