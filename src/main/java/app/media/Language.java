/*
 * Describes one language as an id, a description and a tag. Gson maps these fields from JSON by
 * their annotated names, and the class travels between Android components as a Parcelable. equals
 * and hashCode compare all three fields and treat null as a value of its own. The nested creator
 * reads the parcel field by field, in the same order that writeToParcel wrote it.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Language extends ApiResponse<Language> implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel, so it
     * must stay public and static.
     */
    public static final Creator<Language> CREATOR = new LanguageCreator();
    @SerializedName("id")
    public final Long languageId;
    @SerializedName("descricao_idioma")
    public final String description;
    @SerializedName("sigla_idioma")
    public final String tag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Language(_id=" + languageId + ", _description=" + description + ", _tag=" + tag + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Language)) return false;
        Language that = (Language) other;
        if (!Intrinsics.areEqual(languageId, that.languageId)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        return Intrinsics.areEqual(tag, that.tag);
    }

    @Override
    public int hashCode() {
        Long id = languageId;
        int result;
        // Example: id 5 with a null description and a null tag gives 5, then 31 * 5 = 155, then 31
        // * 155 = 4805.
        result = (id == null ? 0 : id.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        return result;
    }

    public Language(Long languageId, String description, String tag) {
        this.languageId = languageId;
        this.description = description;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A parcel has no null long, so a nullable Long is written as a presence flag: 0 for null,
        // or 1 followed by the long.
        if (languageId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(languageId);
        }
        out.writeString(description);
        out.writeString(tag);
    }

    public static final class LanguageCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates constructor arguments left to right, so the flag, the optional id,
            // the description and the tag are read in exactly the order writeToParcel wrote them.
            return new Language(in.readInt() == 0 ? null : in.readLong(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Language[size];
        }
    }
}
