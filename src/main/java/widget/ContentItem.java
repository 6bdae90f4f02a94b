/*
 * Describes one content card that Gson fills from JSON using the SerializedName keys, and that can
 * travel between Android components as a Parcelable. writeToParcel writes the seven constructor
 * fields in a fixed order, and LayoutInfoCreator reads them back in that same order, so the two
 * must always change together. Each nullable label, flag and number is preceded by an int marker:
 * 0 for null, or 1 followed by the value. equals and hashCode use the same seven fields.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ContentItem implements Parcelable {

    @SerializedName("id")
    public final String id;

    @SerializedName("title")
    public final String title;

    @SerializedName("image_url")
    public final String imageUrl;

    @SerializedName("background_url")
    public final String backgroundUrl;

    @SerializedName("tag_filled")
    public final WidgetLabel tagFilled;

    @SerializedName("is4k")
    public final Boolean is4k;

    @SerializedName("elapsed_time_bar")
    public final Integer elapsedTimeBar;

    /** The card's second line (widget.WidgetMappingKt); Gson fills it, it is not parcelled. */
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * No argument is checked, so every field may be null, whether it comes from Gson, the creator
     * or a direct call.
     */
    public ContentItem(String id, String title, String imageUrl, String backgroundUrl, WidgetLabel tagFilled, Boolean is4k, Integer elapsedTimeBar) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.backgroundUrl = backgroundUrl;
        this.tagFilled = tagFilled;
        this.is4k = is4k;
        this.elapsedTimeBar = elapsedTimeBar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The text starts with LayoutInfo and prints elapsedTimeBar under the key
        // elapseTimeBarEpisode. subtitle is left out.
        return "LayoutInfo(id=" + id +
                ", title=" + title +
                ", imageUrl=" + imageUrl +
                ", backgroundUrl=" + backgroundUrl +
                ", tagFilled=" + tagFilled +
                ", is4k=" + is4k +
                ", elapseTimeBarEpisode=" + elapsedTimeBar +
                ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        out.writeString(imageUrl);
        out.writeString(backgroundUrl);
        // The marker comes first so the reader knows whether the label's own fields follow in the
        // parcel.
        if (tagFilled == null) out.writeInt(0);
        else {
            out.writeInt(1);
            tagFilled.writeToParcel(out, flags);
        }

        if (is4k == null) out.writeInt(0);
        else {
            out.writeInt(1);
            // A present flag takes two ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0.
            out.writeInt(is4k ? 1 : 0);
        }

        if (elapsedTimeBar == null) out.writeInt(0);
        else {
            out.writeInt(1);
            // The Integer is unboxed here. This is safe because the null case was handled above.
            out.writeInt(elapsedTimeBar);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentItem)) return false;

        ContentItem that = (ContentItem) o;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) return false;
        if (!Intrinsics.areEqual(backgroundUrl, that.backgroundUrl)) return false;
        if (!Intrinsics.areEqual(tagFilled, that.tagFilled)) return false;
        if (!Intrinsics.areEqual(is4k, that.is4k)) return false;
        if (!Intrinsics.areEqual(elapsedTimeBar, that.elapsedTimeBar)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, with 0 for null, is folded in as result * 31 + hash. For example, a
        // null id and a null title give 0 * 31 + 0 = 0 before imageUrl is added.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = result * 31 + (backgroundUrl == null ? 0 : backgroundUrl.hashCode());
        result = result * 31 + (tagFilled == null ? 0 : tagFilled.hashCode());
        result = result * 31 + (is4k == null ? 0 : is4k.hashCode());
        result = result * 31 + (elapsedTimeBar == null ? 0 : elapsedTimeBar.hashCode());
        return result;
    }

    public static final Creator<ContentItem> CREATOR = new LayoutInfoCreator();

    public static final class LayoutInfoCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ContentItem item;
            // Java evaluates the arguments left to right, so the reads follow the write order.
            // Each marker readInt decides whether the value after it is read; for is4k, the ints
            // 1, 0 give false and a lone 0 gives null.
            item = new ContentItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : WidgetLabel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : parcel.readInt() != 0,
                    parcel.readInt() == 0 ? null : parcel.readInt()
            );
            return item;
        }

        /**
         * Only allocates the typed array. The Parcelable framework fills it.
         */
        public Object[] newArray(int size) {
            return new ContentItem[size];
        }
    }
}
