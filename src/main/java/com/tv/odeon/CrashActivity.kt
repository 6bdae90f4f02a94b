/*
 * Shows a crash screen whose text comes from the "errorDetails" intent extra, with a fixed message
 * when that extra is absent.
 */
package com.tv.odeon

import android.os.Bundle
import android.widget.TextView
import ui.BaseActivity

class CrashActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_crash)

    val errorTextView = findViewById<TextView>(R.id.errorTextView)
    errorTextView.text = intent.getStringExtra("errorDetails") ?: "No error details available."
  }
}
