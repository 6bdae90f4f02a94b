package com.tv.odeon

import android.app.Application
import androidx.appcompat.widget.e1_2
import di.AppModules
import koinandroid.androidContext
import koincontext.startKoin
import logging.SimpleLogger
import prefs.PreferenceSource
import prefs.PreferenceStore
import prefs.PreferenceStoreImpl
import ui.ActivityRegistry

class OdeonApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    // Read only for the side effect of loading and initialising these classes
    ActivityRegistry.instances
    e1_2.a
    application = this
    PreferenceStore.store = null
    PreferenceStore.store = PreferenceStoreImpl(PreferenceSource(this))
    startKoin {
      logger(SimpleLogger(0))
      androidContext(this@OdeonApplication)
      modules(AppModules.modules)
    }
  }

  companion object {
    lateinit var application: OdeonApplication
  }
}
