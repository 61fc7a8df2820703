/*
 * Holds one ranked entry (target, score, title) and makes it Parcelable so Android can pass it
 * between components; writeToParcel writes the fields and CREATOR reads them back in the same
 * order.
 */
package io.userfeeds.sdk.core.ranking

import android.os.Parcel
import android.os.Parcelable

data class RankingItem(
        val target: String,
        val score: Double,
        val title: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this order matching createFromParcel, since a Parcel has no field names.
        dest.writeString(target)
        dest.writeDouble(score)
        dest.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RankingItem> = object : Parcelable.Creator<RankingItem> {
            override fun createFromParcel(source: Parcel) =
                    RankingItem(source.readString(), source.readDouble(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<RankingItem>(size)

        }
    }
}
