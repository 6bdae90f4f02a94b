package updater

import android.content.Context
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import stubs.store.AppStoreClient

/**
 * Asks the app store whether a newer version of the installed app exists and reports it to the
 * view; an optional update the user skipped is not offered again.
 */
class UpdateChecker(private val view: UpdateView, private val context: Context, private val store: AppStoreClient) {
  private var offered: AppStoreClient.Update? = null

  fun checkForUpdate() {
    // A package without versionName skips the check.
    val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return
    val update = store.checkForUpdate(context.packageName, installed) ?: return
    // A forced update is shown even when its version was skipped.
    if (!update.forced && update.version == Hawk.get<String>(SKIPPED_VERSION_KEY)) return
    // Kept so saveSkipUpdate records the version actually offered; before any offer it does
    // nothing.
    offered = update
    val info = UpdateInfo(UpdateInfo.Config(update.url, update.version, update.forced), update.releaseNote)
    if (update.inStore) view.showOptionalUpdate(info) else view.showWebUpdate(info)
  }

  fun saveSkipUpdate() {
    offered?.let { Hawk.put(SKIPPED_VERSION_KEY, it.version) }
  }

  companion object {
    const val SKIPPED_VERSION_KEY = "skippedUpdateVersion"

    val module = module {
      factory { (view: UpdateView) -> UpdateChecker(view, androidContext(), AppStoreClient()) }
    }
  }
}
