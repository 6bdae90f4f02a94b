/*
 * A sliding side menu for D-pad navigation, built on SlidingPaneLayout, whose inflated layout
 * provides header icons, a RecyclerView of items driven by SliderNavigationAdapter, a back button
 * and a panel container. Slide callbacks crossfade the item container's background and the header
 * icons against the menu's own background as the pane opens. Key dispatch, requestChildFocus and
 * addFocusables together open the pane when focus enters the menu and close it when D-pad right
 * moves focus out. menuState switches between showing the item list and showing the back button.
 * The lazy view lookups only resolve once init has inflated the layout.
 */
package com.tv.odeon.ui.components.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.slidingpanelayout.widget.SlidingPaneLayout

import app.image.loadUrl
import app.menu.MenuState
import app.menu.SliderItem
import app.menu.SliderNavigationAdapter

import app.util.ResourceUtils.getColorCompat
import app.util.ResourceUtils.getDrawableCompat

import com.tv.odeon.R

import kotlin.math.roundToInt

class SliderNavigationMenu(context: Context, attrs: AttributeSet?) : SlidingPaneLayout(context, attrs, 0),
    SlidingPaneLayout.PanelSlideListener {

    private val itemsAdapter = SliderNavigationAdapter()
    /**
     * Lazy lookups run on first access, so they must not be touched before View.inflate in init.
     */
    private val iconClosedImageView by lazy { findViewById<ImageView>(R.id.image_view_icon_closed) }
    private val iconOpenedImageView by lazy { findViewById<ImageView>(R.id.image_view_icon_opened) }
    private val itemsRecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view_items) }
    private val sliderNavigationMenuContainer by lazy {
        findViewById<ConstraintLayout>(R.id.slider_navigation_menu_container)
    }
    private val backButtonContainer by lazy { findViewById<FrameLayout>(R.id.frame_layout_back_button) }
    private val backButtonItem by lazy { findViewById<ConstraintLayout>(R.id.constraint_layout_slider_navigation_menu_back_item) }
    val panelContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.panel_container) }
    /**
     * Exactly one of the back button and the item list is visible. The initial value bypasses this
     * setter; init assigns menuState again so the visibility matches.
     */
    var menuState: MenuState = MenuState.MENU_OPTIONS
        set(newState) {
            field = newState
            backButtonContainer.isVisible = newState == MenuState.MENU_BACK_PRESS
            itemsRecyclerView.isVisible = newState == MenuState.MENU_OPTIONS
        }
    var iconHeaderClosed: Drawable?
        get() = iconClosedImageView.drawable
        set(value) {
            iconClosedImageView.setImageDrawable(value)
        }
    var iconHeaderOpened: Drawable?
        get() = iconOpenedImageView.drawable
        set(value) {
            iconOpenedImageView.setImageDrawable(value)
        }
    /**
     * Only forwarded to the back button. Reading it gives null, not the listener that was set.
     */
    var onBackClickListener: View.OnClickListener?
        get() = null
        set(value) {
            backButtonItem.setOnClickListener(value)
        }
    var positionSelected: Int
        get() = itemsAdapter.selectedPosition
        set(value) {
            // Both the old and the new rows are rebound so their selected look updates. For
            // example, a change from 2 to 5 notifies rows 2 and 5. Setting the same value does
            // nothing.
            val oldPosition = itemsAdapter.selectedPosition
            if (value != oldPosition) {
                //ItemSelectChange
                itemsAdapter.selectedPosition = value
                itemsAdapter.notifyItemChanged(oldPosition)
                itemsAdapter.notifyItemChanged(itemsAdapter.selectedPosition)
            }
        }
    var onItemFocusListener: View.OnFocusChangeListener?
        get() = itemsAdapter.onItemFocusChangeListener
        set(value) {
            itemsAdapter.onItemFocusChangeListener = value
        }
    var onItemSelectListener: ((SliderItem, Int) -> Unit)?
        get() = itemsAdapter.onItemSelectedListener
        set(value) {
            itemsAdapter.onItemSelectedListener = value
        }
    var onItemClickListener: View.OnClickListener?
        get() = itemsAdapter.onItemClickListener
        set(value) {
            itemsAdapter.onItemClickListener = value
        }
    /**
     * When true, onPanelSlide leaves the header icon alphas alone. Init reads it while it still
     * holds its default, so the opened icon from attributes is skipped there.
     */
    private var iconHeaderClosedFixed: Boolean = true
    var iconHeaderClosedIsFixed: Boolean
        get() = iconHeaderClosedFixed
        set(value) {
            iconHeaderClosedFixed = value
        }
    var iconHeaderClosedUrl: String?
        get() = null
        /**
         * The getter returns null. The setter loads the URL into the closed icon and uses the
         * default logo as the error image.
         */
        @SuppressLint("CheckResult")
        set(value) {
            iconClosedImageView.loadUrl(
                url = value,
                errorUrl = getDrawableCompat(defaultIconResId)
            )
        }
    val items: MutableList<SliderItem>
        get() = itemsAdapter.items
    /**
     * Indexes the adapter list, so it throws when the list is empty or the position is out of
     * range.
     */
    val itemSelected: SliderItem
        get() = items[positionSelected]
    private val defaultIconResId = R.drawable.ic_logo_icon

    private val focusFinder: FocusFinder
        get() = FocusFinder.getInstance()

    init {
        // Attributes are read before inflation and are recycled at the end of init, after their
        // last use.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SliderNavigationMenu,
            0, 0
        )
        View.inflate(context, R.layout.view_slider_navigation_menu, this)

        //Setters
        setPanelSlideListener(this)

        // Start in the closed look: the item container is opaque while the menu background, set
        // below, is fully transparent. onPanelSlide trades the two alphas.
        sliderNavigationMenuContainer.background.alpha = 255

        itemsRecyclerView.let {
            it.adapter = itemsAdapter
            it.setHasFixedSize(true)
        }

        background = getDrawableCompat(R.drawable.bg_menu_opened)?.apply {
            alpha = 0
        }

        // A drawable attribute wins. Otherwise the attribute's resource id, or
        // colorTranslucentLightBlack by default, is applied as a colour.
        typedArray.getDrawable(R.styleable.SliderNavigationMenu_backgroundIconColor)?.apply {
            sliderNavigationMenuContainer.background = this
        } ?: run {
            getColorCompat(
                typedArray.getResourceId(
                    R.styleable.SliderNavigationMenu_backgroundIconColor,
                    R.color.colorTranslucentLightBlack
                )
            ).let(sliderNavigationMenuContainer::setBackgroundColor)
        }

        typedArray.getDrawable(R.styleable.SliderNavigationMenu_backgroundMenuColor)?.apply {
            panelContainer.background = this
        } ?: run {
            getColorCompat(
                typedArray.getResourceId(
                    R.styleable.SliderNavigationMenu_backgroundMenuColor,
                    R.color.colorTranslucentLightestStart
                )
            ).let(panelContainer::setBackgroundColor)
        }

        if (!iconHeaderClosedFixed)
            iconHeaderOpened =
                typedArray.getDrawable(R.styleable.SliderNavigationMenu_iconMenuOpened)
                    ?: getDrawableCompat(R.drawable.ic_logo)

        iconHeaderClosed =
            typedArray.getDrawable(R.styleable.SliderNavigationMenu_iconMenuClosed)
                ?: getDrawableCompat(R.drawable.ic_logo_icon)

        // Goes through the setter. The default is the adapter's current position, so an absent
        // attribute changes nothing.
        positionSelected = typedArray.getInteger(
            R.styleable.SliderNavigationMenu_menuSliderPositionSelected,
            itemsAdapter.selectedPosition
        )

        // The attribute is an ordinal. An index outside the enum throws and is caught, which keeps
        // the current state. Either way the setter reapplies visibility.
        menuState = runCatching {
            MenuState.values()[
                typedArray.getInt(
                    R.styleable.SliderNavigationMenu_menuState,
                    menuState.ordinal
                )
            ]
        }.getOrDefault(menuState)

        typedArray.recycle()
    }

    /**
     * slideOffset runs from 0 (closed) to 1 (open). At 0.25 the container alpha is
     * round(0.75*255)=191, the menu background alpha is round(63.75)=64, and the opened and closed
     * icons get 0.25 and 0.75.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) {
        val blackSlideOffset = 1 - slideOffset
        sliderNavigationMenuContainer.background.alpha =
            (blackSlideOffset * 255f).roundToInt()
        background.alpha = (255f * slideOffset).roundToInt()
        if (!iconHeaderClosedFixed) {
            iconOpenedImageView.alpha = slideOffset
            iconClosedImageView.alpha = blackSlideOffset
        }
    }

    override fun onPanelClosed(panel: View) = Unit

    override fun onPanelOpened(panel: View) {
        // When the pane settles open and no child holds focus, it closes again.
        if (focusedChild == null) closePane()
    }

    /**
     * The list is compared element by element, so equal contents skip all work. The adapter's own
     * list is refilled in place rather than replaced.
     */
    fun setItems(newItems: List<SliderItem>) {
        itemsAdapter.items.let { oldList ->
            if (newItems != oldList) {
                oldList.clear()
                oldList.addAll(newItems)
                itemsAdapter.notifyItemRangeChanged(
                    0,
                    oldList.size
                )
            }
        }
    }

    /**
     * For left or backward searches while no child holds focus, the menu itself is offered as a
     * target ahead of its children.
     */
    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        if ((direction == View.FOCUS_LEFT || direction == View.FOCUS_BACKWARD) && focusedChild == null && views != null) {
            views.add(this)
        }
        super.addFocusables(views, direction, focusableMode)
    }

    /**
     * Falls back to the selected row when no list child has focus. It gives null if that row is
     * not laid out.
     */
    private fun getCurrentFocused() = itemsRecyclerView.focusedChild ?: getViewSelected()

    private fun getViewSelected() =
        itemsRecyclerView.findViewHolderForAdapterPosition(positionSelected)?.itemView

    /**
     * Focuses the selected item before calling the superclass, ignoring a [NullPointerException] it may throw.
     */
    override fun openPane(): Boolean {
        // The selected row is focused before the pane slides, so focus lands on the current item.
        // Nothing is focused if that row has no view holder.
        itemsRecyclerView.findViewHolderForAdapterPosition(positionSelected)
            ?.run {
                itemView.requestFocus()
            }
        return try {
            super.openPane()
        } catch (nullPointerException: NullPointerException) {
            false
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.action) {
            KeyEvent.ACTION_DOWN -> {
                when (event?.keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        when (menuState) {
                            MenuState.MENU_OPTIONS -> {
                                // When a target to the right exists, the key is consumed even if
                                // it refuses focus. The pane closes only if focus moved while
                                // open. With no target, the event falls through to super.
                                findNextFocusOutside(getCurrentFocused())?.let {
                                    if (it.requestFocus() && isOpen) {
                                        closePane()
                                    }
                                    return true
                                }
                            }
                            MenuState.MENU_BACK_PRESS -> {
                                findNextFocusOutside(backButtonItem)?.let { it.requestFocus(); return true }
                            }
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // While the list has children the event never reaches super. It is
                        // consumed when the first child holds focus, which keeps focus from
                        // leaving upward, and otherwise it returns false.
                        itemsRecyclerView.children.firstOrNull()?.let {
                            return it == getCurrentFocused()
                        }
                    }
                }
            }
            // Left is handled on release, after the matching key down has already passed through
            // super. The event still goes to super below.
            KeyEvent.ACTION_UP -> {
                when {
                    event?.keyCode == KeyEvent.KEYCODE_DPAD_LEFT -> {
                        when (menuState) {
                            MenuState.MENU_OPTIONS -> {
                                if (!isOpen) {
                                    openPane()
                                }
                            }
                            MenuState.MENU_BACK_PRESS -> {
                                backButtonItem.requestFocus()
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        // The pane is opened before the check below, so a successful open lets the focused view
        // through. If it stays closed, null is passed as the focused view.
        if (menuState == MenuState.MENU_OPTIONS && isOpen.not()) {
            // Focus inside the menu options opens the pane
            openPane()
        }
        super.requestChildFocus(child, if (isOpen.not()) null else focused)
    }

    fun findNextFocusOutside(focused: View?): View? {
        return if (focused != null) {
            // Assumes the root is a ViewGroup. The search covers the whole window, not just this
            // layout.
            val rootView = rootView as ViewGroup
            val rect = Rect()
            focused.getGlobalVisibleRect(rect)
            // Search to the right starting from the closed menu's edge
            rect.right = resources.getDimensionPixelSize(R.dimen.menu_closed_width)
            focusFinder.findNextFocusFromRect(rootView, rect, View.FOCUS_RIGHT)
        } else {
            null
        }
    }

    /** After the host's fragment changed: the items drawn again and the pane closed. */
    fun refresh() {
        // All rows are rebound, not just those whose data changed.
        itemsAdapter.notifyDataSetChanged()
        closePane()
    }

    /** After the host's fragment changed, in back mode: the pane closed. */
    fun slideBack() {
        closePane()
    }
}
