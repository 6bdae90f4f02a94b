package net.landevex

/**
 * The device header pairs that the player's data source (app.player.ApiClientProvider) adds to
 * each media request; it adds none.
 */
class MediaRequestHeaders {
    fun headers(): List<Pair<String, String>> = emptyList()
}
