/*
 * Stores each CollectDataFieldType as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeCollectDataFieldType: FfiConverterRustBuffer<CollectDataFieldType> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value 1 maps to values()[0]; a value of 0 or one past the last constant falls
        // outside the array and is rethrown below.
        CollectDataFieldType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: CollectDataFieldType) = 4UL

    override fun write(value: CollectDataFieldType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
