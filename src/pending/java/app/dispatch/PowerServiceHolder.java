package app.dispatch;

import android.content.Context;
import android.os.PowerManager;

public final class PowerServiceHolder {
    public PowerServiceHolder(Context context) {
        PowerManager systemService = (PowerManager) context.getApplicationContext().getSystemService("power");
    }
}
