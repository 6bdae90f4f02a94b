/*
 * The activity fills the slider menu from three fragment entries plus two action entries. It shows
 * one fragment at a time in the container, and it loads every BackgroundHost call into a single
 * ImageView through Glide. onCreate wires the selection listener before the first fragment is
 * shown. It shows that first fragment only on a fresh start, because on recreation the fragment
 * manager restores the container itself. The profile and exit entries differ from the others only
 * by identity, so the listener must compare against these very instances.
 */
package com.tv.odeon.ui.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dispatch.DispatchRunnable
import app.fullscreen.ConfirmDialogFragment
import app.genres.presenter.GenresListFragment
import app.menu.SliderItem
import app.model3.Rating
import app.session.Session
import app.theme.BaseThemedActivity
import app.ui.ClickHandler
import app.util.ActivityExtensionsKt
import app.util.ResourceUtils
import background.BackgroundHost
import com.bumptech.glide.Glide
import com.tv.odeon.R
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import home.HomeFragment
import org.koin.android.ext.android.inject
import search.SearchFragment

/**
 * The main screen: the slide menu's entries (home first) swap their fragments in the container;
 * its last two change the profile and leave, each after a question (back opens the menu, and
 * with the menu open asks to leave). The background follows the content the fragments select.
 */
class MainActivity : BaseThemedActivity(), BackgroundHost {
    companion object {
        /**
         * This is an index into menuItems, used both as the menu's first selected position and as
         * the fragment shown at start; 0 is HomeFragment.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * The lookup is lazy because findViewById only works after setContentView in onCreate.
     */
    val sliderMenu: SliderNavigationMenu by lazy { findViewById<SliderNavigationMenu>(R.id.slider_navigation_menu_main) }
    @JvmField val backgroundImageView: Lazy<ImageView> = lazy { findViewById<ImageView>(R.id.image_view_background_main) }
    @JvmField val sessionLazy: Lazy<Session> = inject()

    /**
     * These are the entries that own a fragment. onCreate appends the profile and exit entries
     * after them, so menu positions 0 to 2 match this list's indexes.
     */
    private val menuItems = listOf<SliderItem>(
        MenuEntry(android.R.drawable.ic_menu_view, R.string.main_menu_home, HomeFragment::class.java),
        MenuEntry(android.R.drawable.ic_menu_search, R.string.search_fragment_search_text, SearchFragment::class.java),
        MenuEntry(android.R.drawable.ic_menu_sort_by_size, R.string.genres_title, GenresListFragment::class.java)
    )
    /**
     * These have no fragment class. MenuEntry does not override equals, so the listener's when
     * matches them by reference only.
     */
    private val profileEntry = MenuEntry(android.R.drawable.ic_menu_myplaces, R.string.main_menu_profile, null)
    private val exitEntry = MenuEntry(android.R.drawable.ic_menu_close_clear_cancel, R.string.main_menu_exit, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Order matters: the three fragments come first, then profile, then exit.
        sliderMenu.setItems(menuItems + profileEntry + exitEntry)
        sliderMenu.positionSelected = INITIAL_INDEX
        sliderMenu.onItemSelectListener = { item, _ ->
            when (item) {
                // A yes answer starts profile selection, and then ask() finishes this screen.
                profileEntry -> ask(R.string.home_choose_profile) { startActivity(Intent(this, ProfileSelectionActivity::class.java)) }
                // The action is empty; leaving comes from the finish() that ask() runs on yes.
                exitEntry -> ask(R.string.main_exit_description) {}
                else -> show(item.fragmentClass)
            }
        }
        // The back item (the menu's back-press state) returns the menu to its options.
        sliderMenu.onBackClickListener = ClickHandler(4, this)
        // The menu's header shows the chosen profile's icon.
        sliderMenu.post(DispatchRunnable(12, this))
        // A recreated activity already has its fragment restored, so showing it again would only
        // replace it with a new instance.
        if (savedInstanceState == null) show(menuItems[INITIAL_INDEX].fragmentClass)
    }

    fun getMenuView(): SliderNavigationMenu = sliderMenu

    override fun onBackPressed() {
        // With the menu closed, back only opens it; with the menu open, back asks whether to
        // leave.
        if (sliderMenu.isOpen) ask(R.string.main_exit_description) {} else sliderMenu.openPane()
    }

    /** The confirm dialog; yes runs [then] and leaves this screen. */
    private fun ask(question: Int, then: () -> Unit) {
        // Either answer dismisses the dialog; only yes runs the action and finishes.
        ActivityExtensionsKt.showDialog(this, null, getString(question), getString(R.string.alert_button_text_positive),
            getString(R.string.alert_button_text_negative), true, { dialog: ConfirmDialogFragment, yes: Boolean ->
                dialog.dismiss()
                if (yes) {
                    then()
                    finish()
                }
            }, 1)
    }

    /** The profile chosen on profile selection (the theme's). */
    fun currentProfileType(): Rating = themeConfig

    /**
     * The watermark, size and delay are ignored; the fallback becomes Glide's placeholder.
     */
    override fun loadBackground(url: String, watermark: Drawable?, fallback: Drawable?, size: Int, delay: Long) =
        loadImage(url, fallback)

    override fun setBackgroundDelayed(drawable: Drawable?, delay: Long) = fadeInBackground(drawable, delay)

    override fun updateBackground(url: String?) {
        Glide.with(this).load(url).into(backgroundImageView.value)
    }

    override fun loadImage(url: String, placeholder: Drawable?) {
        Glide.with(this).load(url).placeholder(placeholder).into(backgroundImageView.value)
    }

    override fun fadeInBackground(drawable: Drawable?, duration: Long) {
        // Clearing first cancels any pending Glide load, which could otherwise overwrite the
        // drawable set next.
        Glide.with(this).clear(backgroundImageView.value)
        backgroundImageView.value.setImageDrawable(drawable)
        ResourceUtils.fadeIn(backgroundImageView.value, duration, null)
    }

    private fun show(fragmentClass: Class<out Fragment>) {
        // This skips the transaction when the container already holds that class, so reselecting
        // the current entry keeps its fragment and state.
        if (supportFragmentManager.findFragmentById(R.id.frame_layout_container_main)?.javaClass == fragmentClass) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_container_main, fragmentClass, null)
            .commit()
    }

    /**
     * The menu item type for all five entries. fragmentClass is null for the profile and exit
     * actions, which never reach show().
     */
    private class MenuEntry(
        private val iconResId: Int,
        private val titleResId: Int,
        private val fragmentClass: Class<out Fragment>?
    ) : SliderItem {
        override fun getIconResId() = iconResId
        override fun getTitleResId() = titleResId
        override fun onSelect() = Unit
        override fun getFragmentClass() = fragmentClass
    }
}
