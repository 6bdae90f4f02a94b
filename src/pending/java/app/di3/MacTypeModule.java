package app.di3;

import b1.v_2;

public final class MacTypeModule {

    /**
     * The qualifier string separates this binding from unqualified ones, so lookups must pass the
     * same qualifier.
     */
    public static final class MacTypeQualifier implements df.a_2 {
        public static final MacTypeQualifier INSTANCE = new MacTypeQualifier();

        @Override
        public final String getValue() {
            return "MacType";
        }
    }

    public static final bf.a_2 module = v_2.O(false, MacTypeModuleDefinition.INSTANCE, 3);
}
