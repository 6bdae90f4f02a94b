/*
 * Immutable value holding what a catalogue header shows: logo and background URLs, title,
 * subtitle, description, three CatalogueTagContent tags and an isHLS flag. equals, hashCode and
 * toString each walk the same nine fields in declaration order, so equal instances hash alike and
 * print identically. The nested tags take part through their own equals, hashCode and toString.
 */
package app.dto;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
public final class CatalogueHeaderContent {
    public final String logoUrl;
    public final String title;
    public final CatalogueTagContent tagFilled;
    public final CatalogueTagContent tagOutlined;
    public final CatalogueTagContent tagAgeGroup;
    public final String subtitle;
    public final String description;
    public final String backgroundUrl;
    public final boolean isHLS;

    /**
     * Folds each field into a running value multiplied by 31, in declaration order. logoUrl and
     * the three tags are dereferenced directly, so a null in any of them makes this throw instead
     * of returning a hash. The remaining strings go through DataClasses.hashStep.
     */
    public final int hashCode() {
        int logoUrlHash = this.logoUrl.hashCode() * 31;
        int titleHash = DataClasses.hashStep(this.title, logoUrlHash, 31);
        int tagFilledHash = (this.tagFilled.hashCode() + titleHash) * 31;
        int tagOutlinedHash = (this.tagOutlined.hashCode() + tagFilledHash) * 31;
        int tagAgeGroupHash = (this.tagAgeGroup.hashCode() + tagOutlinedHash) * 31;
        int subtitleHash = DataClasses.hashStep(this.subtitle, tagAgeGroupHash, 31);
        int descriptionHash = DataClasses.hashStep(this.description, subtitleHash, 31);
        int backgroundUrlHash = DataClasses.hashStep(this.backgroundUrl, descriptionHash, 31);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false; they are added
        // last, with no further multiply by 31.
        return backgroundUrlHash + (this.isHLS ? 1231 : 1237);
    }

    public CatalogueHeaderContent(String logoUrl, String title, CatalogueTagContent tagFilled, CatalogueTagContent tagOutlined, CatalogueTagContent tagAgeGroup, String subtitle, String description, String backgroundUrl, boolean isHLS) {
        this.logoUrl = logoUrl;
        this.title = title;
        this.tagFilled = tagFilled;
        this.tagOutlined = tagOutlined;
        this.tagAgeGroup = tagAgeGroup;
        this.subtitle = subtitle;
        this.description = description;
        this.backgroundUrl = backgroundUrl;
        this.isHLS = isHLS;
    }

    /**
     * Compares with Intrinsics.areEqual, which treats two nulls as equal, and returns false at the
     * first mismatch. It uses exactly the fields hashCode uses, so equal objects always get equal
     * hashes.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogueHeaderContent)) {
            return false;
        }
        CatalogueHeaderContent catalogueHeaderContent = (CatalogueHeaderContent) other;
        if (!Intrinsics.areEqual(this.logoUrl, catalogueHeaderContent.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, catalogueHeaderContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagFilled, catalogueHeaderContent.tagFilled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagOutlined, catalogueHeaderContent.tagOutlined)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagAgeGroup, catalogueHeaderContent.tagAgeGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, catalogueHeaderContent.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, catalogueHeaderContent.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundUrl, catalogueHeaderContent.backgroundUrl)) {
            return false;
        }
        if (this.isHLS == catalogueHeaderContent.isHLS) {
            return true;
        }
        return false;
    }

    /**
     * Produces CatalogueHeaderContent(logoUrl=..., title=..., ..., isHLS=true); the nested tags
     * print through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogueHeaderContent(logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", tagFilled=");
        sb.append(this.tagFilled);
        sb.append(", tagOutlined=");
        sb.append(this.tagOutlined);
        sb.append(", tagAgeGroup=");
        sb.append(this.tagAgeGroup);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", backgroundUrl=");
        sb.append(this.backgroundUrl);
        sb.append(", isHLS=");
        sb.append(this.isHLS);
        sb.append(')');
        return sb.toString();
    }
}
