package com.tv.odeon.ui.details

import android.graphics.drawable.Drawable
import android.view.View
import app.menu.MenuState
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition

/* Kotlin properties set through the setter names the screen calls. */
internal fun SliderNavigationMenu.setMenuState(state: MenuState) { menuState = state }

/**
 * The listener replaces any earlier one; the menu holds a single back listener.
 */
internal fun SliderNavigationMenu.setOnBackClickListener(listener: View.OnClickListener) { onBackClickListener = listener }

internal fun ODButtonPrimary.setIconLeft(icon: Drawable?) { iconLeft = icon }

/** Koin 2.1's inject, which has no mode: its Lazy is already LazyThreadSafetyMode.NONE. */
internal inline fun <reified T : Any> ComponentCallbacks.inject(
    mode: LazyThreadSafetyMode,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { get<T>(null, parameters) }
