package di

import api.AuthApi
import app.api.ApiClient
import app.location.DeviceInfoProvider
import app.network.ApiQualifier
import config.BaseUrlProvider
import net.landevex.AuthorizationInterceptor
import net.landevex.DeviceInfoInterceptor
import net.landevex.TokenAuthenticator
import network.RetrofitKey
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP side: the base URL holder and the API's Retrofit. Logging in goes through its own
 * Retrofit, whose client has no token refresh, since the refresh itself logs in.
 */
val networkModule = module {
    // A single, so the host check's write is what every ApiClient reads.
    single { BaseUrlProvider() }
    single { DeviceInfoProvider(androidContext()) }
    // Interceptors only, with no authenticator, so a failed login is never retried through a
    // refresh that logs in again.
    single(ApiQualifier.Auth) { apiClient(get(), get()).withTimeouts().createRetrofit() }
    single(RetrofitKey.Default) {
        // The refresh depends on the Auth Retrofit, never on this one.
        val authApi = get<Retrofit>(ApiQualifier.Auth).create(AuthApi::class.java)
        apiClient(get(), get()).withTimeouts().withAuthenticators(TokenAuthenticator(authApi, get())).createRetrofit()
    }
}

/**
 * A new OkHttp builder per call, so the authenticator added to one client doesn't reach the other.
 */
private fun apiClient(baseUrlProvider: BaseUrlProvider, deviceInfo: DeviceInfoProvider) = ApiClient(
    baseUrlProvider,
    OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor()).addInterceptor(DeviceInfoInterceptor(deviceInfo)),
    Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
)
