/*
 * build fetches season 41 from the stub, optionally edits the JSON, stores it in Hawk under
 * cacheSeason and passes the season's first episode in the intent; launch also sets the activity
 * up. api makes authenticated calls with the session's token, both to read the season and to seed
 * a view history entry. ExoPlayer's thread waits on the looper clock, so idleUntil advances the
 * main looper 10 ms at a time and sleeps 10 ms of real time until a condition holds or ten seconds
 * pass.
 */
package com.tv.odeon.ui.playback

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.fullscreen.ConfirmDialogFragment
import app.series.model.Season
import app.util.getAuthenticationToken
import com.google.gson.Gson
import catalogue.StubSession
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.KoinContextHandler
import repository.SetupRepository

/** The player screen started as the details screen starts it (episode 411 of season 41), against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PlaybackActivityTest {
  /**
   * Starts the stub and logs in before every test; the token that api sends comes from this login.
   */
  private val session = StubSession().start()
  private val http = OkHttpClient()

  @After
  fun tearDown() = session.stop()

  private fun api(path: String, body: String? = null): String {
    val request = Request.Builder().url(session.server.baseUrl() + path)
      .header("Authorization", "Bearer " + getAuthenticationToken())
      .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    // use closes the response once its body has been read.
    return http.newCall(request).execute().use { it.body!!.string() }
  }

  /** Season 41 as the stub gives it (the details screen caches it under "cacheSeason"). */
  private fun seasonJson() = JsonParser.parseString(api("v2/temporada/41")).asJsonObject["data"].toString()

  private fun build(hls: Boolean = false, edit: (String) -> String = { it }): ActivityController<PlaybackActivity> {
    // The edit applies before caching, so the cached season and the episode in the intent both
    // come from the edited JSON.
    val json = edit(seasonJson())
    Hawk.put("cacheSeason", json)
    val episode = Gson().fromJson(json, Season::class.java).episodes[0]
    val intent = Intent().putExtra("keyEpisode", episode).putExtra("isHLS", hls)
    return Robolectric.buildActivity(PlaybackActivity::class.java, intent)
  }

  private fun launch(hls: Boolean = false, edit: (String) -> String = { it }) = build(hls, edit).setup()

  /** Runs the main looper, moving the clock the player's thread waits on, until [done]. */
  private fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      // idleFor moves the looper clock 10 ms each pass, and the sleep gives the player's own
      // thread real time to make progress.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  private fun PlaybackActivity.ready(): ExoPlayer {
    // player is read on every pass because the activity assigns it itself; the wait ends at
    // STATE_READY.
    idleUntil { player!!.playbackState == Player.STATE_READY }
    return player!!
  }

  private fun PlaybackActivity.dialogButton(id: Int) {
    // Idles first so a dialog shown from a posted task has been added; single fails if no dialog,
    // or more than one, is showing.
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
    dialog.requireView().findViewById<View>(id).performClick()
  }

  @Test
  fun theEpisodePlaysTheStubsMediaWithTheSeasonAfterIt() {
    val activity = launch().get()
    val player = activity.ready()
    // The playlist holds the season's three episodes in order, and playback starts on the first
    // with playWhenReady set.
    assertEquals(listOf("4111", "4121", "4131"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
    assertEquals("4111", player.currentMediaItem!!.mediaId)
    assertTrue(player.playWhenReady)
    assertFalse(activity.findViewById<View>(R.id.horizontal_scroll_view_playback_ads).isShown) // no ads text stored
  }

  @Test
  fun leavingSavesThePositionToTheViewHistory() {
    val controller = launch()
    val activity = controller.get()
    // Pausing and seeking to 2500 ms gives the saved position a known value.
    activity.ready().apply { playWhenReady = false; seekTo(2500) }
    activity.onBackPressed()
    // Back asks for confirmation first; the right button confirms leaving and finishes the
    // activity.
    activity.dialogButton(R.id.button_primary_fullscreen_dialog_right)
    assertTrue(activity.isFinishing)
    controller.pause().stop()
    // The save is checked through the stub: the season's JSON is read again until its
    // posicao_midia field shows 2500.
    idleUntil { seasonJson().contains("\"posicao_midia\":2500") }
  }

  @Test
  fun anHlsStreamPlaysItsSegmentsAndMovesToTheNextEpisode() {
    val activity = launch(hls = true).get()
    val player = activity.ready()
    // In HLS mode the media item points at the episode's index.m3u8 rather than the .mpd path a
    // plain launch uses.
    assertEquals("/media/4111/index.m3u8", player.currentMediaItem!!.localConfiguration!!.uri.path)
    // Playback runs past 500 ms so segments have been loaded before the skip to the next episode.
    idleUntil { player.currentPosition > 500 }
    activity.findViewById<View>(R.id.button_playback_next).performClick()
    assertEquals("4121", activity.ready().currentMediaItem!!.mediaId)
  }

  @Test
  fun theResumeDialogSeeksToTheSavedPositionOrToTheStart() {
    // Posts a view history entry at 4000 ms for media 4111, so the launch that follows offers to
    // resume.
    api("v2/visualizacao/", """{"midia_id":4111,"posicao":4000,"proxy_pass":""}""")
    val resumed = launch()
    // The right button resumes at the saved 4000 ms; on the second launch the left button starts
    // from 0, and both leave playWhenReady on.
    resumed.get().dialogButton(R.id.button_primary_fullscreen_dialog_right)
    assertEquals(4000, resumed.get().player!!.currentPosition)
    assertTrue(resumed.get().player!!.playWhenReady)
    resumed.pause().stop().destroy()

    val restarted = launch().get()
    restarted.dialogButton(R.id.button_primary_fullscreen_dialog_left)
    assertEquals(0, restarted.player!!.currentPosition)
    assertTrue(restarted.player!!.playWhenReady)
  }

  @Test
  fun nextEpisodeGoesToTheNextItem() {
    val activity = launch().get()
    activity.ready()
    activity.findViewById<View>(R.id.button_playback_next).performClick()
    assertEquals("4121", activity.player!!.currentMediaItem!!.mediaId)
    activity.ready()
  }

  @Test
  fun atTheEndOfAnEpisodeTheCountdownMovesToTheNextOne() {
    val activity = launch().get()
    // Seeks close to the episode's end so the countdown's circular progress bar appears.
    activity.ready().seekTo(9_800)
    idleUntil { activity.getCircularProgressBar().visibility == View.VISIBLE }
    assertEquals(View.VISIBLE, activity.nextEpisodeText.value.visibility)
    // Moves the looper clock 11 seconds, past the countdown, after which the next item plays with
    // the bar hidden.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
    assertEquals("4121", activity.player!!.currentMediaItem!!.mediaId)
    assertEquals(View.GONE, activity.getCircularProgressBar().visibility)
    assertTrue(activity.player!!.playWhenReady)
  }

  @Test
  fun theRepeatControlCyclesOffOneAllWithASeason() {
    val activity = launch().get()
    val repeat = activity.findViewById<View>(R.id.button_playback_repeat)
    // Three clicks give ONE, ALL, then OFF, so the cycle comes back to OFF after its third step.
    val modes = (1..3).map { repeat.performClick(); activity.player!!.repeatMode }
    assertEquals(listOf(Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_OFF), modes)
  }

  @Test
  fun theSubtitlesReachThePlayerAndTheTrackSelectorChoosesOne() {
    val activity = launch().get()
    val player = activity.ready()
    // The text track groups of the current tracks; this episode carries two.
    fun subtitles() = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
    idleUntil { subtitles().size == 2 }
    assertEquals(listOf("pt", "en"), subtitles().map { it.getTrackFormat(0).language })
    // No subtitle is selected until the user picks one.
    assertTrue(subtitles().none { it.isSelected })

    activity.findViewById<View>(R.id.button_playback_tracks).performClick() // on the controls
    val selector = activity.findViewById<LinearLayout>(R.id.linear_layout_playback_tracks)
    val rows = (0 until selector.childCount).map { selector.getChildAt(it) as TextView }
    // The selector lists an audio header and its track, then a subtitles header and the subtitle
    // languages by name.
    assertEquals(listOf("Áudio", "und", "Legendas", "Português", "Inglês"), rows.map { it.text.toString() })
    rows.single { it.text == "Inglês" }.performClick()
    // Choosing a row closes the selector.
    assertEquals(View.GONE, selector.visibility)
    // Waits until the English track is selected and a cue is showing, whose text starts with the
    // title and the en marker.
    idleUntil { subtitles().any { it.isSelected } && player.currentCues.cues.isNotEmpty() }
    assertEquals("en", subtitles().single { it.isSelected }.getTrackFormat(0).language)
    assertTrue(player.currentCues.cues[0].text.toString().startsWith("Cidade de Vidro (en) "))
  }

  @Test
  fun theControlsHideAWhileAfterTheLastKeyAndAKeyShowsThemAgain() {
    val activity = launch().get()
    val controls = activity.playbackControls()
    fun key() = activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
    // 4 s idle, a key, then 4 s more leave the controls shown, so the key restarted the hide
    // delay; 2 s later, 6 s after the key, they are hidden.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    key()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    assertTrue(controls.isVisible)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertFalse(controls.isVisible)
    key()
    assertTrue(controls.isVisible)
  }

  @Test
  fun theSetupsAdsTextScrollsAcrossThePlayerOnce() {
    // Loads the setup from the stub into the repository, which provides the ads text the player
    // shows.
    KoinContextHandler.get().get<SetupRepository>().loadSetup().blockingGet() // as the splash stores it
    // Only create runs here, so the text's start position can be read before the animation begins.
    val controller = build().create()
    val ads = controller.get().findViewById<TextView>(R.id.text_view_playback_ads)
    val scroll = controller.get().findViewById<View>(R.id.horizontal_scroll_view_playback_ads)
    assertEquals("Assine o plano completo e assista em 4K!", ads.text.toString())
    assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(ads.visibility, scroll.visibility)) // from the right edge
    // The text starts off screen at the right edge: translationX equals the display width in
    // pixels.
    assertEquals(controller.get().resources.displayMetrics.widthPixels.toFloat(), ads.translationX)
    controller.start().postCreate(null).resume().visible() // Robolectric runs the animation's frames to its end
    assertEquals(-ads.width.toFloat(), ads.translationX) // it has left on the left
    // When the animation ends both views are gone, so the text crosses only once.
    assertEquals(listOf(View.GONE, View.GONE), listOf(ads.visibility, scroll.visibility))
  }

  @Test
  fun aStreamErrorShowsItsMessage() {
    // Rewrites the first episode's media path to one the stub answers with an error, so loading
    // fails.
    val activity = launch { it.replace("/media/4111.mpd", "/media/9999.mpd") }.get()
    idleUntil { activity.player!!.playerError != null }
    // Idles once more so the toast posted after the error has been shown.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Não foi possível carregar a mídia", ShadowToast.getTextOfLatestToast())
  }
}
