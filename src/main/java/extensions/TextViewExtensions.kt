package extensions

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dto.CatalogueTagContent
import com.tv.odeon.R

/** The text, shown only when it is not blank. */
fun TextView.setTextAndVisibility(value: String?) {
    // The text is set even when blank, so an old value never stays behind a hidden view.
    text = value
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * A header tag: its description in its text colour (color when that does not parse) on its
 * background colour (colorWhiteTV when that does not parse); hidden without a description.
 */
fun TextView.showView(tag: CatalogueTagContent?, color: Int) {
    if (tag == null || tag.description.isNullOrBlank()) {
        visibility = View.GONE
        return
    }
    text = tag.description
    // runCatching turns a null or unparsable colour into the fallback instead of an exception.
    setTextColor(runCatching { Color.parseColor(tag.textColor) }.getOrDefault(color))
    // With no background nothing is tinted, but the text and visibility still change.
    background?.setTint(runCatching { Color.parseColor(tag.backgroundColor) }
        .getOrDefault(ContextCompat.getColor(context, R.color.colorWhiteTV)))
    visibility = View.VISIBLE
}
