/*
 * Carries a list of Photo values and a thumbnail string through an Android Parcel, with
 * writeToParcel and CREATOR handling the fields in the same fixed order.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

data class More(val photos: List<Photo>, val thumbnail: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each photo written directly without null markers
        parcel.writeInt(photos.size)
        for (photo in photos) {
            // Each photo writes itself inline, so createFromParcel must read them back with
            // Photo.CREATOR in exactly this order.
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<More> {
        override fun createFromParcel(parcel: Parcel): More {
            val size = parcel.readInt()
            val photos = ArrayList<Photo>(size)
            for (i in 0 until size) {
                photos.add(Photo.CREATOR.createFromParcel(parcel))
            }
            // The thumbnail is read only after all photos; a null string here throws
            // NullPointerException.
            return More(photos, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<More?> {
            return arrayOfNulls(size)
        }
    }
}
