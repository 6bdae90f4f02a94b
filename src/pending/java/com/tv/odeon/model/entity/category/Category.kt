/*
 * Models a category decoded by Gson from JSON, holding a nullable id, description and list of
 * titles, and exposes non-null values through the Header overrides. It is also Parcelable:
 * writeToParcel and the Parcel constructor must agree on one field order, and CREATOR rebuilds
 * instances through that constructor. Equality and hashing use the raw nullable fields, not the
 * defaulted getters.
 */
package com.tv.odeon.model.entity.category

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.tv.odeon.model.base.Header
import com.tv.odeon.model.entity.title.Title

data class Category<out T : Title>(
    @SerializedName("id")
    private val _id: Long?,
    @SerializedName("descricao_categoria")
    private val _description: String?,
    @SerializedName("titulos")
    private val _titles: ArrayList<out T>?
) : Header<T>(), Parcelable {

    /**
     * A missing id reads as -1, so callers of this getter cannot tell a null id from a real id of
     * -1.
     */
    override val id get() = _id ?: -1L

    override val description get() = _description ?: "N/D"

    /**
     * @return Returns the titles of this category, or an empty list when there are none
     */
    val titles: ArrayList<out T>
        get() = _titles ?: ArrayList()

    /**
     * Reads in the exact order writeToParcel wrote: presence flag then id, the description, then a
     * presence flag, a count and that many title values; a zero flag restores null instead of
     * reading further.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else ArrayList<T>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each element is read with Title's class loader and cast to T.
                add(parcel.readValue(Title::class.java.classLoader) as T)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check smart-casts it to Long.
        val localID = _id
        if (null != localID) {
            parcel.writeInt(1)
            parcel.writeLong(localID)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(_description)

        // A null list writes only the 0 flag, while an empty list writes 1 and a size of 0, so the
        // two stay distinct after a round trip.
        val localTitles = _titles
        if (null != localTitles) {
            parcel.writeInt(1)
            parcel.writeInt(localTitles.size)
            for (title in localTitles) {
                parcel.writeValue(title)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Compares the raw fields, so a Category with a null id does not equal one whose id is -1,
     * even though both report id -1.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Category<*> -> {
            (_id == other._id
                    && _description == other._description
                    && _titles == other._titles)
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + (_description?.hashCode() ?: 0)
        result = 31 * result + (_titles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(_id=$_id, _description=$_description, _titles=$_titles)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category<*>> {
            // Rebuilds through the Parcel constructor, typing the result as Category<Title>.
            override fun createFromParcel(parcel: Parcel): Category<Title> {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category<*>?> {
                return arrayOfNulls(size)
            }
        }
    }


}
