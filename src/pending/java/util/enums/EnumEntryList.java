/*
 * Read-only list over an array of enum entries that answers membership and index lookups in
 * constant time through each constant's ordinal instead of scanning. It relies on entries[i]
 * having ordinal i, and any element that is not an Enum counts as absent.
 */
package util.enums;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import collections.AbstractReadOnlyList;
import collections.ArrayUtils;

/** @noinspection unchecked, ReassignedVariable*/
public final class EnumEntryList<T extends Enum<T>> extends AbstractReadOnlyList implements Serializable {

    public final T[] entries;

    public EnumEntryList(T[] entries) {
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // A constant of another enum type with the same ordinal fails the identity check, and an
        // ordinal past the end gets null from getOrNull, so both cases return false.
        return ((Enum) ArrayUtils.getOrNull(entry.ordinal(), this.entries)) == entry;
    }

    @Override
    public final Object get(int index) {
        T[] entries = this.entries;

        int length = entries.length;
        if (index < 0 || index >= length) {
            // For example, index 3 on a three-entry list throws with the message "index: 3, size:
            // 3".
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }

        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        // Returns the ordinal only when the entry at that position is the same object; otherwise
        // it returns -1.
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.entries)) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Each constant occurs once in the array, so its last index equals its first.
        return indexOf(entry);
    }
}
