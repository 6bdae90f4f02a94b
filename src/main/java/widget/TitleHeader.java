/*
 * Describes a title header, read from JSON through the SerializedName keys and passed between
 * components as a Parcelable. writeToParcel writes three strings, then three optional labels, then
 * three more strings. HeaderCreator reads them back in exactly that sequence, so reordering either
 * side corrupts every field after the change. Each label is preceded by an int marker, 0 for null
 * or 1 followed by the label's own three strings. equals and hashCode cover all nine fields.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class TitleHeader implements Parcelable {

    @SerializedName("logo_url")
    public final String logoUrl;

    @SerializedName("title")
    public final String title;

    @SerializedName("subtitle")
    public final String subtitle;

    @SerializedName("tag_filled")
    public final WidgetLabel tagFilled;

    @SerializedName("tag_outlined")
    public final WidgetLabel tagOutlined;

    @SerializedName("tag_age_group")
    public final WidgetLabel tagAgeGroup;

    @SerializedName("description")
    public final String description;

    @SerializedName("background_url")
    public final String backgroundUrl;

    @SerializedName("trailer_url")
    public final String trailerUrl;

    /**
     * Nothing is checked for null, so any of the nine fields can be absent.
     */
    public TitleHeader(
            String logoUrl,
            String title,
            String subtitle,
            WidgetLabel tagFilled,
            WidgetLabel tagOutlined,
            WidgetLabel tagAgeGroup,
            String description,
            String backgroundUrl,
            String trailerUrl) {
        this.logoUrl = logoUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.tagFilled = tagFilled;
        this.tagOutlined = tagOutlined;
        this.tagAgeGroup = tagAgeGroup;
        this.description = description;
        this.backgroundUrl = backgroundUrl;
        this.trailerUrl = trailerUrl;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(logoUrl);
        out.writeString(title);
        out.writeString(subtitle);
        // The marker tells HeaderCreator whether to call WidgetLabel.CREATOR. Without it a null
        // label could not be told apart from the strings that follow.
        if (tagFilled == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            tagFilled.writeToParcel(out, flags);
        }
        if (tagOutlined == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            tagOutlined.writeToParcel(out, flags);
        }
        if (tagAgeGroup == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            tagAgeGroup.writeToParcel(out, flags);
        }
        // These three strings come after all the label blocks. The reader must also consume them
        // last.
        out.writeString(description);
        out.writeString(backgroundUrl);
        out.writeString(trailerUrl);
    }

    @Override
    public String toString() {
        // The builder stops at the trailerUrl key. The value and the closing parenthesis are
        // passed separately to DataClasses.finishToString.
        return DataClasses.finishToString(
                new StringBuilder("Header(logoUrl=")
                        .append(logoUrl)
                        .append(", title=")
                        .append(title)
                        .append(", subtitle=")
                        .append(subtitle)
                        .append(", tagFilled=")
                        .append(tagFilled)
                        .append(", tagOutlined=")
                        .append(tagOutlined)
                        .append(", tagAgeGroup=")
                        .append(tagAgeGroup)
                        .append(", description=")
                        .append(description)
                        .append(", backgroundUrl=")
                        .append(backgroundUrl)
                        .append(", trailerUrl="),
                trailerUrl,
                ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleHeader)) return false;

        TitleHeader header = (TitleHeader) o;

        if (!Intrinsics.areEqual(logoUrl, header.logoUrl)) return false;
        if (!Intrinsics.areEqual(title, header.title)) return false;
        if (!Intrinsics.areEqual(subtitle, header.subtitle)) return false;
        if (!Intrinsics.areEqual(tagFilled, header.tagFilled)) return false;
        if (!Intrinsics.areEqual(tagOutlined, header.tagOutlined)) return false;
        if (!Intrinsics.areEqual(tagAgeGroup, header.tagAgeGroup)) return false;
        if (!Intrinsics.areEqual(description, header.description)) return false;
        if (!Intrinsics.areEqual(backgroundUrl, header.backgroundUrl)) return false;
        if (!Intrinsics.areEqual(trailerUrl, header.trailerUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-based fold over the nine fields, with null counted as 0. If only
        // description is non-null, the result is description.hashCode() * 31 * 31, because the two
        // later fields each multiply by 31 and add 0.
        int result = logoUrl == null ? 0 : logoUrl.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        result = result * 31 + (tagFilled == null ? 0 : tagFilled.hashCode());
        result = result * 31 + (tagOutlined == null ? 0 : tagOutlined.hashCode());
        result = result * 31 + (tagAgeGroup == null ? 0 : tagAgeGroup.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (backgroundUrl == null ? 0 : backgroundUrl.hashCode());
        result = result * 31 + (trailerUrl == null ? 0 : trailerUrl.hashCode());
        return result;
    }

    public static final Creator<TitleHeader> CREATOR = new HeaderCreator();

    public static final class HeaderCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            TitleHeader header;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, which mirrors writeToParcel. Each label's
            // marker readInt runs right before that label's fields. For example, with a null
            // tagOutlined, the parcel holds 1 and the tagFilled strings, then a lone 0, then the
            // marker for tagAgeGroup.
            header =
                    new TitleHeader(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt() == 0
                                    ? null
                                    : WidgetLabel.CREATOR.createFromParcel(parcel),
                            parcel.readInt() == 0
                                    ? null
                                    : WidgetLabel.CREATOR.createFromParcel(parcel),
                            parcel.readInt() == 0
                                    ? null
                                    : WidgetLabel.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString());
            return header;
        }

        public Object[] newArray(int size) {
            return new TitleHeader[size];
        }
    }
}
