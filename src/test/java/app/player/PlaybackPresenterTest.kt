/*
 * Checks that saveStopPoint posts the media ID, position and URL to the stub's view history, and
 * that it reports the outcome through the success or error callback. The callbacks record "saved"
 * or the error message in outcomes.
 */
package app.player

import app.media.Media
import catalogue.StubSession
import com.tv.odeon.ui.playback.ErrorCallback
import com.tv.odeon.ui.playback.SuccessCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackPresenterTest {
  private val session = StubSession().start()
  private val presenter = KoinContextHandler.get().get<PlaybackPresenter> { parametersOf(null) }
  private val outcomes = mutableListOf<String>()
  private val success = object : SuccessCallback { override fun invoke() { outcomes += "saved" } }
  private val error = object : ErrorCallback { override fun invoke(message: String) { outcomes += message } }

  @After
  fun tearDown() = session.stop()

  /**
   * Only the ID and URL matter to these tests. The other fields are null and the last one is
   * false.
   */
  private fun media(id: Long) = Media(id, "http://media.test/$id.mp4", null, null, null, null, null, null, null, null, false)

  @Test
  fun theStopPointGoesToTheViewHistory() {
    presenter.saveStopPoint(media(1001), 4200, success, error)
    // This is asserted with no wait, so the callback must run before saveStopPoint returns.
    assertEquals(listOf("saved"), outcomes)
    // takeRequest blocks until a request arrives. The sequence skips earlier requests until it
    // reaches the view-history POST.
    val post = generateSequence { session.server.takeRequest() }.first { it.path!!.contains("visualizacao") }
    assertEquals("POST", post.method)
    assertEquals("""{"midia_id":1001,"posicao":4200,"proxy_pass":"http://media.test/1001.mp4"}""", post.body.readUtf8())
  }

  @Test
  fun anUnknownMediaReportsTheError() {
    presenter.saveStopPoint(media(999), 10, success, error)
    // outcomes is passed as the assertion message. The stub answers 404 for media 999, and the
    // error text starts with that status.
    assertTrue(outcomes.toString(), outcomes.first().startsWith("HTTP 404"))
    assertTrue("saved" !in outcomes)
  }
}
