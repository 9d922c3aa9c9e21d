/*
 * Encodes and decodes an AmountDisplay as six fields laid end to end in a ByteBuffer: write puts
 * them in a fixed order, read takes them back in that order, and allocationSize adds up their
 * sizes. Nothing in the bytes separates one field from the next, so a reorder in one method must
 * be made in all three.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypeAmountDisplay: FfiConverterRustBuffer<AmountDisplay> {
    override fun read(buf: ByteBuffer): AmountDisplay {
        // Constructor arguments are positional, so each value read lands in the parameter at the
        // same place.
        return AmountDisplay(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AmountDisplay) = (
            FfiConverterString.allocationSize(value.assetSymbol) +
            FfiConverterString.allocationSize(value.assetName) +
            FfiConverterInt.allocationSize(value.decimals) +
            FfiConverterOptionalString.allocationSize(value.iconUrl) +
            FfiConverterOptionalString.allocationSize(value.networkIconUrl) +
            FfiConverterOptionalString.allocationSize(value.networkName)
    )

    override fun write(value: AmountDisplay, buf: ByteBuffer) {
        FfiConverterString.write(value.assetSymbol, buf)
        FfiConverterString.write(value.assetName, buf)
        FfiConverterInt.write(value.decimals, buf)
        FfiConverterOptionalString.write(value.iconUrl, buf)
        FfiConverterOptionalString.write(value.networkIconUrl, buf)
        FfiConverterOptionalString.write(value.networkName, buf)
    }
}
