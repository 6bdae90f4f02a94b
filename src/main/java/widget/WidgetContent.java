/*
 * Immutable value for one entry of a widget, read from JSON under the Gson field names and passed
 * between Android components as a Parcelable. equals and hashCode use all seven fields, and
 * toString lists them. writeToParcel and the nested creator must write and read the fields in
 * exactly the same order. Each nullable object or number is preceded by a 0 or 1 flag.
 */
package widget;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class WidgetContent implements Parcelable {

    /**
     * Creator Android uses to rebuild instances from a Parcel; its read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<WidgetContent> CREATOR = new WidgetContentCreator();

    @SerializedName("id")
    public final String id;
    @SerializedName("item_position")
    public final int itemPosition;
    @SerializedName("total_items")
    public final int totalItems;
    @SerializedName("redirect_to")
    public final String redirectTo;
    @SerializedName("layout_info")
    public final ContentItem layoutInfo;
    @SerializedName("header")
    public final TitleHeader header;
    @SerializedName("elapsed_time_bar")
    public final Integer elapsedTimeBar;

    /**
     * Short form for entries with no header or progress value: redirectTo is fixed to
     * SCREEN_TITLE_DETAILS, and header and elapsedTimeBar are null.
     */
    public WidgetContent(String id, int itemPosition, int totalItems, ContentItem hlsInfo) {
        this(id, itemPosition, totalItems, "SCREEN_TITLE_DETAILS", hlsInfo, null, null);
    }

    public WidgetContent(String id, int itemPosition, int totalItems, String redirectTo, ContentItem hlsInfo, TitleHeader titleHeader, Integer elapsedTimeBar) {
        // redirectTo is the only argument checked, so a null there throws; every other reference
        // field may be null.
        Intrinsics.checkNotNullParameter(redirectTo, "redirectTo");
        this.id = id;
        this.itemPosition = itemPosition;
        this.totalItems = totalItems;
        this.redirectTo = redirectTo;
        this.layoutInfo = hlsInfo;
        this.header = titleHeader;
        this.elapsedTimeBar = elapsedTimeBar;
    }

    public final int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetContent)) {
            return false;
        }

        WidgetContent widgetContent = (WidgetContent) obj;
        String otherId = widgetContent.id;
        String ownId = this.id;
        if (!Intrinsics.areEqual(ownId, otherId)) {
            return false;
        }

        // Primitive fields are compared directly; the other fields go through the null-aware
        // areEqual.
        if (this.itemPosition != widgetContent.itemPosition) {
            return false;
        }

        if (this.totalItems != widgetContent.totalItems) {
            return false;
        }

        return Intrinsics.areEqual(this.redirectTo, widgetContent.redirectTo) && Intrinsics.areEqual(this.layoutInfo, widgetContent.layoutInfo) && Intrinsics.areEqual(this.header, widgetContent.header) && Intrinsics.areEqual(this.elapsedTimeBar, widgetContent.elapsedTimeBar);
    }

    public final int hashCode() {
        String id = this.id;
        // Each field is folded in with multiplier 31, and nulls count as 0. Example: a null id,
        // itemPosition 2 and totalItems 5 give ((0*31 + 2)*31 + 5)*31 = 2077 before hashStep adds
        // redirectTo.
        int partialHash = DataClasses.hashStep(this.redirectTo, (((((id == null ? 0 : id.hashCode()) * 31) + this.itemPosition) * 31) + this.totalItems) * 31, 31);
        ContentItem hlsInfo = this.layoutInfo;
        int hashCode = (partialHash + (hlsInfo == null ? 0 : hlsInfo.hashCode())) * 31;
        TitleHeader titleHeader = this.header;
        int hashCode2 = (hashCode + (titleHeader == null ? 0 : titleHeader.hashCode())) * 31;
        Integer elapsed = this.elapsedTimeBar;
        return hashCode2 + (elapsed != null ? elapsed.hashCode() : 0);
    }

    public final String toString() {
        String id = this.id;
        int itemPosition = this.itemPosition;
        int totalItems = this.totalItems;
        String redirectTo = this.redirectTo;
        ContentItem hlsInfo = this.layoutInfo;
        TitleHeader titleHeader = this.header;
        Integer elapsed = this.elapsedTimeBar;
        StringBuilder sb = new StringBuilder("WidgetContent(id=");
        sb.append(id);
        sb.append(", itemPosition=");
        sb.append(itemPosition);
        sb.append(", totalItems=");
        sb.append(totalItems);
        sb.append(", redirectTo=");
        sb.append(redirectTo);
        sb.append(", layoutInfo=");
        sb.append(hlsInfo);
        sb.append(", header=");
        sb.append(titleHeader);
        sb.append(", elapseTimeBar=");
        sb.append(elapsed);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");

        parcel.writeString(this.id);
        parcel.writeInt(this.itemPosition);
        parcel.writeInt(this.totalItems);
        parcel.writeString(this.redirectTo);
        ContentItem hlsInfo = this.layoutInfo;
        // A 0 marks an absent object. A 1 marks a present one and is followed by that object's own
        // fields; the creator reads the flag to decide whether to decode it.
        if (hlsInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            hlsInfo.writeToParcel(parcel, flags);
        }
        TitleHeader titleHeader = this.header;
        if (titleHeader == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            titleHeader.writeToParcel(parcel, flags);
        }
        Integer elapsed = this.elapsedTimeBar;
        if (elapsed == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The boxed value is unboxed so it can be written as an int after its flag.
            parcel.writeInt(elapsed);
        }
    }

    public static final class WidgetContentCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Integer elapsedTimeBar;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            int itemPosition = parcel.readInt();
            int totalItems = parcel.readInt();
            String redirectTo = parcel.readString();
            // Reads follow the write order exactly: id, the two ints, redirectTo, then each
            // flagged nullable value.
            ContentItem layoutInfo = parcel.readInt() == 0 ? null : ContentItem.CREATOR.createFromParcel(parcel);
            TitleHeader header = parcel.readInt() == 0 ? null : TitleHeader.CREATOR.createFromParcel(parcel);
            if (parcel.readInt() == 0) {
                elapsedTimeBar = null;
            } else {
                elapsedTimeBar = Integer.valueOf(parcel.readInt());
            }

            return new WidgetContent(id, itemPosition, totalItems, redirectTo, layoutInfo, header, elapsedTimeBar);
        }

        public final Object[] newArray(int size) {
            // Typed array for Parcelable array support; every element starts as null.
            return new WidgetContent[size];
        }
    }
}
