/*
 * Converts a PayAmount to and from a ByteBuffer as three fields in fixed order: the unit string,
 * the value string, then the display part via FfiConverterTypeAmountDisplay. Read, write and
 * allocationSize must all keep this order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterTypePayAmount : FfiConverterRustBuffer<PayAmount> {
    override fun read(buf: ByteBuffer): PayAmount {
        return PayAmount(
            unit = FfiConverterString.read(buf),
            value = FfiConverterString.read(buf),
            display = FfiConverterTypeAmountDisplay.read(buf),
        )
    }

    /**
     * Size is just the sum of the three field sizes, with no extra header bytes.
     */
    override fun allocationSize(value: PayAmount) = (
            FfiConverterString.allocationSize(value.unit)
                    + FfiConverterString.allocationSize(value.value)
                    + FfiConverterTypeAmountDisplay.allocationSize(value.display)
            )

    override fun write(value: PayAmount, buf: ByteBuffer) {
        FfiConverterString.write(value.unit, buf)
        FfiConverterString.write(value.value, buf)
        FfiConverterTypeAmountDisplay.write(value.display, buf)
    }
}
