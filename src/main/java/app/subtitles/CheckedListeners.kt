package app.subtitles

import android.widget.RadioGroup
import app.preferences.SubtitlesPreferences

/** The size buttons of the subtitles page: the checked button's size goes into the settings and the preview. */
class SizeCheckedListener(private val fragment: SubtitlesFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The first size whose button id matches. A null key or no match leaves the settings
        // unchanged.
        val size = fragment.sizeMap.entries.firstOrNull { it.value == checkedId && it.key != null }?.key ?: return
        // A new preferences object that keeps the current colour.
        fragment.settings = SubtitlesPreferences(size, fragment.settings.fontColor)
        fragment.updatePreview()
    }
}

/** The colour buttons of the subtitles page: the checked button's colour goes into the settings and the preview. */
class ColorCheckedListener(private val fragment: SubtitlesFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The first colour whose button id matches. A null key or no match changes nothing.
        val color = fragment.colorMap.entries.firstOrNull { it.value == checkedId && it.key != null }?.key ?: return
        // A new preferences object that keeps the current size.
        fragment.settings = SubtitlesPreferences(fragment.settings.fontSize, color)
        fragment.updatePreview()
    }
}
