package catalogue

import api.SettingsApi
import app.cache.CacheSettingsProvider
import app.cache.SecureCacheSettingsProvider
import app.ui.state.ContentStateSource
import app.ui.state.ContentStateSourceImpl
import network.RetrofitKey
import org.koin.core.context.KoinContextHandler
import org.koin.dsl.module
import retrofit2.Retrofit

/** Stands in for the account side's splash and parental modules, which register these. */
val accountSide = module(override = true) {
  factory<ContentStateSource> { ContentStateSourceImpl(get<Retrofit>(RetrofitKey.Default).create(SettingsApi::class.java), get()) }
  factory<CacheSettingsProvider> { SecureCacheSettingsProvider(get()) }
}

/** Caches the customer settings as the splash does once it has them. */
fun cacheSettings() {
  val source = KoinContextHandler.get().get<ContentStateSource>()
  source.setCurrent(source.getResults().blockingGet().data)
}
