package app.di;

import api.SetupApi;
import preferences.SecurityPreferences;
import repository.SetupRepository;

import ib.l_2;

import jb.i_2;
import jb.k_2;
import jb.v_2;

import wa.p;

/**
 * Registers the factories of the app module.
 */
public final class ModuleDefinitions extends k_2 implements l_2 {
    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object b(Object receiver) {
        // The three registrations are independent; RepositoryDefinition depends on SetupApi only
        // when it runs, not on where it sits here.
        bf.a_2 module = (bf.a_2) receiver;
        i_2.f(module, "$this$module");
        // Each registration pairs a class with its definition; adding a second one for the same
        // class and null qualifier is up to ef.c_2.a.
        ef.c_2.a(module.a, new ye.a_2(module.a, v_2.a(SetupApi.class), null, ApiDefinition.instance, 2, module.a(false)));
        ef.c_2.a(module.a, new ye.a_2(module.a, v_2.a(SecurityPreferences.class), null, DataSourceDefinition.instance, 2, module.a(false)));
        ef.c_2.a(module.a, new ye.a_2(module.a, v_2.a(SetupRepository.class), null, RepositoryDefinition.instance, 2, module.a(false)));
        // Returns the unit value, as the function type requires.
        return p.a;
    }

}
