/*
 * Collects the app-wide Koin modules, each defined elsewhere, into one read-only list.
 */
package di

import app.di.AppModule
import app.authentication.AuthModuleKt
import app.di3.MacTypeModule
import app.genres.presenter.GenresModule
import app.parentcontrol.ParentControlModule
import app.password.PasswordModule
import app.player.PlaybackModules
import app.profile.selection.ProfileModule
import app.showmore.ShowMoreModule
import app.splash.SplashModule
import app.theme.ThemeModule
import app.ui.AppModule as UiAppModule
import feature.summary.SummaryModule
import org.koin.core.module.Module
import updater.UpdateChecker

/** Every module the program needs globally; OdeonApplication loads them at start. */
object AppModules {
  /**
   * The entries are module values read when AppModules initializes. Two modules share the name
   * appModule, and the UiAppModule import alias tells them apart.
   */
  val modules: List<Module> = listOf(
    ShowMoreModule.module, // the show-more screen's presenter
    networkModule, MacTypeModule.module, AppModule.appModule, ThemeModule.module, accountModule,
    SplashModule.module, AuthModuleKt.authModule, UiAppModule.appModule,
    ProfileModule.module, PasswordModule.module, ParentControlModule.module, SummaryModule.summaryModule,
    GenresModule.module, PlaybackModules.playbackModule, UpdateChecker.module
  )
}
