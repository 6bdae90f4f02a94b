/*
 * Runs the device-activation screen: it shows the device id, a contact QR code and message, and an
 * optional trial button, and sends the typed code or a trial request to the injected presenter.
 * The presenter reports back through the AuthenticationView callbacks, which toggle the progress
 * bar, fill in the device id, show errors and leave the screen. The keyboard's Done action and the
 * confirm button share one path in onClick, so the empty-code check applies to both. The
 * isTokenExpired flag, read from the launching intent, decides whether proceedToApp opens profile
 * selection or just finishes.
 */
package com.tv.odeon.ui.authentication

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.authentication.AuthenticationActions
import app.authentication.AuthenticationView
import app.image.loadUrl
import android.content.Intent
import app.util.SimpleTextWatcher
import app.util.getDrawable
import app.util.getSetupConfigs
import app.util.ActivityExtensionsKt.enterFullscreen
import app.util.ActivityExtensionsKt
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AuthenticationActivity : AppCompatActivity(), AuthenticationView, TextView.OnEditorActionListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Koin builds the presenter with this activity as its parameter, which is how the presenter
     * reaches the view callbacks below.
     */
    private val presenter by inject<AuthenticationActions> { parametersOf(this@AuthenticationActivity) }

    var isTokenExpired: Boolean = false

    private val textViewMac by lazy { findViewById<TextView>(R.id.text_view_authentication_mac) }
    private val textInputLayoutCode by lazy { findViewById<TextInputLayout>(R.id.text_input_layout_authentication_code) }
    private val editTextAuthenticationCode by lazy { findViewById<TextInputEditText>(R.id.text_input_edit_text_authentication_code) }
    private val buttonConfirm by lazy { findViewById<ODButtonPrimary>(R.id.button_outlined_authentication_confirm) }
    private val buttonAuthenticationTesting by lazy { findViewById<ODButtonPrimary>(R.id.button_outlined_authentication_testing) }
    private val textViewVersionName by lazy { findViewById<TextView>(R.id.text_view_authentication_version_name) }
    private val imageViewContactQrCode by lazy { findViewById<ImageView>(R.id.imageViewContactQrCode) }
    private val textViewContactMessage by lazy { findViewById<TextView>(R.id.textViewContactMessage) }
    private val textViewErrorMessage by lazy { findViewById<TextView>(R.id.text_view_authentication_error_message) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_authentication)
        enterFullscreen(this)

        // Focus is taken before this activity becomes the focus listener, so this first focus does
        // not go through onFocusChange.
        editTextAuthenticationCode.requestFocus()
        editTextAuthenticationCode.run {
            setOnEditorActionListener(this@AuthenticationActivity)
            onFocusChangeListener = this@AuthenticationActivity
            // Any edit clears the empty-code error that onClick sets, so the error is gone as soon
            // as the user types.
            addTextChangedListener(SimpleTextWatcher(null, null) { textInputLayoutCode.error = null })
        }
        buttonConfirm.setOnClickListener(this)
        buttonAuthenticationTesting.setOnClickListener(this)

        // Defaults to false when the extra is missing, which makes proceedToApp open profile
        // selection.
        isTokenExpired = intent.getBooleanExtra("keyIsTokenExpired", false)

        textViewVersionName.text = getString(R.string.version_name_header, "2.5.3")
        textInputLayoutCode.hint = getString(R.string.authentication_hint_code)
        // When the setup config or its authentication section is missing, an empty url is passed
        // and the bundled QR drawable is given as the error image.
        imageViewContactQrCode.loadUrl(
            url = getSetupConfigs()?.authentication?.qrCodeUrl.orEmpty(),
            errorUrl = getDrawable(this, R.drawable.authentication_qrcode)
        )

        // Nothing happens when no message is configured. A blank message uses INVISIBLE, not GONE,
        // so the view keeps its layout space.
        getSetupConfigs()?.authentication?.contactMessage?.let { message ->
            if (message.isBlank()) {
                textViewContactMessage.visibility = View.INVISIBLE
            }
            textViewContactMessage.text = message
        }

        // Without setup configs the trial button keeps whatever visibility the layout gives it.
        getSetupConfigs()?.let {
            buttonAuthenticationTesting.visibility = if (it.shouldShowTrialButton) View.VISIBLE else View.GONE
        }

        // A missing or blank "message" extra hides the error text, because showError sets it to
        // GONE.
        showError(intent.getStringExtra("message"))

        // This runs after every view is set up, so the device-id callbacks find the views ready.
        presenter.checkDeviceIdentity()
    }

    override fun hideLoading() {
        findViewById<View>(R.id.progress_bar_authentication).visibility = View.GONE
    }

    override fun showDeviceId(deviceId: String?) {
        textViewMac.text = deviceId
    }

    override fun showDeviceIdUnavailable() {
        textViewMac.text = getString(R.string.authentication_hint_mac_empty)
    }

    override fun showError(message: String?) {
        textViewErrorMessage.visibility = if (!message.isNullOrBlank()) View.VISIBLE else View.GONE
        textViewErrorMessage.text = message
    }

    /**
     * This shows the same progress bar that hideLoading hides, covering the time before
     * proceedToApp.
     */
    override fun onAuthenticated() {
        findViewById<View>(R.id.progress_bar_authentication).visibility = View.VISIBLE
    }

    override fun proceedToApp() {
        // When the token has expired, nothing new is started and this screen only finishes.
        if (!isTokenExpired) startActivity(Intent(this, ProfileSelectionActivity::class.java))
        finish()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false, so the editor's default handling still applies to them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Fecha o teclado
            currentFocus?.let { focused ->
                (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(focused.windowToken, 0)
            }
            // Tenta autenticar ao solicitar teclado
            buttonConfirm.performClick()
            return true
        }
        return false
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == null) return
        when {
            // Only the code field is registered for focus changes, so the else branch is that
            // field losing focus, which hides the keyboard.
            hasFocus && view == editTextAuthenticationCode -> (editTextAuthenticationCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editTextAuthenticationCode, InputMethodManager.SHOW_FORCED)
            else -> (editTextAuthenticationCode.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editTextAuthenticationCode.windowToken, 0)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v) {
            buttonConfirm -> {
                when {
                    // A blank code never reaches the presenter. It only sets the error on the
                    // input layout.
                    editTextAuthenticationCode.text.isNullOrBlank() -> textInputLayoutCode.run { error = getString(R.string.error_authentication_code_empty) }
                    else -> presenter.authenticate("CODE", editTextAuthenticationCode.text.toString())
                }
            }
            // The trial request sends the "TEST" type with an empty code and skips the blank
            // check.
            buttonAuthenticationTesting -> presenter.authenticate("TEST", "")
        }
    }

    override fun onBackPressed() {
        // Back press asks for confirmation instead of closing. The dialog is dismissed on either
        // answer, and the activity finishes only when confirmed is true.
        ActivityExtensionsKt.showDialog(
            this, null,
            getString(R.string.authentication_exit_description),
            getString(R.string.alert_button_text_positive),
            getString(R.string.alert_button_text_negative), true, { dialog: app.fullscreen.ConfirmDialogFragment, confirmed: Boolean ->
                dialog.dismiss()
                when(confirmed) {
                    true -> finish()
                    false -> {}
                }
            }
        , 1)
    }
}
