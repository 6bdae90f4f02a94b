/*
 * Runs a settings screen with a menu list and a container that shows the page for the chosen item.
 * onCreate loads the presenter, preselects ABOUT and shows its page. The adapter used there must
 * already be set through showItems. Choosing the parental-control item asks for a password first.
 * Back moves focus between the menu and the pages.
 */
package com.tv.odeon.ui.configurations

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.tv.odeon.R
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import app.menu2.MenuAdapter
import app.menu2.MenuItem
import menu.ConfigurationsMenuItem
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.parentcontrol.ParentControlPresenter
import app.parentcontrol.ParentControlView
import app.password.RequestPasswordDialogFragment
import app.theme.BaseThemedActivity

class ConfigurationsActivity : BaseThemedActivity(), MenuAdapter.MenuListener, ParentControlView {

	private val recyclerViewLazy: Lazy<RecyclerView?> = lazy { findViewById<RecyclerView>(R.id.recycler_view_menu_configurations) }

	val recyclerView: RecyclerView? by recyclerViewLazy

	private val fragmentContainerLazy: Lazy<FragmentContainerView> = lazy { findViewById<FragmentContainerView>(R.id.fragment_container_view_configurations) }

	private val fragmentContainer: FragmentContainerView by fragmentContainerLazy

	private val lazyViewModel: Lazy<ParentControlPresenter> = lazy(LazyThreadSafetyMode.NONE) {
		// The presenter gets this activity as its parameter and is built on first use, with no
		// thread synchronization.
		get<ParentControlPresenter> { parametersOf(this) }
	}

	private val viewModel: ParentControlPresenter by lazyViewModel

	override fun onMenuItemSelected(item: MenuItem<ConfigurationsMenuItem>) {
		val parentControlItem = ConfigurationsMenuItem.PARENT_CONTROL
		if (item == parentControlItem) {
			val requestPasswordDialog = RequestPasswordDialogFragment(this)
			// The page appears only when the password succeeds. Otherwise nothing changes.
			requestPasswordDialog.onSuccessCallback = {
				showMenuFragment(item)
			}
			requestPasswordDialog.show()
		} else {
			showMenuFragment(item)
		}
	}

	override fun onBackPressed() {
		// A missing recycler view counts as not focused.
		val recyclerHasFocus = recyclerView?.hasFocus() ?: false
		if (recyclerHasFocus) {
			startActivity(Intent(this, ProfileSelectionActivity::class.java))
			finish()
		}
		if (supportFragmentManager.backStackEntryCount > 0) {
			supportFragmentManager.popBackStack()
		}
		recyclerView?.requestFocus()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_configurations)
		viewModel.load()
		// The selected flag is stored on the shared enum constant, not on this activity.
		ConfigurationsMenuItem.ABOUT.isSelected = true
		// This depends on adapter having been assigned during load(). Otherwise the lateinit
		// access throws.
		showMenuFragment(adapter.getSelectedItem())

		// The focus request is posted so it runs after the view is laid out.
		recyclerView?.post { recyclerView?.requestFocus() }
	}

	override fun onDestroy() {
		super.onDestroy()
		adapter.items.forEach { it.setActive(false) }
	}

	fun showMenuFragment(menuItem: MenuItem<ConfigurationsMenuItem>): Unit? {
		// Items without a fragment class return null and start no transaction.
		val menuFragmentClass = menuItem.getFragmentClass() ?: return null
		val transaction = supportFragmentManager.beginTransaction()

		val backstackEntryFragments = supportFragmentManager.fragments.filterIsInstance(menuFragmentClass)
		// Only replace when the shown fragment does not already belong to the selected menu item
		if (backstackEntryFragments.isEmpty() || backstackEntryFragments.first().tag.toString() != adapter.getSelectedItem().toString()) {
			transaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out)
			transaction.replace(fragmentContainer.id, menuFragmentClass.newInstance(), adapter.getSelectedItem().toString())
		}
		transaction.commit()
		return Unit
	}

	override fun showItems(list: ArrayList<ConfigurationsMenuItem>) {
		adapter = MenuAdapter(this, list)
		recyclerView?.adapter = adapter
	}

	/**
	 * Reading this before showItems runs throws UninitializedPropertyAccessException.
	 */
	lateinit var adapter: MenuAdapter<ConfigurationsMenuItem>
}
