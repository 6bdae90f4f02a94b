package app.profile.selection;

/**
 * Module that holds the presenter definition set up by ProfileModuleConfig.
 */
public final class ProfileModule {
   public static final bf.a_2 module = b1.v_2.O(false, ProfileModuleConfig.INSTANCE, 3);
}
