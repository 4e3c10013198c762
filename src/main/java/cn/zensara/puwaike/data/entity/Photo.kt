/*
 * An image reference (url, width, height) that is parceled by hand. createFromParcel must read the
 * fields in the same order writeToParcel writes them, url then width then height, or the values
 * land in the wrong fields. The !! on url holds because url is non-null when written.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Photo(val url: String, val width: Int, val height: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
