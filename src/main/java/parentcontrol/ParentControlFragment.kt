/*
 * Shows the parental-control settings screen: two switches and a change-password button, backed by
 * a presenter injected through Koin with this fragment passed as its view. The presenter's load()
 * result arrives in render, which sets both switches and shows or hides the activated container.
 * Switch changes go back through onCheckedChanged to setActive or setHotVisible. The screen's Koin
 * module is loaded in onCreate and unloaded in onDestroyView.
 */
package parentcontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.preferences.ParentControlPreferences
import com.tv.odeon.R
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import parentcontrol.ParentControlSettingsModule.module as parentControlModule
import parentcontrol.password.ParentControlPasswordFragment

internal class ParentControlFragment : Fragment(), ParentControlView, CompoundButton.OnCheckedChangeListener {

	/**
	 * Resolved lazily on first access in onViewCreated, so the Koin module loaded in onCreate must
	 * already be registered by then; the fragment itself is the parameter handed to the presenter.
	 */
	private val viewModel: ParentControlSettingsPresenter by inject { parametersOf(this) }

	private val screenModule = parentControlModule

	private lateinit var switchParentControl: SwitchCompat
	private lateinit var switchPriveVisibility: SwitchCompat
	private lateinit var containerParentControlActivated: ConstraintLayout
	private lateinit var buttonChangePassword: Button

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = inflater.inflate(R.layout.fragment_parent_control, container, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		// Loaded before super.onCreate so the module's definitions exist before anything on this
		// screen is injected.
		loadKoinModules(screenModule)
		super.onCreate(savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		switchParentControl = requireView().findViewById(R.id.switch_parent_control)
		switchPriveVisibility = requireView().findViewById(R.id.switch_parent_control_prive_block)
		containerParentControlActivated = requireView().findViewById(R.id.constraint_layout_container_parent_control_activated)
		buttonChangePassword = requireView().findViewById(R.id.button_parent_control_change_password)
		// Both switches share this fragment as listener, and onCheckedChanged tells them apart by
		// reference.
		switchParentControl.setOnCheckedChangeListener(this)
		switchPriveVisibility.setOnCheckedChangeListener(this)
		buttonChangePassword.setOnClickListener {
			changePassword()
		}
		// Called last, once the views are bound and the listeners attached, since render writes to
		// those views.
		viewModel.load()
	}

	override fun onDestroyView() {
		unloadKoinModules(screenModule)
		super.onDestroyView()
	}

	private fun changePassword() {
		// Replaces this fragment inside its own container, using its id, and records the step on
		// the back stack, so back returns to the settings screen.
		parentFragmentManager.beginTransaction().replace(id, ParentControlPasswordFragment()).addToBackStack(null).commit()
	}

	override fun showEmpty() {
		Toast.makeText(requireContext(), R.string.error_save_preferences, Toast.LENGTH_LONG).show()
	}

	override fun render(preferences: ParentControlPreferences?) {
		// A null preferences leaves the views unchanged. Assigning isChecked fires
		// onCheckedChanged when the state actually changes, so a rendered value is also passed
		// back to the presenter's setter.
		preferences?.let {
			switchParentControl.isChecked = it.isActive
			switchPriveVisibility.isChecked = it.isHotVisible
			// The password section is shown only while parental control is active; for example,
			// isActive false sets GONE, so it takes no layout space.
			containerParentControlActivated.visibility = when (it.isActive) {
				true -> View.VISIBLE
				false -> View.GONE
			}
		}
	}

	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		// Any other CompoundButton falls through and is ignored.
		when (buttonView) {
			switchParentControl -> viewModel.setActive(isChecked)
			switchPriveVisibility -> viewModel.setHotVisible(isChecked)
		}
	}
}
