package app.di;

import preferences.SecurityPreferences;
import b1.v_2;

import ib.p;

import jb.i_2;
import jb.k_2;

public final class DataSourceDefinition extends k_2 implements p {
    public static final DataSourceDefinition instance = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object m(Object receiver, Object args) {
        // The parameters are checked for null but never used to build the result.
        ef.b_2 scope = (ef.b_2) receiver;
        cf.a_2 parameters = (cf.a_2) args;
        i_2.f(scope, "$this$factory");
        i_2.f(parameters, "it");
        // Each call builds a fresh SecurityPreferences from what v_2.m takes out of the scope.
        return new SecurityPreferences(v_2.m(scope));
    }
}
