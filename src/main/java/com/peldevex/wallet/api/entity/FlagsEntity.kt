package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The feature switches of the app's config (ConfigEntity.flags). The parcel form (EntityCreator,
 * kind 3) is fifteen flags as ints, in this order; the ones no file reads are named after their
 * place.
 */
data class FlagsEntity(
    @JvmField val disableShare: Boolean,
    @JvmField val disableTron: Boolean,
    @JvmField val disabled: Boolean,
    @JvmField val restricted: Boolean,
    @JvmField val flag5: Boolean,
    @JvmField val flag6: Boolean,
    @JvmField val flag7: Boolean,
    @JvmField val flag8: Boolean,
    @JvmField val flag9: Boolean,
    @JvmField val flag10: Boolean,
    @JvmField val flag11: Boolean,
    @JvmField val flag12: Boolean,
    @JvmField val flag13: Boolean,
    @JvmField val flag14: Boolean,
    @JvmField val flag15: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (disableShare) 1 else 0)
        dest.writeInt(if (disableTron) 1 else 0)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(if (restricted) 1 else 0)
        dest.writeInt(if (flag5) 1 else 0)
        dest.writeInt(if (flag6) 1 else 0)
        dest.writeInt(if (flag7) 1 else 0)
        dest.writeInt(if (flag8) 1 else 0)
        dest.writeInt(if (flag9) 1 else 0)
        dest.writeInt(if (flag10) 1 else 0)
        dest.writeInt(if (flag11) 1 else 0)
        dest.writeInt(if (flag12) 1 else 0)
        dest.writeInt(if (flag13) 1 else 0)
        dest.writeInt(if (flag14) 1 else 0)
        dest.writeInt(if (flag15) 1 else 0)
    }
}
