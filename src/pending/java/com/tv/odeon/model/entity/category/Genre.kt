/*
 * Models a genre decoded by Gson, with a nullable id and description that the Header overrides
 * expose with defaults of -1 and "N/D". Parcel writing and the Parcel constructor share one
 * layout: an int presence flag, the id only when the flag is 1, then the description string.
 */
package com.tv.odeon.model.entity.category

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tv.odeon.model.base.Header

data class Genre(

    @SerializedName("id")
    private val _id: Long?,
    @SerializedName("descricao_categoria")
    private val _description: String?
) : Header<Genre>(), Parcelable {

    override val id get() = _id ?: -1L

    override val description get() = _description ?: "N/D"

    /**
     * Must read in the same order writeToParcel writes; a 0 flag leaves the id null without
     * consuming a long.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val localID = _id
        if (null != localID) {
            parcel.writeInt(1)
            parcel.writeLong(localID)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(_description)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares the raw nullable fields, so a null id and an id of -1 count as different.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Genre -> {
            (_id == other._id
                    && _description == other._description)
        }
        else -> false
    }

    /**
     * Null fields hash as 0; for example id 5 with a null description gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + (_description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Genre(_id=$_id, _description=$_description)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Genre> {
            override fun createFromParcel(parcel: Parcel): Genre {
                return Genre(parcel)
            }

            override fun newArray(size: Int): Array<Genre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
