package com.peldevex.ledger.devices

import android.os.Parcel
import android.os.Parcelable
import unnamed.DeviceType

/**
 * A Ledger device model as the connection reports it (LedgerConnectionManager keeps the last one).
 * The parcel form (EntityCreator2, its default kind) is the type's name, a string, int, int, flag,
 * int, an int list (count first) and the optional [bluetoothSpec] (presence int first). Only the
 * type and name are named by the creator's locals; the others are named after their place.
 */
data class DeviceModel(
    @JvmField val type: DeviceType,
    @JvmField val name: String?,
    @JvmField val int3: Int,
    @JvmField val int4: Int,
    @JvmField val flag5: Boolean,
    @JvmField val int6: Int,
    @JvmField val ints7: List<Int>,
    @JvmField val bluetoothSpec: BluetoothSpec?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeInt(int3)
        dest.writeInt(int4)
        dest.writeInt(if (flag5) 1 else 0)
        dest.writeInt(int6)
        dest.writeInt(ints7.size)
        for (value in ints7) {
            dest.writeInt(value)
        }
        if (bluetoothSpec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bluetoothSpec.writeToParcel(dest, flags)
        }
    }
}
