/*
 * Encodes and decodes a CollectDataField as id, name, required flag and field type, in that order,
 * in a ByteBuffer. FfiConverterTypeCollectDataFieldType always sizes the field type as 4 bytes and
 * writes it as an int, so that part adds a fixed 4 to this record's size.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeCollectDataField: FfiConverterRustBuffer<CollectDataField> {
    override fun read(buf: ByteBuffer): CollectDataField {
        return CollectDataField(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeCollectDataFieldType.read(buf),
        )
    }

    override fun allocationSize(value: CollectDataField) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.required) +
            FfiConverterTypeCollectDataFieldType.allocationSize(value.fieldType)
    )

    /**
     * The order must match read, which rebuilds the record positionally.
     */
    override fun write(value: CollectDataField, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.required, buf)
        FfiConverterTypeCollectDataFieldType.write(value.fieldType, buf)
    }
}
