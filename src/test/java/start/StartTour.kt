/*
 * Walks the app's start screen by screen and prints what each screen shows. show() prints the
 * shown texts of an activity, follow() runs the main looper until that activity starts another,
 * and open() builds the activity named in the intent. A first launch has no token and goes through
 * sign-in with a code. A second launch, now holding the token, plays the splash video, then shows
 * the profiles and the main screen. System properties point the host check at the stub and are
 * cleared at the end.
 */
package start

import account.StubServerTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.CatalogueRowAdapter
import app.ui.state.ContentStateSource
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The README's start command (not part of the normal run): the launcher under Robolectric against
 * the stub server, printing screen by screen what each shows, up to the main screen's start.
 */
@RunWith(RobolectricTestRunner::class)
class StartTour : StubServerTest() {
  override val presetAddress = false // a fresh process: the launcher's host check chooses the address

  private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
    // A hidden view is skipped together with all of its children.
    if (!view.isShown) return out
    // Newlines are flattened so each text prints on one line.
    if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace('\n', ' ')
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    return out
  }

  private fun show(screen: Activity, vararg notes: String) {
    println("== ${screen.javaClass.simpleName}")
    // distinct() drops texts that repeat across views.
    texts(screen.window.decorView).distinct().forEach { println("   \"$it\"") }
    notes.forEach { println("   $it") }
  }

  private fun follow(screen: Activity): Intent {
    var started: Intent? = null
    val deadline = System.currentTimeMillis() + 15_000
    // Each step idles the main looper and then sleeps 10 ms for background work, for up to 15
    // seconds; if nothing was started in that time, the tour fails.
    while (started == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
      started = shadowOf(screen).nextStartedActivity
    }
    val to = started ?: error("${screen.javaClass.simpleName} started nothing")
    println("   -> starts ${to.component!!.className}")
    return to
  }

  /**
   * The class comes from the intent's component name, so any screen that follow() returns can be
   * opened.
   */
  private fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

  @Test
  fun tour() {
    // The host list and the fallback both name the stub, so whichever address the host check
    // settles on is the stub.
    System.setProperty("odeon.api.hosts", server.baseUrl("api.odeon.test"))
    System.setProperty("odeon.api.fallback", server.baseUrl("api.odeon.test"))
    println("\n== Start: the launcher, API at ${server.baseUrl("api.odeon.test")} (stub server), no token yet")
    val splash = Robolectric.buildActivity(com.tv.odeon.ui.splash.SplashScreenActivity::class.java).setup().get()
    show(splash, "(host check, no token)")
    val auth = open(follow(splash))
    show(auth)
    println("   types the access code 483920 and confirms")
    auth.findViewById<TextInputEditText>(R.id.text_input_edit_text_authentication_code).setText("483920")
    auth.findViewById<ODButtonPrimary>(R.id.button_outlined_authentication_confirm).performClick()
    // The started intent is not used; this only waits until sign-in moves on.
    follow(auth)

    println("\n== Next start: the launcher again, now with the session token")
    val splash2 = Robolectric.buildActivity(com.tv.odeon.ui.splash.SplashScreenActivity::class.java).setup().get()
    show(splash2, "(host check, settings and preferences loaded)")
    val videoIntent = follow(splash2)
    // The video address comes from the content state the splash loaded. Registering it with a 3000
    // ms duration lets ShadowMediaPlayer play it.
    val media = koin.get<ContentStateSource>().getCurrent()!!.splashScreenMedia!!
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), ShadowMediaPlayer.MediaInfo(3000, 0))
    val video = open(videoIntent)
    show(video, "plays $media")
    // Four seconds outlast the three-second video, so it ends and the profile screen is started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    val profiles = open(follow(video))
    val list = profiles.findViewById<LinearLayout>(R.id.linear_layout_profiles)
    show(profiles, "profiles: " + (0 until list.childCount).joinToString { (list.getChildAt(it) as ODButtonPrimary).title.toString() })
    println("   chooses ${(list.getChildAt(0) as ODButtonPrimary).title}")
    list.getChildAt(0).performClick()
    // The main screen is built from the started class but without its intent; the profile it reads
    // is the stored one printed next.
    val main = Robolectric.buildActivity(Class.forName(follow(profiles).component!!.className) as Class<Activity>).setup().visible().get()
    println("   profile stored: ${Hawk.get<Any>("profileId")}")
    val rows = main.findViewById<RecyclerView>(R.id.catalogue_view_home)
    // One 15-second deadline covers both waits.
    val deadline = System.currentTimeMillis() + 15_000
    while ((rows.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    // the header follows the focused title once it has kept the focus for 500 ms
    val synopsis = main.findViewById<android.widget.TextView>(R.id.text_view_synopsis)
    while (synopsis.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    show(main, "menu: " + texts(main.findViewById(R.id.recycler_view_items)).joinToString(),
      "home rows: " + (rows.adapter as CatalogueRowAdapter).rows.joinToString { "${it.title} (${it.items.size})" })
    println()
    // Cleared so later tests in the same JVM do not find the stub addresses.
    System.clearProperty("odeon.api.hosts"); System.clearProperty("odeon.api.fallback")
  }
}
