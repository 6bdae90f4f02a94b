/*
 * Two View extensions forwarding to ResourceUtils; fadeOut's duration defaults to 300 ms.
 */
package app.util

import android.view.View

/** Kotlin's face of ResourceUtils.fadeIn / fadeOut. */
fun View.fadeIn(duration: Long, endAction: (() -> Unit)?) = ResourceUtils.fadeIn(this, duration, endAction)

fun View.fadeOut(duration: Long = 300L) = ResourceUtils.fadeOut(this, duration)
