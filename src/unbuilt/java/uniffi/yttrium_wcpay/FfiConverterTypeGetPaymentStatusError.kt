package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Same layout as the payment request error: a 4-byte Int tag, then one String. Tags here are
 * numbered 1 to 6 on their own, so a shared name does not mean a shared code. PaymentNotFound is 1
 * here but 2 in FfiConverterTypeGetPaymentRequestError.
 */
public object FfiConverterTypeGetPaymentStatusError : FfiConverterRustBuffer<GetPaymentStatusException> {
    /**
     * Any tag outside 1 to 6 throws IllegalStateException through error() instead of returning a
     * value.
     */
    override fun read(buf: ByteBuffer): GetPaymentStatusException = when (buf.getInt()) {
        1 -> GetPaymentStatusException.PaymentNotFound(FfiConverterString.read(buf))
        2 -> GetPaymentStatusException.NoConnection(FfiConverterString.read(buf))
        3 -> GetPaymentStatusException.RequestTimeout(FfiConverterString.read(buf))
        4 -> GetPaymentStatusException.ConnectionFailed(FfiConverterString.read(buf))
        5 -> GetPaymentStatusException.RateLimited(FfiConverterString.read(buf))
        6 -> GetPaymentStatusException.Http(FfiConverterString.read(buf))
        else -> error("invalid error enum value, something is very wrong!!")
    }

    /**
     * Each variant sizes to 4 bytes for the tag plus its string, and write must never emit more
     * than this.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: GetPaymentStatusException) = when (value) {
        is GetPaymentStatusException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentStatusException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentStatusException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentStatusException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentStatusException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentStatusException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
    }

    override fun write(value: GetPaymentStatusException, buf: ByteBuffer) {
        // Passing the when to let makes it an expression, so a subclass without a branch fails to
        // compile.
        when (value) {
            is GetPaymentStatusException.PaymentNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.NoConnection -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.RequestTimeout -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.ConnectionFailed -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.RateLimited -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.Http -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { }
    }
}
