/*
 * Registers this service as a location listener when it is constructed, as long as the process
 * holds fine or coarse location permission. It prefers the GPS provider, then the network
 * provider, then the passive one. It asks for updates at most every 2000 ms and 10 m and keeps the
 * chosen provider's last known fix. Any exception during that setup is printed and swallowed.
 * onDestroy unregisters the listener, and binding is not offered.
 */
package app.location

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import app.utils.SecurityPreferences
class LocationService constructor(
    context: Context,
    private val securityPreferences: SecurityPreferences
) : Service(), LocationListener {

    private var locationManager: LocationManager? = null
    private var lastLocation: Location? = null

    init {
        // Either permission is enough, and both are checked against this process's own pid and
        // uid.
        if (
            context.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED ||
            context.checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Process.myPid(),
                Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val hasGps = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

                // GPS wins when it is enabled and network comes next; passive is the fallback even
                // when neither of the others is enabled.
                val provider = when {
                    hasGps -> LocationManager.GPS_PROVIDER
                    locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true -> LocationManager.NETWORK_PROVIDER
                    else -> LocationManager.PASSIVE_PROVIDER
                }

                // Passing this as the listener sends fixes to onLocationChanged; 2000L is the
                // minimum interval in milliseconds and 10f the minimum distance in metres.
                locationManager?.requestLocationUpdates(
                    provider,
                    2000L,
                    10f,
                    this@LocationService
                )

                // This is null when the provider holds no cached fix.
                lastLocation = locationManager?.getLastKnownLocation(provider)
            }
            catch (ex: SecurityException) {
                ex.printStackTrace()
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // This does nothing when setup never assigned locationManager, for example when neither
        // permission was granted.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    override fun onLocationChanged(location: Location) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }
}
