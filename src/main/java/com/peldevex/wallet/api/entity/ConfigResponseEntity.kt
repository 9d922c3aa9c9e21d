package com.peldevex.wallet.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The remote config as loaded (WalletConfigLoader): the mainnet config and the testnet one
 * (`extra`). The parcel form (EntityCreator2, kind 23) is the two configs in that order.
 */
data class ConfigResponseEntity(
    @JvmField val config: ConfigEntity,
    @JvmField val extra: ConfigEntity,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        extra.writeToParcel(dest, flags)
    }
}
