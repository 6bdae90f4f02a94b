package ui

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity; it adds nothing to AppCompatActivity. */
open class BaseActivity : AppCompatActivity()
