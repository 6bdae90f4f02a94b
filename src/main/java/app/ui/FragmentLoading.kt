package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.tv.odeon.R

/** Shows the host's progress bar while a load runs (the state names: Loading -> refreshFragment). */
fun Fragment.refreshFragment() {
    activity?.findViewById<View>(R.id.progress_bar_main)?.visibility = View.VISIBLE
}

/** Hides the host's progress bar when the load has ended (Idle -> showLoading). */
fun Fragment.showLoading() {
    activity?.findViewById<View>(R.id.progress_bar_main)?.visibility = View.GONE
}

/** The genres screen's names for the same two: a load runs / has ended. */
fun Fragment.showProgress() = refreshFragment()

fun Fragment.hideProgress() = showLoading()
