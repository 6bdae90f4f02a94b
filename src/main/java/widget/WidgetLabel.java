/*
 * Describes a coloured label with text, a background colour string and a text colour string. It is
 * read from JSON and written to a parcel as three strings in fixed order. TagCreator reads the
 * three strings back in the same order. The label carries no null marker of its own: ContentItem
 * and TitleHeader write a marker before embedding it. equals and hashCode compare all three
 * fields.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class WidgetLabel implements Parcelable {

    @SerializedName("description")
    public final String description;

    @SerializedName("bg_color")
    public final String backgroundColor;

    @SerializedName("text_color")
    public final String textColor;

    public WidgetLabel(String description, String backgroundColor, String textColor) {
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return DataClasses.finishToString(new StringBuilder("Tag(description=").append(description).append(", backgroundColor=").append(backgroundColor).append(", textColor="), textColor, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so each field round-trips as null without a marker.
        out.writeString(description);
        out.writeString(backgroundColor);
        out.writeString(textColor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WidgetLabel)) return false;

        WidgetLabel tag = (WidgetLabel) o;

        if (!Intrinsics.areEqual(description, tag.description)) return false;
        if (!Intrinsics.areEqual(backgroundColor, tag.backgroundColor)) return false;
        if (!Intrinsics.areEqual(textColor, tag.textColor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold with nulls counted as 0. If all three fields are null, the result is 0.
        int result = description == null ? 0 : description.hashCode();
        result = result * 31 + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = result * 31 + (textColor == null ? 0 : textColor.hashCode());
        return result;
    }

    public static final Creator<WidgetLabel> CREATOR = new TagCreator();

    public static final class TagCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, matching the write order description,
            // backgroundColor, textColor.
            return new WidgetLabel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public Object[] newArray(int size) {
            return new WidgetLabel[size];
        }
    }
}
