package di

import api.AuthApi
import app.network.ApiQualifier
import app.ui.state.ContentStateSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.dsl.module
import retrofit2.Retrofit
import session.PreferencesStore
import session.SessionApi

/** What the start and account flows resolve from the root scope that no other module registers. */
val accountModule = module {
    // A new SessionApi per resolve, over the Auth Retrofit, which has no token refresh.
    factory { SessionApi(get<Retrofit>(ApiQualifier.Auth).create(AuthApi::class.java)) }
    factory { PreferencesStore(get()) }
    // A factory, so each owner gets its own container and disposing one leaves the others alone.
    factory { CompositeDisposable() }
    // The current customer settings, as the splash and the login keep them (search's recent-search fallback).
    factory { get<ContentStateSource>().getCurrent()!! }
}
