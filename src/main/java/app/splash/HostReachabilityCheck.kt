/*
 * Picks the API base URL during splash startup by probing candidate hosts in order. It then starts
 * the presenter, asks the user to set up a VPN, or continues with a fallback URL. Hosts are probed
 * one at a time, and the search stops at the first reachable one, so later hosts are never probed.
 * The activity's host check is finished before any of the three outcomes.
 */
package app.splash

import android.net.VpnService
import android.util.Log
import com.tv.odeon.R
import com.tv.odeon.ui.splash.SplashScreenActivity
import app.utils.HostReachabilityCoroutine as HostReachabilityProbe
import app.util.ActivityExtensionsKt
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HostReachabilityCheck(
    private val activity: SplashScreenActivity
) {
    suspend fun checkHostReachability() {
        // The setting odeon.api.hosts (comma-separated URLs) replaces the four hosts.
        val apiURLs = System.getProperty("odeon.api.hosts")?.split(",") ?: listOf(
            "https://host-a.example/api/device/",
            "https://host-b.example/api/device/",
            "https://host-c.example/api/device/",
            "https://host-d.example/api/device/",
        )

        // Use the first host that the probe reports as reachable.
        val reachableURL = apiURLs.firstOrNull { url ->
            val host = URI(url).host!!
            // Each probe runs on Dispatchers.IO and suspends this loop until it returns.
            // URI(url).host!! throws if an entry has no host part.
            withContext(Dispatchers.IO, HostReachabilityProbe(host, 5000, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)
        }

        // Called before branching, so it runs whether or not a host answered.
        activity.finishHostCheck()

        if (reachableURL != null) {
            activity.baseUrlProvider.value.baseUrl = reachableURL
            Log.d("Reachable Host", reachableURL)
            activity.presenter.value.start()
        } else if (VpnService.prepare(activity) != null) {
            val title = activity.getString(R.string.vpn_dialog_title)
            val message = activity.getString(R.string.vpn_dialog_message)
            val negativeButton = activity.getString(R.string.vpn_dialog_negative_button)
            val positiveButton = activity.getString(R.string.vpn_dialog_positive_button)
            ActivityExtensionsKt.showDialog(
                activity,
                title!!,
                message!!,
                positiveButton!!,
                negativeButton,
                false,
                VpnDialogListener(activity),
                48
            )
        } else {
            // When no host answers and VPN is already prepared, startup continues with the third
            // host as the fallback (the setting odeon.api.fallback replaces it).
            activity.baseUrlProvider.value.baseUrl = System.getProperty("odeon.api.fallback", "https://host-c.example/api/device/")
            activity.continueStartup()
        }
    }
}
