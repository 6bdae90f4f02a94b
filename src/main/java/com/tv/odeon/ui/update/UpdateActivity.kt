/*
 * Shows an update prompt. onCreate inflates the screen, binds the two buttons and asks the
 * injected checker to run its check. The two UpdateView callbacks fill the version, release note
 * and description texts from an UpdateInfo and store it for the update button. The optional
 * variant hides the redirect text, while the web variant shows it and hides the update button.
 * Both then hide the skip button when the config is marked forced.
 */
package com.tv.odeon.ui.update

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.theme.BaseThemedActivity
import com.tv.odeon.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import updater.UpdateChecker
import updater.UpdateInfo
import updater.UpdateView

class UpdateActivity : BaseThemedActivity(), UpdateView {

    private lateinit var updateInfo: UpdateInfo
    /**
     * Koin resolves the checker lazily on first use and passes this activity as its parameter.
     */
    private val updateChecker: UpdateChecker by inject { parametersOf(this) }

    private val descriptionView: TextView by lazy { findViewById(R.id.text_view_update_description) }
    private val currentVersionView: TextView by lazy { findViewById(R.id.text_view_update_current_version) }
    private val newVersionView: TextView by lazy { findViewById(R.id.text_view_update_new_version) }
    private val releaseNoteView: TextView by lazy { findViewById(R.id.text_view_update_release_note) }
    private val redirectView: TextView by lazy { findViewById(R.id.text_view_update_redirect) }
    private val forcedMessageView: TextView by lazy { findViewById(R.id.text_view_update_forced_message) }
    private val skipButton: AppCompatButton by lazy { findViewById(R.id.button_update_skip) }
    private val updateButton: AppCompatButton by lazy { findViewById(R.id.button_update_update) }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)

        // Because updateInfo is lateinit, a click before either show method has stored it throws;
        // a null config or url means nothing is opened.
        updateButton.setOnClickListener { updateInfo.config?.url?.openUrl(this) }
        skipButton.setOnClickListener { updateChecker.saveSkipUpdate() }

        updateChecker.checkForUpdate()
    }

    override fun showOptionalUpdate(info: UpdateInfo) {
        updateInfo = info

        currentVersionView.text = "2.5.3"
        newVersionView.text = info.config?.version
        releaseNoteView.text = info.releaseNote
        descriptionView.text = getString(R.string.update_description_getapps)
        redirectView.visibility = View.GONE

        showForcedMessage()
    }

    // A forced update cannot be skipped.
    private fun showForcedMessage() {
        // Only an explicit true changes the views; false or a null config leaves them as they
        // were.
        if (updateInfo.config?.forced == true) {
            forcedMessageView.visibility = View.VISIBLE
            skipButton.visibility = View.GONE
        }
    }

    override fun showWebUpdate(info: UpdateInfo) {
        updateInfo = info

        currentVersionView.text = "2.5.3"
        newVersionView.text = info.config?.version
        releaseNoteView.text = info.releaseNote
        descriptionView.text = getString(R.string.update_description_web)
        redirectView.visibility = View.VISIBLE
        updateButton.visibility = View.GONE

        showForcedMessage()
    }
}
