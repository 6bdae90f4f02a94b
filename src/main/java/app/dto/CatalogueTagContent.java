/*
 * Value type for one catalogue tag: its description text plus background and text colour strings,
 * with field-by-field equals, hashCode and toString. CatalogueHeaderContent holds three of these
 * and relies on these methods for its own equality and hashing.
 */
package app.dto;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
public final class CatalogueTagContent {
    public final String description;
    public final String backgroundColor;
    public final String textColor;

    /**
     * Starts from description's hash times 31 and folds backgroundColor in via
     * DataClasses.hashStep, then adds textColor's hash. description and textColor are dereferenced
     * directly, so neither may be null when hashing.
     */
    public final int hashCode() {
        return this.textColor.hashCode() + DataClasses.hashStep(this.backgroundColor, this.description.hashCode() * 31, 31);
    }

    public CatalogueTagContent(String description, String backgroundColor, String textColor) {
        this.description = description;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    /**
     * Null-safe comparison of description, backgroundColor and textColor in that order, returning
     * false on the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogueTagContent)) {
            return false;
        }
        CatalogueTagContent catalogueTagContent = (CatalogueTagContent) other;
        if (!Intrinsics.areEqual(this.description, catalogueTagContent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, catalogueTagContent.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, catalogueTagContent.textColor)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogueTagContent(description=");
        sb.append(this.description);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", textColor=");
        return DataClasses.finishToString(sb, this.textColor, ')');
    }
}
