package app.password;

import b1.v_2;
import org.koin.core.module.Module;

/**
 * Koin module that holds the password presenter definition.
 */
public final class PasswordModule {
    public static final Module module = v_2.O(false, PasswordModuleDefinition.INSTANCE, 3);
}
