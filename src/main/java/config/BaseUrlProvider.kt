package config

/** The one holder of the API's base URL: the host check writes it, ApiClient reads it. */
class BaseUrlProvider {
    lateinit var baseUrl: String

    /**
     * Reading baseUrl before it is set throws, so check isSet first.
     */
    val isSet: Boolean get() = ::baseUrl.isInitialized
}
