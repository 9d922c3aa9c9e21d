/*
 * Converts MerchantInfo to and from a ByteBuffer as the name string followed by the optional icon
 * URL.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeMerchantInfo : FfiConverterRustBuffer<MerchantInfo> {
    override fun read(buf: ByteBuffer): MerchantInfo {
        return MerchantInfo(
            name = FfiConverterString.read(buf),
            iconUrl = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: MerchantInfo) = (
            FfiConverterString.allocationSize(value.name)
                    + FfiConverterOptionalString.allocationSize(value.iconUrl)
            )

    /**
     * Write order must match read, because fields are read back in sequence with no tags between
     * them.
     */
    override fun write(value: MerchantInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.iconUrl, buf)
    }
}
