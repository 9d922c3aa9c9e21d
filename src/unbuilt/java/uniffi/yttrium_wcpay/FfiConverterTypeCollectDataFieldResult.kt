/*
 * Encodes and decodes a CollectDataFieldResult as two strings, id then value, in a ByteBuffer;
 * read, write and allocationSize must all keep this order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeCollectDataFieldResult: FfiConverterRustBuffer<CollectDataFieldResult> {
    override fun read(buf: ByteBuffer): CollectDataFieldResult {
        // Swapping these two reads would silently swap id and value.
        return CollectDataFieldResult(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: CollectDataFieldResult) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.value)
    )

    override fun write(value: CollectDataFieldResult, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.value, buf)
    }
}
