/*
 * Runs a three-step password change. A floating numeric keyboard feeds digits into whichever input
 * field has focus, and each submit stores that field's value and moves focus from current to new
 * to confirm. Once three values are stored, the confirm button passes a copy of them, in that
 * order, to the Koin-injected presenter, which answers through showSuccess, showPasswordError or
 * showGenericError. resetInputs clears the fields and the stored list and restarts at the
 * current-password field. The module is loaded in onCreateView and unloaded in onDestroyView.
 */
package parentcontrol.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import android.widget.Toast
import com.tv.odeon.R
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import parentcontrol.password.PasswordModule.passwordModule
import com.tv.odeon.ui.components.NumbersPasswordInputView
import com.tv.odeon.ui.components.keyboard.numbers.FloatingKeyboardNumbersView

internal class ParentControlPasswordFragment : Fragment(), PasswordView, FloatingKeyboardNumbersView.ChangeNotifier {

	companion object {
		/** Read (and unused) by OnClickDispatcher's clear case. */
		const val DEFAULT_FLAG = 0
	}

	/**
	 * Resolved lazily on first use, after onCreateView has loaded the module.
	 */
	private val viewModel: PasswordCallback by inject { parametersOf(this) }

	private val screenModule = passwordModule

	/**
	 * Each lookup runs once on first access and is then cached; it yields null if the view does
	 * not exist yet.
	 */
	private val floatingKeyboard by lazy { view?.findViewById<FloatingKeyboardNumbersView>(R.id.floating_keyboard_number_view_parent_control) }
	private val confirmButton by lazy { view?.findViewById<AppCompatButton>(R.id.button_parent_control_password_confirm) }
	private val clearButton by lazy { view?.findViewById<AppCompatButton>(R.id.button_parent_control_password_clear) }
	private val currentInput by lazy { view?.findViewById<NumbersPasswordInputView>(R.id.numbers_password_input_current) }
	private val newInput by lazy { view?.findViewById<NumbersPasswordInputView>(R.id.numbers_password_input_new) }
	private val confirmInput by lazy { view?.findViewById<NumbersPasswordInputView>(R.id.numbers_password_input_confirm) }

	/**
	 * The field receiving keyboard input; it becomes null once all three fields are submitted,
	 * after which key presses are dropped.
	 */
	private var currentInputView: NumbersPasswordInputView? = null
	/**
	 * Holds submitted values in field order: index 0 is the current password, 1 the new one, 2 the
	 * confirmation.
	 */
	private val enteredPasswords: MutableList<String> = mutableListOf()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		loadKoinModules(screenModule)
		return inflater.inflate(R.layout.fragment_parent_control_password, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		floatingKeyboard?.run {
			requestFocus()
			// The !! requires the confirm button to be in the layout; focus moves there when the
			// keyboard reports it is done.
			setFocusOnViewWhenDone(confirmButton!!)
			setNotifierChangedListener(this@ParentControlPasswordFragment)
		}
		confirmButton?.setOnClickListener {
			confirmReceivedPassword()
		}
		clearButton?.setOnClickListener {
			resetInputs()
		}
		currentInputView = currentInput
		currentInputView?.setInputFocused(true)
	}

	override fun onDestroyView() {
		unloadKoinModules(screenModule)
		super.onDestroyView()
	}

	/**
	 * Used by the clear button and after a successful change, so the next attempt starts with an
	 * empty list at the first field.
	 */
	fun resetInputs() {
		currentInput?.run {
			clearDigits()
			setInputFocused(false)
		}
		newInput?.run {
			clearDigits()
			setInputFocused(false)
		}
		confirmInput?.run {
			clearDigits()
			setInputFocused(false)
		}
		enteredPasswords.clear()
		currentInputView = currentInput
		currentInputView?.setInputFocused(true)
	}

	override fun onTextEntered(text: String) {
		currentInputView?.appendDigit(text)
	}

	override fun onDelete() {
		currentInputView?.deleteLastDigit()
	}

	override fun onSubmit() {
		val password = currentInputView?.getPassword().toString()

		// Values shorter than four digits are rejected with the generic error and the field keeps
		// focus; for example, submitting 123 stores nothing.
		if (password.length < 4) {
			showGenericError()
			return
		}

		// Once three values are stored, further submits record nothing.
		if (enteredPasswords.size >= 3) {
			return
		}

		currentInputView?.setInputFocused(false)
		// Advances focus from current to new to confirm; after confirm it becomes null.
		currentInputView = when (currentInputView) {
			currentInput -> newInput
			newInput -> confirmInput
			else -> null
		}
		currentInputView?.setInputFocused(true)

		// Added after focus moves, so the list size always equals the number of fields already
		// submitted.
		enteredPasswords.add(password)
	}

	private fun confirmReceivedPassword() {
		// Does nothing until all three values exist. The ArrayList copy keeps the presenter's list
		// separate from enteredPasswords, which resetInputs later clears.
		if (enteredPasswords.size < 3) return
		viewModel.onPasswordsReady(ArrayList(enteredPasswords))
	}

	/**
	 * Unlike showSuccess, this keeps the fields and stored values, so the user must clear them
	 * before retrying.
	 */
	override fun showPasswordError() {
		showMessage(getString(R.string.password_redefinition_falied))
	}

	override fun showGenericError() {
		showMessage(getString(R.string.password_invalid))
	}

	override fun showSuccess() {
		showMessage(getString(R.string.password_redefinition_successed))
		resetInputs()
	}

	private fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}
