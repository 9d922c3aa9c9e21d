package com.peldevex.wallet.data.browser.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of the dApp browser and its apps. The parcel form (EntityCreator2, kind 19) is the
 * id, the title, the count, then each app.
 */
data class BrowserCategoryEntity(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val apps: List<BrowserAppEntity>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(apps.size)
        for (app in apps) {
            app.writeToParcel(dest, flags)
        }
    }
}
