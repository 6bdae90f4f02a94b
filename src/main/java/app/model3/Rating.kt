package app.model3

/**
 * The profile the catalogue is browsed as: [title] is the profile type of the customer settings
 * ("ADULTO", "PRIVE") and the profile_id the API filters by. Stored whole in Hawk ("profileId");
 * the objects are data objects, so a copy read back equals its object.
 */
sealed class Rating(@JvmField val title: String, @JvmField val themeRes: Int = com.tv.odeon.R.style.OdeonTheme) {
    /** The profile type (the settings' profiles are matched by it): the title. */
    val id: String get() = title

    /**
     * Both use the default theme. The title is the profile_id sent to the API, so it must match
     * the settings' type.
     */
    data object AdultRating : Rating("ADULTO")
    data object PriveRating : Rating("PRIVE")
}
