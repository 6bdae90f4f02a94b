@file:JvmName("ContextUtilsKt")

package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.tv.odeon.OdeonApplication
import com.tv.odeon.R

/**
 * Used to show Toast message
 *
 * @param context Context of current activity
 * @param message This is the message that will be shown
 * @param length It can be 0 for Toast.LENGTH_SHORT time or 1 for Toast.LENGTH_LONG time
 */
fun showToast(length:Int,context: Context, message: String) {
    Toast.makeText(context, message, length).show()
}

fun createSpinner(context: Context): CircularProgressDrawable {
    // The theme's colorAccent attribute wins, and the app's colorAccent color resource is used
    // only when the theme does not define it.
    val attrs = context.theme.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
    val colorAccent = attrs.getColor(0, ContextCompat.getColor(context, R.color.colorAccent))
    attrs.recycle()

    return CircularProgressDrawable(context).apply {
        strokeWidth = 8f
        centerRadius = 32f
        setColorSchemeColors(colorAccent)
        // Returned already animating, so callers can set it as a placeholder without calling start
        // themselves.
        start()
    }
}

fun getDrawable(context: Context, @DrawableRes drawable:Int): Drawable?{
   return ContextCompat.getDrawable(context,drawable)
}

fun OdeonApplication.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Without an active network the info is null, which reports as not connected.
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}
