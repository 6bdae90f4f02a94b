/*
 * Checks how the user leaves the main, subcategories and show-more screens, and how an expired
 * session sends them to log in. Each test logs in against the stub, caches the customer and stores
 * the adult profile before building an activity. answer() replies to the confirmation dialog, and
 * isFinishing and the next started activity show the outcome. The last test builds the login
 * screen from the intent the main screen started, and checks that it finishes without starting
 * anything else.
 */
package main

import account.StubServerTest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model3.Rating
import com.orhanobut.hawk.Hawk
import com.google.android.material.textfield.TextInputEditText
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    // The menu slides open over time, so one second of looper time plus computeScroll settles it
    // before isOpen is read.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    main.sliderMenu.computeScroll()
    assertTrue(main.sliderMenu.isOpen)
    main.onBackPressed()
    // Declining keeps the activity, and only accepting the later ask finishes it.
    answer(main, false)
    assertFalse(main.isFinishing)
    main.onBackPressed()
    answer(main, true)
    assertTrue(main.isFinishing)
  }

  @Test
  fun theMenusProfileEntryAsksThenOpensProfileSelection() {
    val main = open()
    // The fourth menu row leads, once accepted, to profile selection and finishes the main screen.
    main.findViewById<RecyclerView>(R.id.recycler_view_items).getChildAt(3).performClick()
    answer(main, true)
    assertEquals(ProfileSelectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    assertTrue(main.isFinishing)
  }

  @Test
  fun theSubcategoriesAndShowMoreBackItemsLeave() {
    login(); cacheCustomer(); Hawk.put("profileId", Rating.AdultRating)
    // Both screens get the same extras: a category id and a subcategory id.
    val intent = android.content.Intent().putExtra("categoryId", "1").putExtra("subcategoryIdKey", "1")
    for (screen in listOf(com.tv.odeon.ui.subcategories.SubCategoriesActivity::class.java, com.tv.odeon.ui.showmore.ShowMoreActivity::class.java)) {
      val activity = Robolectric.buildActivity(screen, intent).setup().visible().get()
      val back = activity.findViewById<android.view.View>(R.id.constraint_layout_slider_navigation_menu_back_item)
      back.performClick() // show-more: the first press only focuses the back item
      // The second click is sent only when the first has not already finished the screen.
      if (!activity.isFinishing) back.performClick()
      assertTrue(activity.isFinishing)
    }
  }

  @Test
  fun aSessionThatCannotBeRenewedAsksToLogInAgainAndTheLoginReturnsToTheScreen() {
    login(); cacheCustomer(); Hawk.put("profileId", Rating.AdultRating)
    // Expired tokens plus a stored code that fails mean the session cannot be renewed on start.
    server.expireTokens()
    Hawk.put("codeType", "BTV_CODE"); Hawk.put("codeValue", "000000") // a stored code that no longer logs in
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().also { screens += it }.get()
    idleUntil { main.supportFragmentManager.fragments.any { it is app.fullscreen.ConfirmDialogFragment } }
    main.showTokenExpiredAlert() // raised again, as by a second failed request: it replaces the first
    // One acceptance is enough after the dialog is raised twice, because only one dialog remains
    // to answer.
    answer(main, true)
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(AuthenticationActivity::class.java.name, intent.component!!.className)
    val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().also { screens += it }.get()
    auth.findViewById<TextInputEditText>(R.id.text_input_edit_text_authentication_code).setText("483920")
    auth.findViewById<View>(R.id.button_outlined_authentication_confirm).performClick()
    idleUntil { auth.isFinishing }
    assertTrue(auth.isFinishing)
    // After a successful login the screen only finishes, starting no new activity.
    assertNull(shadowOf(auth).nextStartedActivity)
  }
}
