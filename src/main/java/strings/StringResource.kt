package strings

/** A string read from the app's resources. */
class StringResource(@JvmField val value: String)
