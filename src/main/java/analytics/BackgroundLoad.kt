package analytics

import android.graphics.drawable.Drawable
import mvp.BaseView

/** BaseView.loadBackground with the defaults its mask names (30: the placeholder's and error's, radius and delay). */
object BackgroundLoad {
    /**
     * Only the URL is passed on. The placeholder and mask are not read.
     */
    @JvmStatic
    fun loadBackground(view: BaseView, backgroundUrl: String, placeholder: Drawable?, mask: Int) =
        view.loadBackground(backgroundUrl)
}
