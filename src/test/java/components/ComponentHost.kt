package components

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tv.odeon.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A plain activity with the app's theme that hosts one component at a time (no screen holds them yet). */
class ComponentHost : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme has to be applied before super.onCreate, so that the views inflated during
    // creation pick up the app's attributes.
    setTheme(R.style.OdeonTheme)
    super.onCreate(savedInstanceState)
    setContentView(FrameLayout(this))
  }

  /** Puts [view] on screen at 1280x720 and lets it lay out. */
  fun <T : View> show(view: T): T {
    (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
      .addView(view, FrameLayout.LayoutParams(1280, 720))
    settle()
    return view
  }

  fun settle() {
    val root = window.decorView
    // Measures the whole window at exactly 1280x720 and not only the component, so parents and
    // children agree on one size.
    root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1280, 720)
    // Runs the work the layout posted, such as adapter binds, before the test reads the views.
    shadowOf(Looper.getMainLooper()).idle()
  }

  companion object {
    /**
     * setup() runs the activity through create, start and resume.
     */
    fun start(): ComponentHost = Robolectric.buildActivity(ComponentHost::class.java).setup().get()
  }
}
