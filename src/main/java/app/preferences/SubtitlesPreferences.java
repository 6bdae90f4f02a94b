/*
 * Holds subtitle font color and size as an immutable JSON-mapped value whose boxed fields may be
 * null, with value equality over both.
 */
package app.preferences;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitlesPreferences {
    @SerializedName("font_color")
    public final Integer fontColor;

    @SerializedName("font_size")
    public final Float fontSize;

    /**
     * Takes size before color, the reverse of the field order.
     */
    public SubtitlesPreferences(Float fontSize, Integer fontColor) {
        super();
        this.fontColor = fontColor;
        this.fontSize = fontSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtitlesPreferences)) {
            return false;
        } else {
            SubtitlesPreferences that = (SubtitlesPreferences) other;
            if (!Intrinsics.areEqual(this.fontColor, that.fontColor)) {
                return false;
            } else {
                // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f.
                return Intrinsics.areEqual(this.fontSize, that.fontSize);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so color 0 with size null hashes as 0 * 31 + 0 = 0.
        int result = (this.fontColor == null ? 0 : this.fontColor.hashCode()) * 31;
        Float size = this.fontSize;
        return result + (size != null ? size.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubtitlesPreferences(color=" + this.fontColor + ", size=" + this.fontSize + ")";
    }
}
