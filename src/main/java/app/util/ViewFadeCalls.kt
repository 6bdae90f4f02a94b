package app.util

import android.view.View

/** The same two with the view as an argument (the subcategories screen's calls). */
fun fadeIn(view: View, duration: Long, endAction: (() -> Unit)?) = view.fadeIn(duration, endAction)

/**
 * Always uses View.fadeOut's 300 ms default; no duration can be given here.
 */
fun fadeOut(view: View) = view.fadeOut()
