package app.model3

import com.tv.odeon.OdeonApplication
import com.tv.odeon.R

/** The player's error texts; PlayerEventListener picks one by the playback error's type. */
sealed class ErrorMessage(messageRes: Int) {
    /**
     * Resolved once, when each object is first used, so the text keeps the language active at that
     * moment.
     */
    @JvmField
    val message: String = OdeonApplication.instance.getString(messageRes)

    object RemoteComponentError : ErrorMessage(R.string.error_player_remote_component)
    object MediaLoadError : ErrorMessage(R.string.error_player_media_load)
    object RendererError : ErrorMessage(R.string.error_player_renderer)
    object UnexpectedError : ErrorMessage(R.string.error_player_unexpected)
}
