/*
 * Starts UpdateActivity against the store data the stub serves and checks whether the installed
 * version gets an optional or a forced update. The installed versionName comes from the package
 * manager, which Robolectric lets a test rewrite before the activity starts. Koin is stopped after
 * each test so the next one starts it fresh.
 */
package com.tv.odeon.ui.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tv.odeon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in store (stubs/stubs/store/updates.json) offers 2.6.0 and supports 2.5.0 and later. */
@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {
  private val app = RuntimeEnvironment.getApplication()

  @After
  fun tearDown() {
    stopKoin()
  }

  private fun start(): UpdateActivity =
    Robolectric.buildActivity(UpdateActivity::class.java, Intent(app, UpdateActivity::class.java)).setup().get()

  private fun UpdateActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
  private fun UpdateActivity.visibility(id: Int) = findViewById<View>(id).visibility

  @Test
  fun theInstalledVersionGetsAnOptionalUpdateFromTheStore() {
    val screen = start()
    assertEquals("2.6.0", screen.text(R.id.text_view_update_new_version))
    assertEquals("Nova busca por gênero e correções na reprodução.", screen.text(R.id.text_view_update_release_note))
    // An optional update shows the getapps description and the skip button, and hides the forced
    // message.
    assertEquals(app.getString(R.string.update_description_getapps), screen.text(R.id.text_view_update_description))
    assertEquals(View.GONE, screen.visibility(R.id.text_view_update_forced_message))
    assertEquals(View.VISIBLE, screen.visibility(R.id.button_update_skip))
    screen.findViewById<View>(R.id.button_update_update).performClick()
    // The update button opens the store page through a market URI for the app's package.
    assertEquals("market://details?id=com.tv.odeon", shadowOf(app).nextStartedActivity.dataString)
  }

  @Test
  fun aVersionOlderThanTheSupportedOneGetsAForcedUpdate() {
    // Setting the installed version to 2.4.1, below the supported 2.5.0, makes the update forced:
    // the message shows and skip is hidden.
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.4.1"
    val screen = start()
    assertEquals("2.6.0", screen.text(R.id.text_view_update_new_version))
    assertEquals(View.VISIBLE, screen.visibility(R.id.text_view_update_forced_message))
    assertEquals(View.GONE, screen.visibility(R.id.button_update_skip))
  }
}
