/*
 * Holds a customer's preference set as an immutable value mapped from JSON through the
 * SerializedName keys, grouping parent-control and subtitle settings with a sync flag. copy builds
 * a changed instance, and equals, hashCode and toString cover all three fields, with null object
 * fields allowed.
 */
package app.preferences;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerPreferences {
    @SerializedName("parent_control")
    public final ParentControlPreferences parentControl;

    @SerializedName("subtitle")
    public final SubtitlesPreferences subtitles;

    @SerializedName("is_synced")
    public final boolean isSynced;

    /**
     * Bit 1 keeps parentControl, bit 2 keeps subtitles and bit 4 keeps isSynced from the source;
     * for example keepMask = 5 replaces only the subtitles.
     */
    public static CustomerPreferences copy(CustomerPreferences source, ParentControlPreferences parentControl, SubtitlesPreferences subtitles, boolean isSynced, int keepMask) {
        // keepMask 0 takes every argument as given and keepMask 7 returns a copy equal to source;
        // source is only read when some bit is set.
        if ((keepMask & 1) != 0) {
            parentControl = source.parentControl;
        }

        if ((keepMask & 2) != 0) {
            subtitles = source.subtitles;
        }

        if ((keepMask & 4) != 0) {
            isSynced = source.isSynced;
        }

        return new CustomerPreferences(parentControl, subtitles, isSynced);
    }

    public CustomerPreferences(ParentControlPreferences parentControl, SubtitlesPreferences subtitles, boolean isSynced) {
        super();
        this.parentControl = parentControl;
        this.subtitles = subtitles;
        this.isSynced = isSynced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomerPreferences)) {
            return false;
        } else {
            CustomerPreferences that = (CustomerPreferences) other;
            // Intrinsics.areEqual is null-safe, so two null groups count as equal.
            if (!Intrinsics.areEqual(this.parentControl, that.parentControl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitles, that.subtitles)) {
                return false;
            } else {
                return this.isSynced == that.isSynced;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null group adds 0, and the flag adds 1231 or 1237 as Boolean.hashCode does; with both
        // groups null and isSynced true the result is (0 * 31 + 0) * 31 + 1231 = 1231.
        int result = (this.parentControl == null ? 0 : this.parentControl.hashCode()) * 31;
        SubtitlesPreferences subtitles = this.subtitles;
        return (result + (subtitles != null ? subtitles.hashCode() : 0))
                * 31
                + (this.isSynced ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // The labels differ from the field names, printing parentControlPreferences and
        // subtitlesPreferences.
        return "CustomerPreferences(parentControlPreferences="
                + this.parentControl
                + ", subtitlesPreferences="
                + this.subtitles
                + ", isSynced="
                + this.isSynced
                + ')';
    }
}
