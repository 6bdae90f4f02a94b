package app.di;

import api.SetupApi;
import hf.b0_2;
import network.RetrofitKey;

import ib.p;

import jb.i_2;
import jb.k_2;
import jb.v_2;

public final class ApiDefinition extends k_2 implements p {
    public static final ApiDefinition instance = new ApiDefinition();

    public ApiDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object receiver, Object args) {
        // Receives a scope and parameters; the parameters are checked for null but never used.
        ef.b_2 scope = (ef.b_2) receiver;
        cf.a_2 parameters = (cf.a_2) args;
        i_2.f(scope, "$this$factory");
        i_2.f(parameters, "it");
        // Resolves the default Retrofit-keyed b0_2 from the scope and asks it for a SetupApi
        // implementation.
        return ((b0_2) scope.a(null, v_2.a(b0_2.class), RetrofitKey.Default.INSTANCE)).b(SetupApi.class);
    }
}
