package di

import app.di.AppModule
import app.di3.MacTypeModule
import app.genres.presenter.GenresModule
import app.player.PlaybackModules
import app.theme.ThemeModule
import org.koin.core.module.Module

/** Every module the program needs globally; OdeonApplication loads them at start. */
object AppModules {
  val modules: List<Module> = listOf(
    networkModule, MacTypeModule.module, AppModule.appModule, ThemeModule.module, accountModule,
    GenresModule.module, PlaybackModules.playbackModule
  )
}
