/*
 * Turns a list of widget sections into catalogue rows for display. Each WidgetItem becomes one
 * CatalogueRow, whose items are built from its widgetContent entries. Each item carries the
 * entry's id, text, image, badge, position in the row and progress values. The row and its items
 * take their ItemKind from the section's layoutType. Rows whose kind resolves to NONE are then
 * removed in place, and the remaining rows keep their order.
 */
package widget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import catalogue.CatalogueItem;
import catalogue.CatalogueRow;
import catalogue.ItemBadge;
import catalogue.ItemKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import position.ItemPosition;

public final class WidgetMappingKt {
    /**
     * Returns a new list. A null section or null content yields an empty item list, and an empty
     * input gives an empty result.
     */
    public static final ArrayList toSections(List<WidgetItem> sections) {
        Intrinsics.checkNotNullParameter(sections, "<this>");
        ArrayList rows = new ArrayList();
        Iterator sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            int index = 0;
            WidgetItem widgetItem = (WidgetItem) sectionIterator.next();
            ArrayList items = new ArrayList<>();
            if (widgetItem != null) {
                List list = widgetItem.widgetContent;
                if (list != null) {
                    Iterator contentIterator = list.iterator();
                    while (contentIterator.hasNext()) {
                        Object next = contentIterator.next();
                        int nextIndex = index + 1;
                        // index counts up from 0, so a negative value means int overflow, which
                        // throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        WidgetContent widgetContent = (WidgetContent) next;
                        String id = widgetContent.id;
                        // A missing id becomes an empty string, so CatalogueItem always gets a
                        // non-null id.
                        if (id == null) {
                            id = "";
                        }
                        ContentItem layoutInfo = widgetContent.layoutInfo;
                        String title = layoutInfo != null ? layoutInfo.title : null;
                        String subtitle = layoutInfo != null ? layoutInfo.subtitle : null;
                        String imageUrl = layoutInfo != null ? layoutInfo.imageUrl : null;
                        // The badge is always built, and its description and colors are null when
                        // layoutInfo or its tagFilled is missing.
                        ItemBadge itemBadge = new ItemBadge(layoutInfo != null && layoutInfo.tagFilled != null ? layoutInfo.tagFilled.description : null, layoutInfo != null && layoutInfo.tagFilled != null ? layoutInfo.tagFilled.textColor : null, layoutInfo != null && layoutInfo.tagFilled != null ? layoutInfo.tagFilled.backgroundColor : null);
                        String typeValue = widgetItem.layoutType;
                        // Inside the content loop, layoutType must be non-null or this check
                        // throws.
                        Intrinsics.checkNotNullParameter(typeValue, "value");
                        ItemKind itemKind = ItemKind.NONE;
                        try {
                            // valueOf throws for names that are not ItemKind constants, which
                            // leaves NONE in place.
                            itemKind = ItemKind.valueOf(typeValue);
                        } catch (Exception e) {
                            // unknown values fall back to NONE
                        }

                        // ItemPosition pairs the zero-based index with the row length; for
                        // example, the third of five entries gets (2, 5). Two progress values are
                        // passed: the entry's own elapsedTimeBar and the one in layoutInfo.
                        items.add(new CatalogueItem(id, title, itemBadge, subtitle, imageUrl, itemKind, widgetContent, new ItemPosition(index, list.size()), widgetContent.elapsedTimeBar, layoutInfo != null ? layoutInfo.is4k : null, layoutInfo != null ? layoutInfo.elapsedTimeBar : null));

                        index = nextIndex;
                    }
                }
            }
            String rowTitle = "";
            if (widgetItem != null) {
                rowTitle = widgetItem.title;
            }
            if (rowTitle == null) {
                rowTitle = "";
            }

            String rowType = widgetItem != null ? widgetItem.layoutType : null;
            if (rowType == null) {
                rowType = "";
            }
            // A null section or a missing layoutType gives an empty name, which matches no
            // constant. Such rows become NONE and are dropped below.
            ItemKind rowKind = ItemKind.NONE;
            try {
                rowKind = ItemKind.valueOf(rowType);
            } catch (Exception e) {
                // unknown values fall back to NONE
            }
            rows.add(new CatalogueRow("", rowTitle, rowKind, items));
        }

        // Drop rows of kind NONE, compacting the list in place
        IntIterator indexIterator = new IntRange(0, CollectionsKt.getLastIndex(rows)).iterator();
        // writeIndex is where the next kept row goes. Example with kinds [A, NONE, B]: A stays at
        // 0, NONE is skipped, and B moves to 1. The tail from index 2 is then removed, leaving [A,
        // B].
        int writeIndex = 0;
        while (indexIterator.hasNext()) {
            int nextInt = indexIterator.nextInt();
            Object obj = rows.get(nextInt);
            Intrinsics.checkNotNullParameter(obj, "it");

            boolean isNone = Intrinsics.areEqual(((CatalogueRow) obj).itemStyle, ItemKind.NONE);

            if (!isNone) {
                if (writeIndex != nextInt) {
                    rows.set(writeIndex, obj);
                }
                writeIndex++;
            }
        }
        // Removing from the end down to writeIndex avoids shifting elements, and with no rows
        // nothing is removed.
        if (writeIndex < rows.size()) {
            int lastIndex = CollectionsKt.getLastIndex(rows);
            if (writeIndex <= lastIndex) {
                while (true) {
                    rows.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        break;
                    }
                    lastIndex--;
                }
            }
        }
        return rows;
    }
}
