package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.tv.odeon.R

/** Shows the host's progress bar while a load runs. */
fun Fragment.showProgress() {
    // With no activity or no progress bar, nothing happens.
    activity?.findViewById<View>(R.id.progress_bar_main)?.visibility = View.VISIBLE
}

/** Hides the host's progress bar when the load has ended. */
fun Fragment.hideProgress() {
    // With no activity or no progress bar, nothing happens.
    activity?.findViewById<View>(R.id.progress_bar_main)?.visibility = View.GONE
}
