package app.titledetails;

/**
 * The details dependency module, built from DetailsModuleConfig.
 */
public final class DetailsModule {
    public static final bf.a_2 module = b1.v_2.O(false, DetailsModuleConfig.INSTANCE, 3);
}
