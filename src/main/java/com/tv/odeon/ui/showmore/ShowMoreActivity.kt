/*
 * Hosts the show-more screen. On resume it adds one ShowMoreFragment to its container, sets up the
 * slider menu to handle back presses, and acts as the BackgroundHost that schedules
 * background-image work on one main-thread Handler. Each new background call first removes the
 * pending loader, so only the latest load stays queued. onDestroy clears Glide and the handler so
 * no queued work or image request outlives the activity.
 */
package com.tv.odeon.ui.showmore

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import background.BackgroundHost
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tv.odeon.R
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import android.view.View
import app.dispatch.SwitchRunnable
import app.ui.holder.OnClickDispatcher
import app.menu.MenuState
import app.showmore.BackdropLoader
import app.showmore.ShowMoreFragment
import app.theme.BaseThemedActivity

class ShowMoreActivity : BaseThemedActivity(), BackgroundHost {

    @JvmField val watermarkResId = R.drawable.ic_logo_watermark

    /**
     * Holds the last posted BackdropLoader so a later call can remove it. It starts as a no-op so
     * removeCallbacks has a target before any load.
     */
    private var pendingRunnable: Runnable = Runnable {}

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * These are exposed as Lazy objects and read through .value. findViewById runs on first
     * access, so that access must come after setContentView.
     */
    @JvmField val backgroundImageView: Lazy<ImageView> = lazy { findViewById<ImageView>(R.id.image_view_background_show_more) }

    private val backItemLayout by lazy {
        sliderMenu.findViewById<ConstraintLayout>(R.id.constraint_layout_slider_navigation_menu_back_item)
    }

    @JvmField val glideRequestManager: Lazy<RequestManager> = lazy { Glide.with(this) }

    private val containerLayout by lazy { findViewById<FrameLayout>(R.id.frame_layout_container_show_more) }

    private val sliderMenu by lazy { findViewById<SliderNavigationMenu>(R.id.slider_navigation_menu_show_more) }

    override fun setBackgroundDelayed(drawable: Drawable?, watermarkDelay: Long) {
        // Cancels any Glide request aimed at the background view before the delayed swap is
        // posted.
        glideRequestManager.value.clear(backgroundImageView.value)
        // A background load still waiting would overwrite it too.
        mainHandler.removeCallbacks(pendingRunnable)
        mainHandler.postDelayed(SwitchRunnable(16, this, drawable), watermarkDelay)
    }

    override fun loadBackground(
        backgroundUrl: String,
        watermarkDrawable: Drawable?,
        fallbackDrawable: Drawable?,
        watermarkAlpha: Int,
        delay: Long
    ) {
        // Only the most recent background request stays scheduled
        mainHandler.removeCallbacks(pendingRunnable)
        // The loader itself is the posted Runnable, and it is stored before posting. For example,
        // two calls with delay 300 made within 300 ms leave only the second loader to run.
        BackdropLoader(this, backgroundUrl, watermarkDrawable, fallbackDrawable, watermarkAlpha).let {
            pendingRunnable = it
            mainHandler.postDelayed(it, delay)
        }
    }

    override fun onBackPressed() {
        // The first back press moves focus to the menu's back item
        if(!backItemLayout.isFocused)
            // A second press while the back item is focused falls through to the default back
            // handling.
            backItemLayout.requestFocus()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_more)
        glideRequestManager.value // created while the screen lives: onDestroy clears through it
        sliderMenu.apply {
            menuState = MenuState.MENU_BACK_PRESS
            // The menu's back click goes to an OnClickDispatcher bound to this activity.
            onBackClickListener = OnClickDispatcher(4, this@ShowMoreActivity)
        }
    }

    override fun onDestroy() {
        glideRequestManager.value.clear(backgroundImageView.value)
        // Passing null removes every queued runnable and message, including delayed swaps and
        // loaders, so none runs against a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val fragmentManager = supportFragmentManager
        fragmentManager.commit {
            // Adding happens only when no ShowMoreFragment exists, so each resume after the first
            // commits an empty transaction instead of stacking another copy.
            if(fragmentManager.fragments.filterIsInstance(ShowMoreFragment::class.java).isEmpty()) {
                setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)
                // Built through its no-argument constructor and added with no tag.
                add(containerLayout.id, ShowMoreFragment::class.java.newInstance(), null)
            }
        }
    }

    override fun onFragmentChanged(fragment: Fragment?) {
        // Any fragment change only refreshes the slider menu, and the fragment argument is
        // ignored.
        sliderMenu.refresh()
    }

    companion object {
        const val NO_VALUE = 0
    }
}
