package main

import account.StubServerTest
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.model3.Rating
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's ways out: back opens the menu, then asks; the menu's profile and exit entries ask first. */
@RunWith(RobolectricTestRunner::class)
class MainExitTest : StubServerTest() {
  private fun open(): MainActivity {
    login(); cacheCustomer(); Hawk.put("profileId", Rating.AdultRating)
    return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
  }

  @Test
  fun backOpensTheMenuThenAsksBeforeLeaving() {
    val main = open()
    main.onBackPressed()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    main.sliderMenu.computeScroll()
    assertTrue(main.sliderMenu.isOpen)
    main.onBackPressed()
    answer(main, false)
    assertFalse(main.isFinishing)
    main.onBackPressed()
    answer(main, true)
    assertTrue(main.isFinishing)
  }

  @Test
  fun theMenusProfileEntryAsksThenOpensProfileSelection() {
    val main = open()
    main.findViewById<RecyclerView>(R.id.recycler_view_items).getChildAt(3).performClick()
    answer(main, true)
    assertEquals(ProfileSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    assertTrue(main.isFinishing)
  }
}
