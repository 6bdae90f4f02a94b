package app.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.tv.odeon.R

/**
 * The view helpers that the code calls through ResourceUtils (Java and Kotlin) or imports as
 * View extensions (getDrawableCompat, getColorCompat); one home for each.
 */
object ResourceUtils {
    @JvmStatic
    fun getColor(view: View, res: Int): Int = ContextCompat.getColor(view.context, res)

    @JvmStatic
    fun getDrawable(view: View, res: Int): Drawable? = ContextCompat.getDrawable(view.context, res)

    @JvmStatic
    fun getString(view: View, res: Int): String = view.context.getString(res)

    @JvmStatic
    fun requestFocus(view: View): Boolean = view.requestFocus()

    /** The theme's colorAccent (the app's colorAccent when the theme has none): a selected row's text. */
    @JvmStatic
    fun selectedColor(view: View): Int {
        // The TypedArray must be recycled once read; also() recycles it after the color is taken.
        val attrs = view.context.theme.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
        // The app's colorAccent resource is used when the theme leaves the attribute unset.
        return attrs.getColor(0, getColor(view, R.color.colorAccent)).also { attrs.recycle() }
    }

    /** Alpha 0 to 1 over duration ms, then endAction. */
    @JvmStatic
    fun fadeIn(view: View, duration: Long, endAction: (() -> Unit)?) {
        // Alpha goes to 0 before the view is shown, so it never appears at its old alpha.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // A null endAction just ends the fade.
        view.animate().alpha(1f).setDuration(duration).withEndAction { endAction?.invoke() }
    }

    /** Alpha to 0 over duration ms, then hidden. */
    @JvmStatic
    fun fadeOut(view: View, duration: Long) {
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.INVISIBLE }
    }

    /**
     * fadeOut as Java calls it with Kotlin's defaults: a set bit of [defaults] takes the default of
     * that argument (1: 300 ms, 2: no start delay, 4: no end action); endAction runs once hidden.
     */
    @JvmStatic
    fun fadeOut(view: View, duration: Long, startDelay: Int, endAction: (() -> Unit)?, defaults: Int) {
        // Example: defaults 5 (bits 1 and 4) gives 300 ms, the given startDelay and no end action.
        view.animate().alpha(0f)
            .setDuration(if (defaults and 1 != 0) 300L else duration)
            .setStartDelay(if (defaults and 2 != 0) 0L else startDelay.toLong())
            .withEndAction {
                // The view is hidden before endAction runs, so the action finds it already
                // invisible.
                view.visibility = View.INVISIBLE
                (if (defaults and 4 != 0) null else endAction)?.invoke()
            }
    }

    /**
     * The Kotlin extension form resolves through the same ContextCompat lookup as the Java form.
     */
    fun View.getDrawableCompat(res: Int): Drawable? = getDrawable(this, res)

    fun View.getColorCompat(res: Int): Int = getColor(this, res)
}
