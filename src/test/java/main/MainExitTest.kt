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

/**
 * The screens' ways out: on the main screen back opens the menu, then asks, and the menu's profile
 * and exit entries ask first; the back item of the subcategories and show-more menus leaves.
 */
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

  @Test
  fun theSubcategoriesAndShowMoreBackItemsLeave() {
    login(); cacheCustomer(); Hawk.put("profileId", Rating.AdultRating)
    val intent = android.content.Intent().putExtra("categoryId", "1").putExtra("subcategoryIdKey", "1")
    for (screen in listOf(com.tv.odeon.ui.subcategories.SubCategoriesActivity::class.java, com.tv.odeon.ui.showmore.ShowMoreActivity::class.java)) {
      val activity = Robolectric.buildActivity(screen, intent).setup().visible().get()
      val back = activity.findViewById<android.view.View>(R.id.constraint_layout_slider_navigation_menu_back_item)
      back.performClick() // show-more: the first press only focuses the back item
      if (!activity.isFinishing) back.performClick()
      assertTrue(activity.isFinishing)
    }
  }
}
