package catalogue

import app.ui.state.ContentStateSource
import org.koin.core.context.KoinContextHandler

/** Caches the customer settings as the splash does once it has them. */
fun cacheSettings() {
  // Blocks until the settings arrive and makes their data the current state.
  val source = KoinContextHandler.get().get<ContentStateSource>()
  source.setCurrent(source.getResults().blockingGet().data)
}
