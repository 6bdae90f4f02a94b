/*
 * Builds an on-screen text keyboard from an inflated layout: a grid RecyclerView of keys driven by
 * KeyboardAdapter, plus backspace, space, mode-switch and search buttons, all writing into one
 * input TextView. The typeText property is the shared state, and every edit goes through its
 * upper-casing setter. Key presses and backspace then report the new text through onTextChange,
 * and search hands it to onSearchClick. Focus handling keeps D-pad movement inside the key grid
 * and lets the action buttons move up into the keyboard or down out to the parent layout.
 */
package com.tv.odeon.ui.components.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.tv.odeon.R
import keys.KeyboardItems
import adapter.KeyboardAdapter
import java.util.Locale

class FloatingKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), View.OnClickListener {

    /**
     * Lookups are deferred because these views exist only after init has inflated the layout, and
     * property initializers run before init.
     */
    private val textViewInputLazy = lazy { findViewById<TextView>(R.id.text_view_input) }
    private val recyclerViewKeyboardLazy = lazy { findViewById<RecyclerView>(R.id.recycler_view_keyboard) }
    private val buttonBackspaceLazy = lazy { findViewById<ImageButton>(R.id.image_button_backspace) }
    private val buttonSpaceLazy = lazy { findViewById<ImageButton>(R.id.image_button_space) }
    private val buttonChangeTypeLazy = lazy { findViewById<TextView>(R.id.text_view_change_type) }
    private val buttonSearchLazy = lazy { findViewById<TextView>(R.id.text_view_search) }

    var onSearchClick: ((String) -> Unit)? = null
    var onTextChange: ((String) -> Unit)? = null

    private val keyboardAdapter = KeyboardAdapter()
    private val focusFinder: FocusFinder = FocusFinder.getInstance()

    private val characterItems = KeyboardItems.characterItems
    private val specialCharacterItems = KeyboardItems.specialCharacterItems

    private val buttonBackspace: ImageButton get() = buttonBackspaceLazy.value
    private val buttonSpace: ImageButton get() = buttonSpaceLazy.value
    private val buttonChangeType: TextView get() = buttonChangeTypeLazy.value
    private val buttonSearch: TextView get() = buttonSearchLazy.value
    private val recyclerViewKeyboard: RecyclerView get() = recyclerViewKeyboardLazy.value
    private val textViewInput: TextView get() = textViewInputLazy.value

    /**
     * Each read creates a new GridLayoutManager from the current spanCount, so init and the
     * spanCount setter each install a fresh instance.
     */
    private val floatingGridLayoutManager: GridLayoutManager get() = GridLayoutManager(context, spanCount)

    /**
     * Rebuilt on each read from the four action buttons' ids, so that focusSearch can tell an
     * action button from a key.
     */
    private val buttonsFocusableIds: ArrayList<Int>
        get() = arrayListOf(buttonBackspace.id, buttonSpace.id, buttonChangeType.id, buttonSearch.id)

    var typeText: String
        get() = textViewInput.text.toString()
        set(value) {
            // The whole string is upper-cased on every write, so appending "c" to "AB" stores
            // "ABC".
            textViewInput.text = value.uppercase(Locale.getDefault())
        }

    /**
     * The field is assigned before the layout manager is replaced, so the new GridLayoutManager
     * reads the updated value; setting 5 gives a five-column grid. The initial 7 does not go
     * through this setter.
     */
    var spanCount: Int = 7
        set(spanCount) {
            field = spanCount
            recyclerViewKeyboard.layoutManager = floatingGridLayoutManager
        }

    /**
     * Focus entering this view is always sent to the key grid, whatever the direction or the
     * previous focus rectangle.
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return ResourceUtils.requestFocus(recyclerViewKeyboard)
    }

    // Keys move focus inside the keyboard; the action buttons pass focus down to the parent layout
    override fun focusSearch(focused: View?, direction: Int): View? {
        with(focusFinder) {
            when (direction) {
                FOCUS_DOWN -> {
                    // From a key, the search stays inside the currently focused child and falls
                    // back to the default search if nothing is found there. If that child is not a
                    // ViewGroup, the checks below run instead.
                    if (listOf(R.id.constraint_layout_item_character, R.id.constraint_layout_item_special_character).contains(focused?.id)) {
                        (focusedChild as? ViewGroup)?.let { viewGroup ->
                            return findNextFocus(viewGroup, focused, direction) ?: super.focusSearch(focused, direction)
                        }
                    }

                    // Moving down from an action button searches the parent layout, so focus
                    // leaves the keyboard. There is no fallback: null is returned when the parent
                    // is not a ViewGroup or has no candidate.
                    if (buttonsFocusableIds.contains(focused?.id ?: -1))
                        return (parent as? ViewGroup)?.let { findNextFocus(it, focused, direction) }
                }

                FOCUS_UP -> {
                    if (buttonsFocusableIds.contains(focused?.id ?: -1))
                        // Moving up from an action button searches this keyboard, so focus lands
                        // back on the keys, with the default search as the fallback.
                        return findNextFocus(this@FloatingKeyboardView, focused, direction) ?: super.focusSearch(focused, direction)
                }
            }

            // Left, right and every unmatched case use the standard ViewGroup search.
            return super.focusSearch(focused, direction)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view) {
                // The current text is passed on and is not cleared.
                buttonSearch -> onSearchClick?.invoke(typeText)

                buttonSpace -> {
                    // The space string comes from resources and is appended through the
                    // upper-casing setter; no onTextChange call follows here.
                    val space = ResourceUtils.getString(this, R.string.search_fragment_space_text)
                    typeText += space
                }

                buttonBackspace -> {
                    // dropLast(1) on empty text yields empty text, so backspace on an empty field
                    // still reports "".
                    typeText = typeText.dropLast(1)
                    onTextChange?.invoke(typeText)
                }

                buttonChangeType ->
                    with(buttonChangeType) {
                        val lettersText = ResourceUtils.getString(this, R.string.search_fragment_letters_type_text)
                        val numbersText = ResourceUtils.getString(this, R.string.search_fragment_numbers_type_text)

                        // The label names the other mode. If it reads the numbers text, it flips
                        // to the letters text and the special-character set is shown. Any other
                        // label flips to the numbers text and shows the character set.
                        val items = if (text == numbersText) {
                            text = lettersText
                            specialCharacterItems
                        } else {
                            text = numbersText
                            characterItems
                        }

                        keyboardAdapter.setItems(items)
                    }
            }
        }
    }

    init {
        // This must run before any view property is read, since every lazy lookup depends on the
        // inflated children.
        View.inflate(context, R.layout.view_floating_keyboard, this)

        with(recyclerViewKeyboard) {
            layoutManager = floatingGridLayoutManager

            // Items are set before the adapter is attached, so the grid starts on the character
            // set.
            keyboardAdapter.setItems(characterItems)

            adapter = keyboardAdapter
        }

        // Short and long presses both append the key and report the upper-cased result.
        keyboardAdapter.onKeyClick = { key ->
            typeText += key
            onTextChange?.invoke(typeText)
        }
        keyboardAdapter.onKeyLongClick = { key ->
            typeText += key
            onTextChange?.invoke(typeText)
        }

        // All four buttons share this view as their listener, and onClick tells them apart by
        // identity.
        with(buttonBackspace) { setOnClickListener(this@FloatingKeyboardView) }
        with(buttonSpace) { setOnClickListener(this@FloatingKeyboardView) }
        with(buttonChangeType) { setOnClickListener(this@FloatingKeyboardView) }
        with(buttonSearch) { setOnClickListener(this@FloatingKeyboardView) }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
