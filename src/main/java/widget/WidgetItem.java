/*
 * Describes one widget: a title, a layout type name and an optional list of WidgetContent entries.
 * It is built from JSON and passed as a Parcelable. title and layoutType are required by the
 * constructor, while the list may be null. The parcel holds both strings, then a 0 for a null
 * list, or a 1, the size and each element in list order. WidgetCreator reads back exactly that.
 * withDefaultLayout makes a copy whose layout type is fixed.
 */
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class WidgetItem implements Parcelable {

    @SerializedName("title")
    public final String title;

    @SerializedName("layout_type")
    public final String layoutType;

    @SerializedName("widget_content")
    public final List<WidgetContent> widgetContent;

    /**
     * Throws if title or layoutType is null. widgetContent is stored as given, without copying.
     */
    public WidgetItem(String title, String layoutType, List<WidgetContent> widgetContent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        this.title = title;
        this.layoutType = layoutType;
        this.widgetContent = widgetContent;
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return "Widget(title=" + title + ", layoutType=" + layoutType + ", widgetContent=" + widgetContent + ')';
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);
        out.writeString(layoutType);
        List list = widgetContent;
        if (list == null) out.writeInt(0);
        else {
            out.writeInt(1);
            // The size goes before the elements so the reader knows how many entries to rebuild.
            out.writeInt(list.size());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((WidgetContent) it.next()).writeToParcel(out, flags);
            }
        }
    }

    /**
     * Keeps the title and the same list reference and replaces only layoutType. Changes made
     * through either item's list show up in both.
     */
    public static WidgetItem withDefaultLayout(WidgetItem widget) {
        String widgetTitle = widget.title;
        Intrinsics.checkNotNullParameter(widgetTitle, "title");
        return new WidgetItem(widgetTitle, "CARD_VERTICAL_DEFAULT_MOVEMENT", widget.widgetContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WidgetItem)) return false;

        WidgetItem widget = (WidgetItem) o;

        if (!Intrinsics.areEqual(title, widget.title)) return false;
        if (!Intrinsics.areEqual(layoutType, widget.layoutType)) return false;
        if (!Intrinsics.areEqual(widgetContent, widget.widgetContent)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // title can skip the null check because the constructor rejects null. The list adds 0 when
        // absent.
        int result = title.hashCode() * 31;
        result = DataClasses.hashStep(layoutType, result, 31);
        result = result + (widgetContent == null ? 0 : widgetContent.hashCode());
        return result;
    }

    public static final Creator<WidgetItem> CREATOR = new WidgetCreator();

    public static final class WidgetCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String layoutType = parcel.readString();
            List list = null;
            // A 0 marker leaves list null. Otherwise exactly size entries are read, one
            // WidgetContent.CREATOR call each, so a size of 0 yields an empty list rather than
            // null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                list = new ArrayList(size);
                int index = 0;
                while (index != size) {
                    list.add(WidgetContent.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            return new WidgetItem(title, layoutType, list);
        }

        public Object[] newArray(int size) {
            return new WidgetItem[size];
        }
    }
}
