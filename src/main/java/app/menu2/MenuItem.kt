package app.menu2

import androidx.fragment.app.Fragment

/** An entry of a side menu (MenuAdapter): its title, selection and active flags and the page it opens. */
interface MenuItem<T> {
    val titleRes: Int
    var isSelected: Boolean
    fun setActive(active: Boolean)
    /**
     * May return null for an entry that opens no page.
     */
    fun getFragmentClass(): Class<out Fragment>?
}
