/*
 * Encodes and decodes a BuyerInfo as two strings followed by an optional string in a ByteBuffer;
 * read, write and allocationSize each walk the fields in that same order, since the bytes carry no
 * field markers.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeBuyerInfo: FfiConverterRustBuffer<BuyerInfo> {
    override fun read(buf: ByteBuffer): BuyerInfo {
        return BuyerInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sum of the three fields' sizes, with no extra header bytes for the record.
     */
    override fun allocationSize(value: BuyerInfo) = (
            FfiConverterString.allocationSize(value.accountCaip10) +
            FfiConverterString.allocationSize(value.accountProviderName) +
            FfiConverterOptionalString.allocationSize(value.accountProviderIcon)
    )

    override fun write(value: BuyerInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.accountCaip10, buf)
        FfiConverterString.write(value.accountProviderName, buf)
        FfiConverterOptionalString.write(value.accountProviderIcon, buf)
    }
}
