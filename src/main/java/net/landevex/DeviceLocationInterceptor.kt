package net.landevex

import android.content.Context
import app.location.LocationService
import device.DeviceIdentifier
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The playback module's interceptor over the device's location. Nothing adds it to a client, and
 * requests pass through it as they are.
 */
class DeviceLocationInterceptor(
    private val context: Context,
    private val locationService: LocationService,
    private val deviceIdentifier: DeviceIdentifier
) : Interceptor {
    /**
     * Proceeds with the request unchanged, so the context, location service and identifier are
     * never read.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
