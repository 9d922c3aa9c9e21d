package com.peldevex.wallet.data.collectibles.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * An NFT's metadata as key/value strings, and its buttons. The parcel form (NftMetadataEntityCreator)
 * is the map (count, then key and value of each entry), then the buttons as a typed list.
 */
data class NftMetadataEntity(
    @JvmField val metadata: HashMap<String?, String?>,
    @JvmField val buttons: List<Button>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(metadata.size)
        for ((key, value) in metadata) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(dest, flags)
        }
    }

    /** A button of the NFT (NftButtonCreator: two strings; no file names them). */
    data class Button(
        @JvmField val string1: String?,
        @JvmField val string2: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(string1)
            dest.writeString(string2)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Button> = NftButtonCreator()
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NftMetadataEntity> = NftMetadataEntityCreator()
    }
}
