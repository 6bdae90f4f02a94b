/*
 * Opens the title details activity by intent against the stub server. It checks the header,
 * seasons and episode cards, the favourite toggle, playback start and the not-found state. Screen
 * work arrives as posted and delayed messages, so every step waits with waitFor. cards() keeps
 * only texts numbered like "1. ", which are the episode cards. loaded() tells when the presenter
 * holds the title details. favourite() asks the stub directly, so the test checks the server's
 * flag and not only the icon.
 */
package details

import account.StubServerTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.series.model.Episode
import app.series.model.Season
import app.series.model.Title
import app.titledetails.TitleDetailsPresenter
import app.util.getAuthenticationToken
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.details.DetailsActivity
import com.tv.odeon.ui.playback.PlaybackActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The title details screen, started as the catalogue screens start it (by name, with "titleId"), against the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1080dp-land")
class DetailsActivityTest : StubServerTest() {
  private fun open(titleId: String): DetailsActivity {
    login()
    val intent = Intent().setClassName("com.tv.odeon", "com.tv.odeon.ui.details.DetailsActivity").putExtra("titleId", titleId)
    return Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
  }

  /** Runs the main looper, moving its clock (the screen posts with delays), until [done]. */
  private fun waitFor(done: () -> Boolean) {
    // The deadline is ten seconds of wall time, while the looper clock moves 100 ms on each pass.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      // The short sleep lets work on other threads, such as calls to the stub, progress between
      // looper steps.
      Thread.sleep(10)
    }
  }


  /**
   * The pattern needs a leading number, a dot and a space, so "3. Title" counts and "Temporada 1"
   * does not.
   */
  private fun cards(a: DetailsActivity) = texts(a.catalogueNavigationView).filter { Regex("^\\d+\\. ").containsMatchIn(it) }

  /** The header is bound and the title's details (favourite flag, medias) have come: the buttons act on them. */
  private fun loaded(a: DetailsActivity) =
    a.catalogueTextViewSynopsis.text.isNotEmpty() && (a.presenter as TitleDetailsPresenter).titleDetails != null

  private fun favourite(titleId: String): Boolean {
    val request = Request.Builder().url(server.baseUrl() + "v2/titulo/" + titleId)
      .header("Authorization", "Bearer " + getAuthenticationToken()).build()
    val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    // Reads data.favorito_titulo from the stub's JSON, and a missing field throws instead of
    // returning false.
    return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["favorito_titulo"].asBoolean
  }

  @Test
  fun showsHeaderSeasonsAndEpisodesAndASeasonsEpisodes() {
    val details = open("4")
    waitFor { cards(details).size == 3 && details.catalogueTextViewSynopsis.text.isNotEmpty() }
    assertEquals("Cidade de Vidro", details.titleTextView.text.toString())
    assertTrue(details.catalogueTextViewSynopsis.isShown)
    assertEquals(listOf("Temporadas", "Temporada 1", "3 episódios", "Temporada 2", "2 episódios"), texts(details.seasonsRecyclerView.parent as View).filter { it.startsWith("Temporada") || it.contains("episód") })
    assertFalse(details.watchButton.isShown)
    assertFalse(details.findViewById<View>(R.id.frame_layout_home_not_found).isShown)

    // Adapter position 1 is the first season row, and clicking it reloads the cards: two episodes,
    // numbered from 1.
    details.seasonsRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    waitFor { cards(details).size == 2 }
    assertTrue(cards(details)[0].startsWith("1. "))
  }

  @Test
  fun favouriteAddsAndRemovesAndAddsAgain() {
    val details = open("1")
    waitFor { details.favoriteButton.isShown && loaded(details) }
    // Each click is followed by a wait for the matching icon before the server is asked, covering
    // add, remove and add again.
    for (expected in listOf(true, false, true)) {
      details.favoriteButton.performClick()
      val icon = if (expected) R.drawable.ic_favorite_filled_accent else R.drawable.ic_favorite
      waitFor { shadowOf(details.favoriteButton.iconLeft).createdFromResId == icon }
      assertEquals(expected, favourite("1"))
    }
  }

  @Test
  fun watchStartsPlaybackWithTheTitleAndAnEpisodeWithItsSeasonCached() {
    val movie = open("1")
    waitFor { movie.watchButton.isShown && loaded(movie) }
    movie.watchButton.performClick()
    waitFor { shadowOf(movie).peekNextStartedActivity() != null }
    val started = shadowOf(movie).nextStartedActivity
    assertEquals(PlaybackActivity::class.java.name, started.component!!.className)
    assertEquals(1L, started.getParcelableExtra<Title>("keyTitle")!!.titleId)
    // The default of true means this assert also fails if the isHLS extra is missing.
    assertFalse(started.getBooleanExtra("isHLS", true))

    val series = open("4")
    waitFor { cards(series).size == 3 }
    val row = series.catalogueNavigationView.getChildAt(0)
    val list = row.findViewById<RecyclerView>(R.id.catalogue_navigation_horizontal_grid_view)
      ?: row.findViewById(R.id.recycler_view_horizontal_movement)
    // The second card starts episode 412 and caches its whole season, with the episodes in order.
    list.getChildAt(1).performClick()
    waitFor { shadowOf(series).peekNextStartedActivity() != null }
    val episode = shadowOf(series).nextStartedActivity.getParcelableExtra<Episode>("keyEpisode")!!
    assertEquals(412L, episode._id)
    val cached = Gson().fromJson(Hawk.get<String>("cacheSeason"), Season::class.java)
    assertEquals(listOf(411L, 412L, 413L), cached.episodes.map { it._id })
  }

  @Test
  fun aMissingTitleShowsNotFoundAndRetryLoadsItAgain() {
    val details = open("999")
    val notFound = details.findViewById<View>(R.id.frame_layout_home_not_found)
    waitFor { notFound.isShown }
    assertFalse(details.catalogueContainer.isShown)
    // Comparing request counts proves the retry button sent a new request, instead of the first
    // failure still showing.
    val before = server.requestCount()
    details.dataNotFoundButtonPrimary.performClick()
    waitFor { server.requestCount() > before && notFound.isShown }
  }
}
