/*
 * Holds one NetworkInterface value, checked for null at construction and exposed as a final field.
 */
package crypto.mac;

import kotlin.jvm.internal.Intrinsics;
import app.model3.NetworkInterface;

public final class MacAlgorithmHolder {

    public MacAlgorithmHolder(NetworkInterface macType) {
        Intrinsics.checkNotNullParameter(macType, "macType");
        this.macType = macType;
    }

    public final NetworkInterface macType;

}
