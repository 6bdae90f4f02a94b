package parentcontrol.password;

import b1.v_2;

public final class PasswordModule {
    /**
     * Module whose contents are declared by PasswordModuleDefinition.
     */
    public static final bf.a_2 passwordModule = v_2.O(false, PasswordModuleDefinition.INSTANCE, 3);
}
