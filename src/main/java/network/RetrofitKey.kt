package network

import org.koin.core.qualifier.Qualifier

/** The qualifier of the app's Retrofit, whose client refreshes the token on a 401. */
object RetrofitKey {
    object Default : Qualifier {
        /**
         * Koin matches definitions by this value, so changing it changes which Retrofit is found.
         */
        override val value = "Default"
    }
}
