package net.landevex

/**
 * The device header pairs that the player's data source (app.player.ApiClientProvider) adds to
 * each media request. Which pairs the program sends is not known, so there are none.
 */
class MediaRequestHeaders {
    fun headers(): List<Pair<String, String>> = emptyList()
}
