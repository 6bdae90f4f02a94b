package com.tv.odeon.ui.details

import android.graphics.drawable.Drawable
import android.view.View
import app.dto.CatalogueHeaderContent
import app.loader.ImageLoader
import app.menu.MenuState
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import util.fadeIn
import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition

/*
 * The cases of the merged handler classes that this screen posts (app.dispatch.SwitchRunnable 13
 * and 14, app.dispatch.ViewRunnable 11, app.ui.holder.OnClickDispatcher 3 and
 * app.titledetails.BackdropLoader 0), here until those classes join the build; their imports in
 * DetailsActivity then take precedence over these.
 */
internal fun SwitchRunnable(kind: Int, activity: DetailsActivity, value: Any?) = Runnable {
    if (kind == 13) activity.catalogueNavigationView.setItems(value as List<*>)
    else activity.showHeader(value as CatalogueHeaderContent)
}

/** The header: its title's text, the logo over it when there is one (fit-centre, faded in once loaded), then the rest. */
private fun DetailsActivity.showHeader(content: CatalogueHeaderContent) {
    titleTextView.text = content.title
    if (!content.logoUrl.isNullOrBlank()) {
        ImageLoader.load(logoImageView, content.logoUrl, DownsampleStrategy.FIT_CENTER, null, { logoImageView.fadeIn(300L) }, {}, 4)
    }
    bindCatalogue(content)
}

internal fun ViewRunnable(kind: Int, activity: DetailsActivity, drawable: Drawable?) =
    Runnable { activity.backgroundImageView.setImageDrawable(drawable) }

internal fun OnClickDispatcher(kind: Int, activity: DetailsActivity) =
    View.OnClickListener { activity.presenter.onButtonClicked() }

internal fun BackdropLoader(activity: DetailsActivity, url: String, placeholder: Drawable?, error: Drawable?, radius: Int, index: Int) =
    Runnable {
        if (url.isNotBlank()) activity.glideLazy.value.load(url).placeholder(placeholder).error(error).into(activity.backgroundImageView)
    }

/* Kotlin properties set through the setter names the screen calls. */
internal fun SliderNavigationMenu.setMenuState(state: MenuState) { menuState = state }

internal fun SliderNavigationMenu.setOnBackClickListener(listener: View.OnClickListener) { onBackClickListener = listener }

internal fun ODButtonPrimary.setIconLeft(icon: Drawable?) { iconLeft = icon }

/** Koin 2.1's inject, which has no mode: its Lazy is already LazyThreadSafetyMode.NONE. */
internal inline fun <reified T : Any> ComponentCallbacks.inject(
    mode: LazyThreadSafetyMode,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { get<T>(null, parameters) }
