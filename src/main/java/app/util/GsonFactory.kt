/*
 * Lazy initializer that builds the shared default Gson instance on first use.
 */
package app.util

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {
    override fun invoke() = Gson()
}
