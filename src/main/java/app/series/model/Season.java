/*
 * Holds one season from JSON, with its id, name, number and episode list, and sends it through a
 * Parcel. The id and number are boxed and may be null, so each goes out as a 0/1 flag plus value;
 * the name is a plain string. Unlike the other lists in this package, episodes are written with
 * writeParcelable, which stores each element's class name before its data, and are read with
 * readParcelable, so the creator needs a class loader to find Episode again.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Season extends ApiResponse<Season> implements Parcelable {

    @SerializedName("id")
    public final Long id;
    @SerializedName("nome_temporada")
    public final String name;
    @SerializedName("numero_temporada")
    public final Integer seasonNumber;
    @SerializedName("episodios")
    public final ArrayList<Episode> episodes;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Season)) {
            return false;
        } else {
            Season season = (Season)o;
            if (!Intrinsics.areEqual(this.id, season.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, season.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasonNumber, season.seasonNumber)) {
                return false;
            } else {
                // Last comparison; its result decides equality once id, name and number match,
                // each compared null-safely.
                return Intrinsics.areEqual(this.episodes, season.episodes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (this.id != null ? this.id.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.seasonNumber != null ? this.seasonNumber.hashCode() : 0);
        result = 31 * result + (this.episodes != null ? this.episodes.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Season(_id=" + this.id + ", _name=" + this.name + ", _seasonNumber=" + this.seasonNumber + ", _episodes=" + this.episodes + ")";
    }

    public Season(Long id, String name, Integer seasonNumber, ArrayList<Episode> episodes) {
        this.id = id;
        this.name = name;
        this.seasonNumber = seasonNumber;
        this.episodes = episodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long idValue = this.id;
        if (idValue == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(idValue);
        }

        out.writeString(this.name);
        Integer number = this.seasonNumber;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Example: season number 2 writes 1 then 2; a missing number writes only 0.
            out.writeInt(number);
        }

        ArrayList<Episode> list = this.episodes;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());

            // Each element goes through writeParcelable, adding the class name that readParcelable
            // uses to pick Episode.CREATOR on the way back.
            for (Parcelable parcelable : list) {
                out.writeParcelable(parcelable, flags);
            }
        }
    }

    public static final class SeasonCreator implements Creator<Season> {
        @Override
        public final Season createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long id = parcel.readInt() == 0 ? null : parcel.readLong();
            String name = parcel.readString();
            // The number flag is read after the name, matching the write order; a zero flag gives
            // a null number.
            Integer seasonNumber = parcel.readInt() == 0 ? null : parcel.readInt();
            ArrayList episodes = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);

                for(int i = 0; i != size; i++) {
                    // Season's class loader is used to resolve the class name stored by
                    // writeParcelable back to Episode.
                    Parcelable parcelable = parcel.readParcelable(Season.class.getClassLoader());
                    // The raw ArrayList accepts the Parcelable without a cast; each element is an
                    // Episode only because writeToParcel wrote Episodes.
                    arrayList.add(parcelable);
                }

                episodes = arrayList;
            }

            return new Season(id, name, seasonNumber, episodes);
        }

        @Override
        public final Season[] newArray(int size) {
            return new Season[size];
        }
    }

    public static final Creator<Season> CREATOR = new SeasonCreator();
}
