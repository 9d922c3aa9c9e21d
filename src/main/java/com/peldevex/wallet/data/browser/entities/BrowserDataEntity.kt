package com.peldevex.wallet.data.browser.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * What the dApp browser shows: its apps and its categories. The parcel form (EntityCreator2,
 * kind 20) is each list as its count, then its items.
 */
data class BrowserDataEntity(
    @JvmField val apps: List<BrowserAppEntity>,
    @JvmField val categories: List<BrowserCategoryEntity>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(apps.size)
        for (app in apps) {
            app.writeToParcel(dest, flags)
        }
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
    }
}
