package parentcontrol;

import b1.v_2;

public final class GenreModule {
    /**
     * Built once when the class initializes, from GenreModuleDefinition.
     */
    public static final bf.a_2 module = v_2.O(false, GenreModuleDefinition.INSTANCE, 3);
}
