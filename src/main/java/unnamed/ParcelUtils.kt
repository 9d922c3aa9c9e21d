package unnamed

import android.os.Parcel
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** Byte strings in a parcel (the Ledger TON payloads' cells): a byte array, null for none. */
object ParcelUtils {
    @JvmStatic fun readByteString(parcel: Parcel): ByteString? = parcel.createByteArray()?.toByteString()

    @JvmStatic fun writeByteString(parcel: Parcel, bytes: ByteString?) = parcel.writeByteArray(bytes?.toByteArray())
}
