package com.tv.odeon.ui.components.menu

/** The profile icon's setter in the call form the handlers use (DispatchRunnable). */
fun SliderNavigationMenu.setIconHeaderClosedUrl(url: String?) {
    // Null is stored as given.
    iconHeaderClosedUrl = url
}
