/*
 * Encodes and decodes a CollectDataAction as its fields sequence followed by the optional url and
 * schema. The whole sequence is handled by a single converter call, so read, write and
 * allocationSize here only fix the order of the three parts, which they must share.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeCollectDataAction: FfiConverterRustBuffer<CollectDataAction> {
    override fun read(buf: ByteBuffer): CollectDataAction {
        return CollectDataAction(
            FfiConverterSequenceTypeCollectDataField.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Byte count of the three parts added together, with no header for the record itself.
     */
    override fun allocationSize(value: CollectDataAction) = (
            FfiConverterSequenceTypeCollectDataField.allocationSize(value.fields) +
            FfiConverterOptionalString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.schema)
    )

    override fun write(value: CollectDataAction, buf: ByteBuffer) {
        FfiConverterSequenceTypeCollectDataField.write(value.fields, buf)
        FfiConverterOptionalString.write(value.url, buf)
        FfiConverterOptionalString.write(value.schema, buf)
    }
}
