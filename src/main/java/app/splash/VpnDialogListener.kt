package app.splash

import android.content.Intent
import android.provider.Settings
import app.fullscreen.ConfirmDialogFragment
import com.tv.odeon.ui.splash.SplashScreenActivity

/** The VPN dialog of the host check: "Ativar VPN" opens the system's VPN settings, "Sair" closes the app. */
class VpnDialogListener(private val activity: SplashScreenActivity) : (ConfirmDialogFragment, Boolean) -> Unit {
    override fun invoke(dialog: ConfirmDialogFragment, confirmed: Boolean) {
        // The dialog is dismissed in both cases, before the app leaves for settings or closes.
        dialog.dismiss()
        if (confirmed) activity.startActivity(Intent(Settings.ACTION_VPN_SETTINGS)) else activity.finish()
    }
}
