/*
 * Holds the parent-control settings as an immutable JSON-mapped value: an active flag, a
 * visibility flag and a string field. copy derives a changed instance, while equals and hashCode
 * cover the same three fields, so equal instances hash alike.
 */
package app.preferences;

import util.DataClasses;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ParentControlPreferences {
    @SerializedName("is_active")
    public final boolean isActive;

    @SerializedName("is_hot_visible")
    public final boolean isHotVisible;

    @SerializedName("password_hot")
    public final String passwordHot;

    public static ParentControlPreferences copy(ParentControlPreferences source, boolean isActive, boolean isHotVisible, String passwordHot, int keepMask) {
        // Bits follow field order: 1 isActive, 2 isHotVisible, 4 passwordHot, so keepMask 3
        // replaces only passwordHot.
        if ((keepMask & 1) != 0) isActive = source.isActive;
        if ((keepMask & 2) != 0) isHotVisible = source.isHotVisible;
        if ((keepMask & 4) != 0) passwordHot = source.passwordHot;

        // The constructor takes passwordHot first, so the arguments are reordered here.
        return new ParentControlPreferences(passwordHot, isActive, isHotVisible);
    }

    public ParentControlPreferences(String passwordHot, boolean isActive, boolean isHotVisible) {
        super();
        this.isActive = isActive;
        this.isHotVisible = isHotVisible;
        this.passwordHot = passwordHot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof ParentControlPreferences)) return false;
        else {
            ParentControlPreferences that = (ParentControlPreferences) other;

            if (this.isActive != that.isActive
                    || this.isHotVisible != that.isHotVisible
                    || !Intrinsics.areEqual(this.passwordHot, that.passwordHot)) {
                return false;
            }
            return true;
        }
    }

    /**
     * With passwordHot null and both flags true the result is 0 + (1231 * 31 + 1231) * 31 =
     * 1221152.
     */
    @Override
    public int hashCode() {
        // A passwordHot that Gson left null hashes as 0, as equals compares it null-safely.
        return Objects.hashCode(this.passwordHot)
                + ((((this.isActive ? 1231 : 1237)
                * 31)
                + (this.isHotVisible ? 1231 : 1237))
                * 31);
    }

    @Override
    public String toString() {
        // The printed label isActivated differs from the field name isActive.
        StringBuilder sb = new StringBuilder("ParentControlPreferences(isActivated=");
        sb.append(this.isActive);
        sb.append(", isHotVisible=");
        sb.append(this.isHotVisible);
        sb.append(", passwordHot=");

        return DataClasses.finishToString(sb, this.passwordHot, ')');
    }
}
