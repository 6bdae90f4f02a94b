/*
 * Shows the subcategories screen: a slider menu, a fragment container and a backdrop image behind
 * them that other code sets through the BackgroundHost methods. Backdrop loads are posted on a
 * main-thread Handler, and a newer loadBackground call cancels the one still waiting. The fragment
 * is put in place in onCreate and checked again in onResume. The first back press moves focus to
 * the menu's back item, and the second one leaves the screen.
 */
package com.tv.odeon.ui.subcategories

import android.graphics.drawable.Drawable
import app.ui.holder.OnClickDispatcher
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.tv.odeon.R
import app.menu.MenuState
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import background.BackgroundHost
import org.koin.android.ext.android.inject
import app.theme.BaseThemedActivity
import android.view.View
import background.backdropTask as loadInto
import app.subcategories.SubCategoriesFragment

/**
 * Subcategories of main menu screen
 **/
class SubCategoriesActivity : BaseThemedActivity(), BackgroundHost {
    /**
     * Exposed as a Lazy field so the view is looked up only on first use, after setContentView has
     * run in onCreate.
     */
    @JvmField val backdropView: Lazy<ImageView> = lazy { findViewById(R.id.image_view_backdrop_background_subcategories) }
    private val containerView: FrameLayout by lazy { findViewById(R.id.frame_layout_container_subcategories) }
    private val menuView: SliderNavigationMenu by lazy { findViewById(R.id.slider_navigation_menu_subcategories) }

    /**
     * Koin resolves the Glide RequestManager lazily, on the first access through glideManager.
     */
    @JvmField val glide: Lazy<RequestManager> = inject()
    private val glideManager get() = glide.value
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Starts as a no-op Runnable so that the first removeCallbacks in loadBackground has a
     * non-null target and cancels nothing.
     */
    private var pendingBackgroundUpdate: Runnable = EmptyRunnable
    @JvmField val logoResId = R.drawable.ic_logo_watermark

    private object EmptyRunnable : Runnable {
        override fun run() {}
    }

    override fun loadBackground(
        backgroundUrl: String,
        watermarkDrawable: Drawable?,
        fallbackDrawable: Drawable?,
        size: Int,
        delay: Long
    ) {
        // Cancels the load still waiting, so only the newest request runs. For example, with a
        // delay of 500 ms, two calls made 100 ms apart end with only the second URL being loaded.
        handler.removeCallbacks(pendingBackgroundUpdate)
        pendingBackgroundUpdate = backdropTask(
            this,
            backgroundUrl,
            watermarkDrawable,
            fallbackDrawable,
            size
        )
        handler.postDelayed(pendingBackgroundUpdate, delay)
    }

    override fun setBackgroundDelayed(backdrop: Drawable?, delay: Long) {
        // Clears any Glide request on the view first, so a load already under way cannot overwrite
        // the drawable that is set below.
        glideManager.clear(backdropView.value)
        // This runnable is not stored in pendingBackgroundUpdate, so loadBackground cannot cancel
        // it. Only removeCallbacksAndMessages(null) in onDestroy removes it.
        handler.postDelayed({
            backdropView.value.background = backdrop
        }, delay)
    }

    /** The pending load of loadBackground: the logo when the image fails. */
    private fun backdropTask(activity: SubCategoriesActivity, url: String, watermark: Drawable?, fallback: Drawable?, size: Int) =
        loadInto(activity.glideManager, activity.backdropView.value, url, watermark ?: activity.getDrawable(activity.logoResId), fallback)

    private fun ensureSubCategoriesFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentsTransaction = fragmentManager.beginTransaction()
        // Adds a fragment only when none of this type is attached, so an onResume call, or a
        // fragment the system restored, does not get a second one stacked on top.
        if (fragmentManager.fragments.filterIsInstance(SubCategoriesFragment::class.java).isEmpty()) {
            fragmentsTransaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)
            // newInstance builds the fragment by reflection, so SubCategoriesFragment needs a
            // public no-argument constructor.
            fragmentsTransaction.replace(containerView.id, SubCategoriesFragment::class.java.newInstance())
        }
        // Commits even when nothing was added, which is then an empty transaction.
        fragmentsTransaction.commit()
    }

    override fun onBackPressed() {
        val menuButton = menuView.findViewById<ConstraintLayout>(R.id.constraint_layout_slider_navigation_menu_back_item)
        // When focus is anywhere else, back only moves focus to the menu's back item. A back press
        // while that item is focused runs the default handling.
        if (!menuButton.isFocused) {
            menuView.findViewById<ConstraintLayout>(R.id.constraint_layout_slider_navigation_menu_back_item).requestFocus()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subcategories)
        menuView.apply {
            menuState = MenuState.MENU_BACK_PRESS
            onBackClickListener = OnClickDispatcher(6, this@SubCategoriesActivity)
        }
        ensureSubCategoriesFragment()
    }

    override fun onDestroy() {
        glideManager.clear(backdropView.value)
        // Passing null removes every pending runnable on this handler, both backdrop loads and
        // delayed background sets, so none of them touches the views after teardown.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onFragmentChanged(fragment: Fragment?) {
        menuView.slideBack()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            true
        } else super.onKeyUp(keyCode, event)

    override fun onResume() {
        super.onResume()
        ensureSubCategoriesFragment()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
