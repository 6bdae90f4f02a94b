/*
 * Checks that CrashActivity shows the text passed in its errorDetails extra, and a fixed default
 * text when that extra is absent. shownText builds and sets up the activity for a given intent and
 * reads its error text view.
 */
package com.tv.odeon

import android.content.Intent
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  private fun shownText(intent: Intent): CharSequence =
    Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
      .findViewById<TextView>(R.id.errorTextView).text

  @Test
  fun theCrashScreenShowsItsDetailsOrTheDefaultText() {
    val app = RuntimeEnvironment.getApplication()
    // A multi-line stack trace, so the check also covers newlines and tabs passing through
    // unchanged.
    val details = "java.lang.IllegalStateException: no profile\n\tat com.tv.odeon.Main.run(Main.kt:12)"
    assertEquals(details, shownText(Intent(app, CrashActivity::class.java).putExtra("errorDetails", details)).toString())
    assertEquals("No error details available.", shownText(Intent(app, CrashActivity::class.java)).toString())
  }
}
