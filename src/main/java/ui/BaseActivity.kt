package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity (the first commit also names it activity.BaseActivity,
 * appcompat.BaseActivity and p7.BaseActivity); it adds nothing to AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity()
