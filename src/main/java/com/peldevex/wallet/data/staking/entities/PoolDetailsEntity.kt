package com.peldevex.wallet.data.staking.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * What a staking provider tells of itself, held by its PoolInfoEntity. The parcel form
 * (EntityCreator, kind 18) is four strings, then a list of strings. No reader names the fields;
 * they are named after their place in the parcel.
 */
data class PoolDetailsEntity(
    @JvmField val first: String,
    @JvmField val second: String,
    @JvmField val third: String,
    @JvmField val fourth: String,
    @JvmField val list: List<String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
        dest.writeString(fourth)
        dest.writeStringList(list)
    }
}
