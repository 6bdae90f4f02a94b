/*
 * Sets up app-wide services at process start: it stores the instance for static access,
 * initialises Hawk storage, then starts Koin with the app's modules.
 */
package com.tv.odeon

import android.app.Application
import di.AppModules
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger

class OdeonApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    // Assigned first so code run during Hawk or Koin setup can read instance; reading it before
    // onCreate throws, since the property is lateinit.
    application = this
    Hawk.init(this).build()
    startKoin {
      logger(EmptyLogger())
      androidContext(this@OdeonApplication)
      modules(AppModules.modules)
    }
  }

  companion object {
    @JvmStatic
    lateinit var application: OdeonApplication

    val instance: OdeonApplication
      get() = application
  }
}
