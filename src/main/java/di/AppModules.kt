package di

import app.di3.MacTypeModule
import app.genres.presenter.GenresModule
import app.player.PlaybackModules
import org.koin.core.module.Module

/** Every module the program needs globally; OdeonApplication loads them at start. */
object AppModules {
  val modules: List<Module> = listOf(networkModule, MacTypeModule.module, GenresModule.module, PlaybackModules.playbackModule)
}
