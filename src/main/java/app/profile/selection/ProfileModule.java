/*
 * Holds the Koin module built from ProfileModuleConfig, which registers the profile presenter
 * definition.
 */
package app.profile.selection;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
public final class ProfileModule {
   public static final Module module = ModuleKt.module(false, false, ProfileModuleConfig.INSTANCE);
}
