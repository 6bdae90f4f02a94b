/*
 * Holds a category that Gson decodes from the JSON keys id, descricao_categoria and titulos, and
 * carries it across a Parcel. The nullable backing fields are hidden behind getters that supply
 * defaults. writeToParcel and CREATOR must write and read the fields in the same order, or the
 * values shift.
 */
package com.tv.odeon.model.entity.old.category

import android.os.Parcel
import android.os.Parcelable
import api.ApiResponse
import app.series.model.TitleItem
import com.google.gson.annotations.SerializedName

data class Category<T : TitleItem>(@SerializedName("id") private val _id: Long?,
                                   @SerializedName("descricao_categoria") private val _description: String?,
                                   @SerializedName("titulos") private val _titles: ArrayList<T>?) :
  ApiResponse<T>(), Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable field is preceded by an int presence flag: 0 means null, and 1 is followed by
    // the value.
    if (_id == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(_id)
    }
    out.writeString(_description)
    if (_titles == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Example: two titles write 1, then 2, then each title through writeValue, which accepts
      // only types Parcel knows how to write.
      out.writeInt(_titles.size)
      _titles.forEach {
        out.writeValue(it)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Category<*>> {
      override fun createFromParcel(parcel: Parcel): Category<*> {

        val _id = if (parcel.readInt() == 0) {
          null
        } else {
          parcel.readLong()
        }
        val _description = parcel.readString()
        val _titles = if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          ArrayList<Any?>(size).apply {
            for (i in 0 until size) {
              // This class loader lets readValue rebuild Parcelable title classes. The element
              // type T is not recorded in the parcel, hence the unchecked cast below.
              add(parcel.readValue(Category::class.java.classLoader))
            }
          }
        }

        @Suppress("UNCHECKED_CAST")
        return Category<TitleItem>(_id, _description, _titles as ArrayList<TitleItem>?)
      }

      override fun newArray(size: Int): Array<Category<*>?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override val id: Long
    get() {
      return _id ?: -1
    }

  override val description: String
    get() {
      return _description ?: "N/D"
    }

  val titles: ArrayList<T>
    get() {
      // When titles are null, each call returns a new empty list, so anything added to it is not
      // kept.
      return _titles ?: ArrayList()
    }


}
