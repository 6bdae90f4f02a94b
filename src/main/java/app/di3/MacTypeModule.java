/*
 * Exposes the Koin module filled by MacTypeModuleDefinition, and the qualifier with value
 * "MacType" that any lookup of its NetworkInterface binding must use.
 */
package app.di3;

import org.koin.dsl.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.module.Module;

public final class MacTypeModule {

    public static final class MacTypeQualifier implements Qualifier {
        public static final MacTypeQualifier INSTANCE = new MacTypeQualifier();

        @Override
        public final String getValue() {
            return "MacType";
        }
    }

    public static final Module module = ModuleKt.module(false, false, MacTypeModuleDefinition.INSTANCE);
}
