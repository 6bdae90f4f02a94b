package background

/** A screen whose background follows the selected content. */
interface BackgroundHost {
    fun updateBackground(url: String?)
}
