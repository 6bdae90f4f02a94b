package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util.ResourceUtils

/** The screen helpers the details screen imports from util. */
fun View.fadeIn(duration: Long) = ResourceUtils.fadeIn(this, duration, null)

fun Context.getDrawableCompat(res: Int): Drawable? = ContextCompat.getDrawable(this, res)

/**
 * The argument order differs: app.util.showToast takes length first.
 */
fun Activity.showToast(message: String, length: Int) = app.util.showToast(length, this, message)

/** A load runs: the loading dialog shows (DetailsState.Loading); the Idle state closes it. */
fun showLoadingDialog(activity: Activity) {
    // The activity must be a FragmentActivity, or the cast throws.
    authentication.LoadingDialog.show(activity as FragmentActivity)
}

/**
 * Every extra is a String; a repeated key keeps its last value.
 */
inline fun <reified T : Activity> Activity.startActivity(vararg extras: Pair<String, String>) =
    startActivity(Intent(this, T::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })

/** Starts a screen by class name (show-more and subcategories are started this way, as app.theme.BaseFragment does). */
fun Activity.startActivityByName(className: String, extra: Pair<String, String>) =
    startActivity(Intent().setClassName(this, className).putExtra(extra.first, extra.second))
