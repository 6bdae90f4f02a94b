package app.util

import android.app.Activity
import android.widget.Toast

/** A short toast with the message. */
fun Activity.showToast(message: String) = showToast(Toast.LENGTH_SHORT, this, message)
