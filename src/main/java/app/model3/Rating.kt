package app.model3

/**
 * The profile being watched. Its title is the profile type the API takes as profile_id and that
 * the settings' profiles carry as type.
 */
sealed class Rating(@JvmField val title: String) {
    object AdultRating : Rating("ADULTO")
    object PriveRating : Rating("PRIVE")
}
