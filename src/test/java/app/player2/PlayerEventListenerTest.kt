/*
 * Runs a real ExoPlayer under Robolectric against a local server whose answers no extractor can
 * read. PlayerEventListener turns the player's events into PlayerEventCallbacks calls, and the
 * fake callbacks record each one as a label. The test sets an item, repeat mode and playWhenReady,
 * prepares the player, then pumps the main looper until an error label appears or 10 s pass, and
 * compares the whole sequence.
 */
package app.player2

import android.os.Looper
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerEventListenerTest {
  /** Answers every request with a body no extractor reads, so the media cannot be loaded. */
  private val server = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) = MockResponse().setBody("no video here")
    }
    // start() binds a free local port, and the server is shut down in tearDown.
    start()
  }
  private val events = mutableListOf<String>()
  private val callbacks = object : PlayerEventCallbacks {
    override fun onBuffering() { events += "buffering" }
    override fun onEnded() { events += "ended" }
    override fun onError(message: String) { events += "error: $message" }
    override fun onIdle() { events += "idle" }
    override fun onReady() { events += "ready" }
    override fun onPlayWhenReadyChanged(reason: Int, playWhenReady: Boolean) { events += "play $playWhenReady ($reason)" }
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { events += "item ${mediaItem?.mediaId} ($reason)" }
    override fun onRepeatModeChanged(repeatType: Int) { events += "repeat $repeatType" }
  }

  @After
  fun tearDown() {
    server.shutdown()
    stopKoin()
  }

  @Test
  fun thePlayersEventsReachTheirCallbacksAndAnUnreadableStreamItsMessage() {
    val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
    player.addListener(PlayerEventListener(callbacks))
    player.setMediaItem(MediaItem.Builder().setMediaId("7").setUri(server.url("/7.m3u8").toString()).build())
    // REPEAT_MODE_ONE is 1, which gives the "repeat 1" label.
    player.repeatMode = Player.REPEAT_MODE_ONE
    player.playWhenReady = true
    player.prepare()
    val end = System.currentTimeMillis() + 10_000
    while (events.none { it.startsWith("error") } && System.currentTimeMillis() < end) {
      // The player's thread waits on the clock, which Robolectric moves only as the main looper idles.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
      Thread.sleep(10)
    }
    // The player is released before the assertion, so its thread stops whether the assertion
    // passes or fails.
    player.release()
    // Expected order: the item transition, the repeat mode, playWhenReady by user request,
    // buffering, then the listener's own message for the unreadable stream, then idle.
    assertEquals(
      listOf("item 7 (${Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED})", "repeat 1",
        "play true (${Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST})", "buffering",
        "error: Não foi possível carregar a mídia", "idle"),
      events
    )
  }
}
