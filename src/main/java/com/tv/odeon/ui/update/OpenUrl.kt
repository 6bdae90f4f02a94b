package com.tv.odeon.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this address with whatever app handles it (the store or a browser). */
fun String.openUrl(context: Context) {
  // Throws ActivityNotFoundException when no installed app handles the address.
  context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
}
