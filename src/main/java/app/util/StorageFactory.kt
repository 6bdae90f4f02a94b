/*
 * Lazy initializer that builds the shared SecurityPreferences from the application instance.
 */
package app.util

import app.utils.SecurityPreferences
import com.tv.odeon.OdeonApplication

internal object StorageFactory : () -> SecurityPreferences {

    override fun invoke() = SecurityPreferences(OdeonApplication.instance)
}
