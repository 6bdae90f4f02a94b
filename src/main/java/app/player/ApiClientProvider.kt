/*
 * Provides ExoPlayer with HTTP data sources backed by an OkHttp client that uses a custom TLS
 * trust manager, 8-second connect and read timeouts, and three application interceptors.
 * Interceptors run in the order added, so HlsRedirectInterceptor is outermost and
 * HeadersInterceptor innermost. Any request issued further out, including the manual redirect
 * request, therefore still gets the device and authorization headers. The constructor values are
 * handed straight to HeadersInterceptor.
 */
package app.player

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import net.landevex.MediaRequestHeaders
import app.player.SystemTrustManager
import app.location.DeviceInfoProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.tls.OkHostnameVerifier

class ApiClientProvider(
    val deviceInfoInterceptor: MediaRequestHeaders,
    val provider: DeviceInfoProvider,
    val accessToken: String?
) : DataSource.Factory {
    /**
     * Builds a new client on every call, so clients and their connection pools are not shared
     * between data sources.
     */
    override fun createDataSource(): DataSource {
        val client = try {
            val trustManager = SystemTrustManager()
            val trustManagers = arrayOf<TrustManager>(trustManager)
            val sslContext = SSLContext.getInstance("TLS")
            // Passing null key managers means no client certificate is offered; server trust is
            // decided only by SystemTrustManager.
            sslContext.init(null, trustManagers, SecureRandom())

            OkHttpClient.Builder()
                .sslSocketFactory(
                    sslContext.socketFactory,
                    trustManagers[0] as X509TrustManager
                )
                .hostnameVerifier(OkHostnameVerifier)
                .followRedirects(true)
                .followSslRedirects(true)
                .addInterceptor(HlsRedirectInterceptor())
                .addInterceptor(HlsContentTypeInterceptor())
                .connectTimeout(8000L, TimeUnit.MILLISECONDS)
                .readTimeout(8000L, TimeUnit.MILLISECONDS)
                .addInterceptor(HeadersInterceptor(deviceInfoInterceptor, provider, accessToken))
                .build()
        } catch (e: Exception) {
            // Wraps TLS setup failures, such as an unknown protocol or a failed init, as unchecked
            // so createDataSource keeps its signature.
            throw RuntimeException(e)
        }
        // Null user agent and cache control leave those headers to the interceptors, and the
        // default request properties start empty.
        return OkHttpDataSource(client, null, null, HttpDataSource.RequestProperties())
    }

    // Follows a redirect manually, requesting the new location as an HLS playlist.
    class HlsRedirectInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            var response = chain.proceed(originalRequest)
            // Acts only on a redirect response that reaches this interceptor, and follows at most
            // one hop; the second response is returned as is.
            if (response.isRedirect) {
                val location = response.header("Location")
                if (location != null) {
                    // The first response is closed before reissuing so its connection is released.
                    response.close()
                    val newRequest =
                        originalRequest.newBuilder()
                            .header(
                                "Content-Type",
                                "application/vnd.apple.mpegurl"
                            )
                            .url(location)
                            .build()
                    // The new request keeps the original method, headers and body, changing only
                    // the URL and Content-Type.
                    response = chain.proceed(newRequest)
                }
            }
            return response
        }
    }

    // Marks redirect responses as HLS playlists.
    class HlsContentTypeInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            // Non-redirect responses pass through unchanged.
            return if (originalResponse.isRedirect) {
                val builder = originalResponse.newBuilder()
                // header replaces any Content-Type the server sent instead of adding a second one.
                builder.header(
                    "Content-Type",
                    "application/vnd.apple.mpegurl"
                )
                val newResponse = builder.build()
                originalResponse.close()
                newResponse
            } else {
                originalResponse
            }
        }
    }

    // Adds device, authorization and app identification headers to every request.
    class HeadersInterceptor(
        val deviceInfoInterceptor: MediaRequestHeaders,
        val provider: DeviceInfoProvider,
        val token: String?
    ) : Interceptor {
        /**
         * Fixed value that replaces any User-Agent set earlier in the chain.
         */
        val userAgent = "okhttp/4.9.2"

        override fun intercept(chain: Interceptor.Chain): Response {
            // Device headers are fetched again for every request, so changes show up without
            // rebuilding the client.
            val deviceHeaders = deviceInfoInterceptor.headers()
            val requestBuilder = chain.request().newBuilder()

            for (pair in deviceHeaders) {
                val first = pair.first
                val second = pair.second
                // addHeader keeps duplicates, so a name returned twice is sent twice.
                requestBuilder.addHeader(first, second)
            }

            requestBuilder.header("User-Agent", userAgent)
            // A null token still yields the header, with the value "Bearer " and no credential.
            requestBuilder.header("Authorization", "Bearer ${token ?: ""}")
            with(provider) {
                // The version is hard-coded rather than read from the provider.
                requestBuilder.addHeader("VersionName", "2.5.3")
                requestBuilder.addHeader("PackageName", getPackageName())
                requestBuilder.addHeader("Signature", getSigningCertificates())
                requestBuilder.addHeader("AndroidPermissions", getRequestedPermissions())
                requestBuilder.addHeader("ManifestMetadata", getMetaData())
                requestBuilder.addHeader("ScreenResolution", getScreenSize())
            }
            return chain.proceed(requestBuilder.build())
        }
    }
}
