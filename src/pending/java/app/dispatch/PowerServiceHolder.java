/*
 * On construction, fetches the PowerManager system service through the application context rather
 * than the given context.
 */
package app.dispatch;

import android.content.Context;
import android.os.PowerManager;

public final class PowerServiceHolder {
    public PowerServiceHolder(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }
}
