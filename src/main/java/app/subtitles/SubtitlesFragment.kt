/*
 * Lets the user choose a subtitle color and size with two radio groups, shows the choice on a
 * preview text and reports save results as toasts. onCreate registers the module before the view
 * model is first used, and onStop unregisters it. onViewCreated builds the value-to-button maps,
 * wires the listeners and then calls viewModel.load(). applySettings and updatePreview share the
 * settings field.
 */
package app.subtitles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import helpers.ActivityHelper
import app.loader.ImageLoader
import app.preferences.SubtitlesPreferences
import app.ui.ClickHandler
import com.tv.odeon.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SubtitlesFragment : Fragment(), SubtitlesView {
    /**
     * Keys are resolved color ints and pixel sizes, and a null key stands for an unset preference.
     * Being lateinit, calling applySettings before onViewCreated throws.
     */
    lateinit var colorMap: Map<Int?, Int>
    lateinit var sizeMap: Map<Float?, Int>

    /**
     * Each read does a fresh findViewById and yields null when the view is not created.
     */
    val sizeGroup get() = lazyOf(view?.findViewById<RadioGroup>(R.id.radio_group_subtitles_size))
    val colorGroup get() = lazyOf(view?.findViewById<RadioGroup>(R.id.radio_group_subtitles_color))
    val previewText get() = lazyOf(view?.findViewById<TextView>(R.id.text_view_subtitles_preview))
    val saveButton get() = lazyOf(view?.findViewById<AppCompatButton>(R.id.button_subtitles_save))

    val module = subtitlesModule
    val viewModel: SubtitlesViewModel by inject { parametersOf(this) }
    /**
     * Both values start null, so the preview shows the defaults until settings arrive.
     */
    var settings: SubtitlesPreferences = SubtitlesPreferences(null, null)

    override fun applySettings(preferences: SubtitlesPreferences?) {
        // A null argument keeps the current settings and just resyncs the buttons and preview.
        if (preferences != null) settings = preferences
        // Only an exact key match checks a button; for example, a null fontColor matches the null
        // key and checks white, while a color missing from the map leaves the group unchanged.
        for ((color, id) in colorMap) {
            if (color != settings.fontColor) continue
            colorGroup.value?.check(id)
            break
        }
        // Sizes are compared as Float equality, so a saved size must equal one of the dimensions
        // exactly.
        for ((size, id) in sizeMap) {
            if (size != settings.fontSize) continue
            sizeGroup.value?.check(id)
            break
        }
        updatePreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The null keys select the radio button used when no preference is set
        val colors = arrayOf(
            Pair(ActivityHelper.color(R.color.colorWhiteTV, this), R.id.radio_button_subtitles_white),
            Pair(ActivityHelper.color(R.color.colorAccent, this), R.id.radio_button_subtitles_yellow),
            Pair(ActivityHelper.color(R.color.colorAccentSecondary, this), R.id.radio_button_subtitles_green),
            Pair(null as Int?, R.id.radio_button_subtitles_white)
        )
        colorMap = mapOf(*colors)
        val sizes = arrayOf(
            Pair(ImageLoader.dimension(resources, R.dimen.player_subtitle_size_small).toFloat(), R.id.radio_button_subtitles_small),
            Pair(ImageLoader.dimension(resources, R.dimen.player_subtitle_size_medium).toFloat(), R.id.radio_button_subtitles_medium),
            Pair(ImageLoader.dimension(resources, R.dimen.player_subtitle_size_large).toFloat(), R.id.radio_button_subtitles_large),
            Pair(null as Float?, R.id.radio_button_subtitles_medium)
        )
        sizeMap = mapOf(*sizes)
        sizeGroup.value?.setOnCheckedChangeListener(SizeCheckedListener(this))
        colorGroup.value?.setOnCheckedChangeListener(ColorCheckedListener(this))
        saveButton.value?.setOnClickListener(ClickHandler(3, this))
        viewModel.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The module must be in place before the injected view model is resolved by its first
        // access in onViewCreated.
        ActivityHelper.register(module)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subtitles, container, false)

    override fun showSaveError() {
        ActivityHelper.showToast(this, R.string.error_save_preferences)
    }

    override fun showSaveSuccess() {
        ActivityHelper.showToast(this, R.string.save_subtitles_success)
    }

    override fun onStop() {
        ActivityHelper.unregister(module)
        super.onStop()
    }

    fun updatePreview() {
        // The fallbacks of medium size and white match the buttons the null keys select.
        previewText.value?.setTextSize(settings.fontSize ?: ImageLoader.dimension(resources, R.dimen.player_subtitle_size_medium).toFloat())
        previewText.value?.setTextColor(settings.fontColor ?: ActivityHelper.color(R.color.colorWhiteTV, this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
