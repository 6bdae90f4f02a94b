/*
 * Drives the main screen, which has a side menu list, a tab strip and a fragment container, and
 * reacts to menu choices. A chosen MenuItem's target class decides the action: a fragment is
 * swapped into the container, and profile or exit targets open a confirmation dialog. The
 * adapter's click and focus listeners are set up in onCreate. onResume then reopens the adapter's
 * start item each time the activity resumes. The back and menu keys choose their action from the
 * sliding pane's state. Down presses on the tab strip scroll the container into view.
 */
package com.tv.odeon.ui.main.old

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import b.DialogHelper
import com.google.android.material.tabs.TabLayout
import com.tv.odeon.R
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import h7.MenuEntry
import j5.ThemeManager
import j8.ExitConfirmListener
import j8.MenuFocusListener
import j8.MenuItemClickListener
import j8.ProfileChoiceListener
import j8.TabFocusBinder
import l8.MenuAdapter
import l8.MenuItem
import p7.BaseActivity
import p7.BaseFragment
import y7.ExitActivity
import z8.bind
import z8.scrollIntoView

class MainActivityOld : BaseActivity(), View.OnFocusChangeListener {
    private val menuAdapter = MenuAdapter()
    private val menuItems = arrayListOf<MenuEntry>()

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private fun openMenuItem(menuItem: MenuItem) {
        val target = menuItem.target
        val fragmentManager = supportFragmentManager
        // Compares the direct superclass only, so a fragment that extends a subclass of
        // BaseFragment does not match this check and falls through to the other branches.
        if (target.genericSuperclass == BaseFragment::class.java) {
            // newInstance needs a public no-argument constructor, and the safe cast yields null
            // for anything that is not a BaseFragment, in which case nothing is committed.
            val fragment = target.newInstance() as? BaseFragment
            if (fragment != null) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)
                // With no fragments attached the new one is added; otherwise it replaces the
                // current one only when the class differs.
                if (fragmentManager.fragments.isEmpty()) {
                    fragmentTransaction.add(R.id.frame_layout_container_main, fragment)
                } else {
                    val currentFragment = findCurrentFragment()
                    // When the current fragment already has the same class, the transaction stays
                    // empty, so nothing happens and the tab strip keeps its visibility.
                    if (currentFragment?.javaClass != fragment.javaClass) {
                        // The tab strip is hidden whenever a different fragment takes over the
                        // container.
                        findViewById<TabLayout>(R.id.tab_layout_main).visibility = View.GONE
                        fragmentTransaction.replace(R.id.frame_layout_container_main, fragment)
                    }
                }
                fragmentTransaction.commit()
            }
        } else if (target == ProfileSelectionActivity::class.java) {
            val dialogMessage = getString(R.string.home_choose_profile)
            val confirmText = getString(R.string.alert_button_text_positive)
            val cancelText = getString(R.string.alert_button_text_negative)
            DialogHelper.showConfirm(
                this,
                null,
                dialogMessage,
                confirmText,
                cancelText,
                null,
                false,
                ProfileChoiceListener(this)
            )
        } else if (target == ExitActivity::class.java) {
            val exitDescriptionText = getString(R.string.main_exit_description)
            val confirmDialogButtonText = getString(R.string.alert_button_text_positive)
            val cancelDialogButtonText = getString(R.string.alert_button_text_negative)
            DialogHelper.showConfirm(
                this,
                null,
                exitDescriptionText,
                confirmDialogButtonText,
                cancelDialogButtonText,
                null,
                false,
                ExitConfirmListener(this)
            )
        }
    }

    override fun onBackPressed() {
        val menu = findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout_menu_main)
        // super.onBackPressed is never called, so the back key never runs the default back
        // handling here. It either clicks an entry or moves focus to the menu list.
        if (menu.i()) {
            // Trigger the menu entry at position 4
            menuAdapter.menuEntries[4].view.performClick()
        } else {
            findViewById<RecyclerView>(R.id.recycler_view_menu_main).requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_old)
        // The logo comes from the current theme, not from a fixed drawable.
        findViewById<ImageView>(R.id.image_view_logo_main).setImageResource(ThemeManager.current().logoRes)

        menuAdapter.itemClickListener = MenuItemClickListener(this)
        menuAdapter.itemFocusListener = MenuFocusListener(this)

        val tabLayout = findViewById<TabLayout>(R.id.tab_layout_main)
        tabLayout.setOnFocusChangeListener(this)
        tabLayout.bind(attachToScroll = TabFocusBinder(tabLayout, this))

        val menu = findViewById<RecyclerView>(R.id.recycler_view_menu_main)
        menu.setHasFixedSize(true)
        menu.layoutManager = LinearLayoutManager(menu.context)
        menu.adapter = menuAdapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the activity switches the container back to the
        // start item's fragment whenever a fragment of another class is showing.
        openMenuItem(menuAdapter.startItem)
    }

    private fun findCurrentFragment(): Fragment? =
        supportFragmentManager.fragments.lastOrNull()

    override fun onDestroy() {
        // Called before super.onDestroy so the dialogs opened by openMenuItem are handed back to
        // DialogHelper while the activity still exists.
        DialogHelper.dismiss(this)
        super.onDestroy()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only focus changes on the tab strip itself matter here, and other views are ignored.
        if (view == null || view != findViewById<TabLayout>(R.id.tab_layout_main)) return
        if (hasFocus) {
            // Passes focus on to the selected tab's view. The safe calls skip this when getTabAt
            // finds no tab at that position.
            findViewById<TabLayout>(R.id.tab_layout_main)
                .getTabAt(findViewById<TabLayout>(R.id.tab_layout_main).selectedTabPosition)
                ?.view?.requestFocus()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                val menu = findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout_menu_main)
                if (menu.i()) {
                    findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout_menu_main).d()
                } else {
                    findViewById<RecyclerView>(R.id.recycler_view_menu_main).requestFocus()
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // The down key scrolls the container only while the tab strip holds focus.
                if (findViewById<TabLayout>(R.id.tab_layout_main).hasFocus()) {
                    val container = findViewById<FrameLayout>(R.id.frame_layout_container_main)
                    container.scrollIntoView()
                }
            }
        }
        // Each key still reaches super, so neither the menu key nor the down key is consumed here.
        return super.onKeyDown(keyCode, event)
    }
}
