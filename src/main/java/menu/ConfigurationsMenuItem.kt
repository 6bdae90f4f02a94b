package menu

import androidx.fragment.app.Fragment
import app.menu2.MenuItem
import app.subtitles.SubtitlesFragment
import com.tv.odeon.R
import com.tv.odeon.ui.configurations.AboutFragment
import parentcontrol.ParentControlFragment

/** The entries of the configurations menu, each with the page it shows (its name is the fragment's tag). */
enum class ConfigurationsMenuItem(override val titleRes: Int, private val fragment: Class<out Fragment>) : MenuItem<ConfigurationsMenuItem> {
    ABOUT(R.string.configurations_menu_about, AboutFragment::class.java),
    PARENT_CONTROL(R.string.parent_control_switch, ParentControlFragment::class.java),
    SUBTITLES(R.string.configurations_menu_subtitles, SubtitlesFragment::class.java);

    /**
     * Enum constants are single instances, so these flags are shared by every screen that uses the
     * entry.
     */
    override var isSelected: Boolean = false
    /** Whether the entry has been opened (the screen clears it when it closes). */
    var opened: Boolean = false

    /**
     * Only opened changes; isSelected is left as it was.
     */
    override fun setActive(active: Boolean) { opened = active }

    /**
     * Never null here, although the interface allows null.
     */
    override fun getFragmentClass(): Class<out Fragment>? = fragment
}
