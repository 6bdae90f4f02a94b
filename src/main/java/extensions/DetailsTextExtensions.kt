package extensions

import android.widget.TextView

/** setTextAndVisibility under the names the details screen calls it by (its subtitle and synopsis, its tags). */
fun TextView.showNullableText(value: String?) = setTextAndVisibility(value)

fun TextView.showTagText(value: String?) = setTextAndVisibility(value)
