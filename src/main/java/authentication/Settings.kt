package authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The loading dialog a screen shows while a load runs (util.showFavorites): a progress bar over
 * the screen. updateSession(allowStateLoss, fromOnDismiss) closes the one shown (the names of
 * DialogFragment's dismissInternal).
 */
class Settings : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    fun updateSession(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (current === this) current = null
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        private var current: Settings? = null

        /** The dialog shown now (a new, unshown one when none is). */
        @JvmStatic
        fun getInstance(): Settings = current ?: Settings()

        /** Shows a new loading dialog over the activity. */
        fun show(activity: FragmentActivity) {
            current = Settings().also { it.show(activity.supportFragmentManager, "loading") }
        }
    }
}
