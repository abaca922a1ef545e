/*
 * Lets a wallpaper resource travel in Intents and Bundles through Parcelable; writeToParcel and
 * the CREATOR companion must write and read the same fields in the same order.
 */
package com.quanotra.moge.base.network.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallpaper resource (image or video) of a category.
 */
data class ResCommonModel(
    val documentUrl: String? = null,
    val remark: String? = null,
    val appId: String? = null,
    val checkFlag: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentUrl)
        parcel.writeString(remark)
        parcel.writeString(appId)
        // The Boolean goes as an Int, 1 for true and 0 for false, and createFromParcel turns 1
        // back into true.
        parcel.writeInt(if (checkFlag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResCommonModel> {
        override fun createFromParcel(parcel: Parcel) =
            ResCommonModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1)

        override fun newArray(size: Int): Array<ResCommonModel?> = arrayOfNulls(size)
    }
}
