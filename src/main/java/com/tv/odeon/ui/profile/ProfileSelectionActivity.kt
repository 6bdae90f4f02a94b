/*
 * onCreate wires the configurations button and asks the presenter to load the profiles and refresh
 * the customer. The presenter then calls back showProfiles, playSlideshow and the subscription
 * methods. showProfiles rebuilds one focusable button per profile; focus and click hand the
 * profile's Rating to the app/profile handlers. The one state the activity owns is the slideshow
 * Timer, which is replaced on every playSlideshow and cancelled in onDestroy. Leaving to the main
 * screen always goes through openMainScreen, which stores the rating before starting it.
 */
package com.tv.odeon.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.fullscreen.ConfirmDialogFragment
import app.config.ProfileConfig
import app.model.ExpirationInfo
import app.model3.Rating
import app.profile.selection.ProfileDialogResultHandler
import app.profile.selection.ProfileSelectionPresenter
import app.profile.selection.ProfileSelectionView
import app.profile.selection.ProfileTypeClickHandler
import app.profile.selection.ProfileTypeSelectHandler
import app.profile.selection.SlideshowTimerTask
import app.theme.BaseThemedActivity
import app.ui.ClickHandler
import app.util.ActivityExtensionsKt
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.utils.custom.BackgroundImageViewSwitcher
import java.util.Timer
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The customer's profiles (Privê hidden unless parental control shows it), a slideshow of the
 * focused profile's images and the trial notice; choosing a profile stores it ("profileId") and
 * opens the main screen; the configurations button opens configurations (ClickHandler), back asks
 * before leaving.
 */
class ProfileSelectionActivity : BaseThemedActivity(), ProfileSelectionView {
    /**
     * The presenter gets this activity as its parameter and is created on the first .value in
     * onCreate.
     */
    @JvmField val viewModelLazy: Lazy<ProfileSelectionPresenter> = inject { parametersOf(this) }
    /**
     * The lookup is lazy because the view exists only after setContentView.
     */
    @JvmField val imageSwitcher: Lazy<BackgroundImageViewSwitcher> = lazy { findViewById<BackgroundImageViewSwitcher>(R.id.image_switcher_profile_selection) }
    /**
     * The timer is null until the first playSlideshow.
     */
    private var slideshow: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_selection)
        findViewById<View>(R.id.button_profile_selection_configurations).setOnClickListener(ClickHandler(7, this))
        // Profiles load before the customer refresh.
        viewModelLazy.value.loadProfiles()
        viewModelLazy.value.refreshCustomer()
    }

    override fun showProfiles(profiles: ArrayList<*>?) {
        val list = findViewById<LinearLayout>(R.id.linear_layout_profiles)
        // The list is cleared first, so a second call does not duplicate the buttons.
        list.removeAllViews()
        profiles?.forEach { profile ->
            val rating = if ((profile as ProfileConfig).type == Rating.PriveRating.title) Rating.PriveRating else Rating.AdultRating
            list.addView(ODButtonPrimary(this, null).apply {
                title = profile.type
                isFocusable = true
                // The handler is built per click and gets the rating captured for this button.
                setOnClickListener { ProfileTypeClickHandler(this@ProfileSelectionActivity).invoke(rating) }
                // Only gaining focus reports the profile; losing focus does nothing.
                setOnFocusChangeListener { _, hasFocus -> if (hasFocus) ProfileTypeSelectHandler(this@ProfileSelectionActivity).invoke(rating) }
            })
        }
        // Focus goes to the first profile; with an empty list nothing is focused.
        list.getChildAt(0)?.requestFocus()
    }

    override fun playSlideshow(images: ArrayList<*>, duration: Long) {
        // The previous timer is cancelled first, so two slideshows never run at once.
        slideshow?.cancel()
        // The task runs on the Timer's own thread, at once and then every duration ms. It gets a
        // fresh IntRef starting at 0.
        slideshow = Timer().apply { schedule(SlideshowTimerTask(this@ProfileSelectionActivity, images, Ref.IntRef()), 0, duration) }
    }

    /** Privê with parental control active. */
    override fun navigateToHome() = openMainScreen(Rating.PriveRating)

    override fun showSubscriptionOffer(info: ExpirationInfo) {
        findViewById<TextView>(R.id.text_view_profile_selection_subscription).apply {
            // A null daysLeft shows 0.
            text = getString(R.string.profile_selection_trial, info.daysLeft ?: 0)
            visibility = View.VISIBLE
        }
    }

    override fun showSubscribePrompt() {
        ActivityExtensionsKt.showDialog(this, null, getString(R.string.profile_selection_subscribe), null, null, true,
            { dialog: ConfirmDialogFragment, _: Boolean -> dialog.dismiss() }, 1 or 4 or 8)
    }

    override fun hideSubscriptionOffer() {
        findViewById<View>(R.id.text_view_profile_selection_subscription).visibility = View.GONE
    }

    /** Stores the chosen profile where the theme and the catalogue read it, then opens the main screen. */
    fun openMainScreen(rating: Rating) {
        // The key is "profileId".
        Hawk.put("profileId", rating)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing means back from the main screen does not return here.
        finish()
    }

    override fun onBackPressed() {
        ActivityExtensionsKt.showDialog(this, null, getString(R.string.main_exit_description), getString(R.string.alert_button_text_positive),
            getString(R.string.alert_button_text_negative), true, ProfileDialogResultHandler(this), 1)
    }

    override fun onDestroy() {
        // Cancelling stops the timer thread from running tasks against a destroyed activity.
        slideshow?.cancel()
        super.onDestroy()
    }
}
