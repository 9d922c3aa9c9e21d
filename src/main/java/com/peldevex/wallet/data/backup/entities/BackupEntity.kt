package com.peldevex.wallet.data.backup.entities

import android.os.Parcel
import android.os.Parcelable
import unnamed.ScopeType

/**
 * One stored backup of a wallet (a row of BackupDatabase's backup table). The parcel form
 * (EntityCreator2, kind 11) is id, source name, walletId, date.
 */
data class BackupEntity(
    @JvmField val id: Long,
    @JvmField val source: ScopeType,
    @JvmField val walletId: String,
    @JvmField val date: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(source.name)
        dest.writeString(walletId)
        dest.writeLong(date)
    }
}
