package strings

/** Hands a resource string to whoever asks Koin for it with the resource id. */
class ResourceStringProvider(@JvmField val resource: StringResource)
