package authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The loading dialog a screen shows while a load runs (util.showLoadingDialog): a progress bar over
 * the screen. close(allowStateLoss, fromOnDismiss) closes the one shown (the names of
 * DialogFragment's dismissInternal).
 */
class LoadingDialog : DialogFragment() {
    /**
     * The whole view is one ProgressBar; no layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    fun close(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // current is cleared only when it is this dialog, so closing an older one leaves the newer
        // one reachable.
        if (current === this) current = null
        // allowStateLoss allows closing after the activity has saved its state, where dismiss()
        // would throw.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        private var current: LoadingDialog? = null

        /** The dialog shown now (a new, unshown one when none is). */
        @JvmStatic
        fun getInstance(): LoadingDialog = current ?: LoadingDialog()

        /** Shows a new loading dialog over the activity. */
        fun show(activity: FragmentActivity) {
            // current always names the most recently shown dialog.
            current = LoadingDialog().also { it.show(activity.supportFragmentManager, "loading") }
        }
    }
}
