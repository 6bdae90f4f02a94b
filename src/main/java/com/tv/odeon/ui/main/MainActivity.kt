package com.tv.odeon.ui.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.genres.presenter.GenresListFragment
import app.menu.SliderItem
import app.model3.Rating
import app.session.Session
import app.theme.BaseThemedActivity
import app.util.ResourceUtils
import background.BackgroundHost
import com.bumptech.glide.Glide
import com.tv.odeon.R
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import home.HomeFragment
import org.koin.android.ext.android.inject
import search.SearchFragment

/**
 * The main screen: the slide menu's entries (home first) swap their fragments in the container;
 * the background follows the content the fragments select.
 */
class MainActivity : BaseThemedActivity(), BackgroundHost {
    companion object {
        const val INITIAL_INDEX = 0
    }

    val sliderMenu: SliderNavigationMenu by lazy { findViewById<SliderNavigationMenu>(R.id.slider_navigation_menu_main) }
    @JvmField val backgroundImageView: Lazy<ImageView> = lazy { findViewById<ImageView>(R.id.image_view_background_main) }
    @JvmField val sessionLazy: Lazy<Session> = inject()

    private val menuItems = listOf<SliderItem>(
        MenuEntry(android.R.drawable.ic_menu_view, R.string.main_menu_home, HomeFragment::class.java),
        MenuEntry(android.R.drawable.ic_menu_search, R.string.search_fragment_search_text, SearchFragment::class.java),
        MenuEntry(android.R.drawable.ic_menu_sort_by_size, R.string.genres_title, GenresListFragment::class.java)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        sliderMenu.setItems(menuItems)
        sliderMenu.positionSelected = INITIAL_INDEX
        sliderMenu.onItemSelectListener = { item, _ -> show(item.fragmentClass) }
        if (savedInstanceState == null) show(menuItems[INITIAL_INDEX].fragmentClass)
    }

    fun getMenuView(): SliderNavigationMenu = sliderMenu

    /** The profile chosen on profile selection (the theme's). */
    fun currentProfileType(): Rating = themeConfig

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
        Glide.with(this).clear(backgroundImageView.value)
        backgroundImageView.value.setImageDrawable(drawable)
        ResourceUtils.fadeIn(backgroundImageView.value, duration, null)
    }

    private fun show(fragmentClass: Class<out Fragment>) {
        if (supportFragmentManager.findFragmentById(R.id.frame_layout_container_main)?.javaClass == fragmentClass) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_container_main, fragmentClass, null)
            .commit()
    }

    private class MenuEntry(
        private val iconResId: Int,
        private val titleResId: Int,
        private val fragmentClass: Class<out Fragment>
    ) : SliderItem {
        override fun getIconResId() = iconResId
        override fun getTitleResId() = titleResId
        override fun onSelect() = Unit
        override fun getFragmentClass() = fragmentClass
    }
}
