package com.peldevex.wallet.data.browser.entities

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * An app of the dApp browser. The parcel form (BrowserAppEntityCreator) is the fields in this
 * order, the button after a presence int. Only the creator names the fields (its locals); the
 * int and the two trailing strings no file names.
 */
data class BrowserAppEntity(
    @JvmField val id: String?,
    @JvmField val url: String?,
    @JvmField val iconUri: Uri?,
    @JvmField val smallIconUri: Uri?,
    @JvmField val bigIconUri: Uri?,
    @JvmField val int6: Int,
    @JvmField val letUrls: List<String>?,
    @JvmField val button: Button?,
    @JvmField val string9: String?,
    @JvmField val string10: String?,
) : Parcelable {

    /** The app's button: three strings (BrowserAppButtonCreator), which no file names. */
    data class Button(
        @JvmField val string1: String?,
        @JvmField val string2: String?,
        @JvmField val string3: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(string1)
            dest.writeString(string2)
            dest.writeString(string3)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Button> = BrowserAppButtonCreator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        dest.writeParcelable(iconUri, flags)
        dest.writeParcelable(smallIconUri, flags)
        dest.writeParcelable(bigIconUri, flags)
        dest.writeInt(int6)
        dest.writeStringList(letUrls)
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        dest.writeString(string9)
        dest.writeString(string10)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BrowserAppEntity> = BrowserAppEntityCreator()
    }
}
