package app.theme

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import background.BackgroundHost
import navigation.ScreenType

/**
 * The catalogue fragments' base: the one-argument onViewCreated hook they override, and the
 * navigation they share (the same routes as DetailsActivity.navigateTo; those screens are started
 * by name).
 */
abstract class BaseFragment : Fragment() {
    open fun onViewCreated(view: View) {}

    /**
     * The one-argument hook runs after the platform's setup, and the host is told once it has
     * finished.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        onDataUpdated()
    }

    /** Tells the host that what this fragment shows has changed (BackgroundHost.onFragmentChanged). */
    fun onDataUpdated() {
        (activity as? BackgroundHost)?.onFragmentChanged(this)
    }

    fun navigateTo(screen: ScreenType, id: String) {
        // Any other screen type starts nothing.
        val (screenClass, key) = when (screen) {
            ScreenType.SCREEN_TITLE_DETAILS -> "com.tv.odeon.ui.details.DetailsActivity" to "titleId"
            ScreenType.SCREEN_SUBCATEGORIES -> "com.tv.odeon.ui.subcategories.SubCategoriesActivity" to "categoryId"
            ScreenType.SCREEN_SHOW_MORE -> "com.tv.odeon.ui.showmore.ShowMoreActivity" to "subcategoryIdKey"
            else -> return
        }
        // Started by class name, so this fragment has no direct reference to those classes.
        startActivity(Intent().setClassName(requireContext(), screenClass).putExtra(key, id))
    }

    /** navigateTo under the genres screen's name. */
    fun navigate(screen: ScreenType, id: String) = navigateTo(screen, id)

    /** An expired session: the host's alert, whose confirmation re-authenticates. */
    fun navigateToLogin() {
        (activity as? BaseThemedActivity)?.showTokenExpiredAlert()
    }
}
