package util.enums;

import java.io.Serializable;

import jvm.Intrinsics;

import collections.AbstractReadOnlyList;
import collections.ArrayUtils;

/** @noinspection unchecked, ReassignedVariable*/
public final class EnumEntryList<T extends Enum<T>> extends AbstractReadOnlyList implements Serializable {

    /**
     * contains and indexOf assume entries[i] has ordinal i, so the array must be in declaration
     * order.
     */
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
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // Identity check at the element's ordinal. An ordinal beyond the array gives null and
        // false. A constant of another enum with the same ordinal also fails.
        return ((Enum) ArrayUtils.getOrNull(element2.ordinal(), this.entries)) == element2;
    }

    @Override
    public final Object get(int i) {
        T[] tArr = this.entries;

        int length = tArr.length;
        if (i < 0 || i >= length) {
            // E.g. index 5 on three entries throws "index: 5, size: 3".
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
        }

        return tArr[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        return ((Enum) ArrayUtils.getOrNull(ordinal, this.entries)) == element2 ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // Each enum constant occurs once, so the last index equals the first.
        return indexOf(element2);
    }
}
