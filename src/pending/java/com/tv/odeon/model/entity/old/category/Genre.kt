/*
 * Holds the same JSON-backed id and description as Category, without titles. Its parcel holds a
 * presence flag, then the id when present, then the description, and CREATOR reads them back in
 * that order.
 */
package com.tv.odeon.model.entity.old.category

import android.os.Parcel
import android.os.Parcelable
import api.ApiResponse
import com.google.gson.annotations.SerializedName

data class Genre(@SerializedName("id") private val _id: Long?,
                 @SerializedName("descricao_categoria") private val _description: String?) :
  ApiResponse<Genre>(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Example: id 7 with a null description writes 1, 7 and a null string, which is read back as
   * Genre(7, null).
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (_id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(_id)
    }
    out.writeString(_description)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Genre> {
      override fun createFromParcel(parcel: Parcel): Genre {
        val _id = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        }
        val _description = parcel.readString()
        return Genre(_id, _description)
      }

      override fun newArray(size: Int): Array<Genre?> {
        return arrayOfNulls(size)
      }
    }
  }


  override val id: Long
    get() {
      // Missing values read as -1 and "N/D", the same defaults Category uses.
      return _id ?: -1
    }

  override val description: String
    get() {
      return _description ?: "N/D"
    }

}
