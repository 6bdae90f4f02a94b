package app.di;

import api.SetupApi;
import repository.SetupRepository;

import ib.p;

import jb.i_2;
import jb.k_2;
import jb.v_2;

public final class RepositoryDefinition extends k_2 implements p {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object receiver, Object args) {
        // The parameters are checked for null but never used.
        ef.b_2 scope = (ef.b_2) receiver;
        cf.a_2 parameters = (cf.a_2) args;
        i_2.f(scope, "$this$factory");
        i_2.f(parameters, "it");
        // Pulls SetupApi from the scope with no qualifier, so a SetupApi registration must be
        // present in the same graph.
        return new SetupRepository((SetupApi) scope.a(null, v_2.a(SetupApi.class), null));
    }
}
