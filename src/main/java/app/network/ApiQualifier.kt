package app.network

import org.koin.core.qualifier.Qualifier

/** The qualifier of the Retrofit that logs in: the same API, without the token refresh. */
object ApiQualifier {
    object Auth : Qualifier {
        /**
         * The string Koin uses to tell this definition apart from the unqualified one.
         */
        override val value = "Auth"
    }
}
