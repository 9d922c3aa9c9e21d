package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Encodes each GetPaymentRequestException as a 4-byte Int tag followed by its single String field.
 * Tags run 1 to 10, and read and write must keep the same numbering. Renumbering only one side
 * makes every later buffer decode as the wrong variant or fail.
 */
public object FfiConverterTypeGetPaymentRequestError : FfiConverterRustBuffer<GetPaymentRequestException> {
    /**
     * getInt uses the buffer's byte order, which is big-endian unless changed, and moves the
     * position 4 bytes before the string is read. A tag outside 1 to 10, including 0, throws
     * IllegalStateException through error().
     */
    override fun read(buf: ByteBuffer): GetPaymentRequestException = when (buf.getInt()) {
        1 -> GetPaymentRequestException.OptionNotFound(FfiConverterString.read(buf))
        2 -> GetPaymentRequestException.PaymentNotFound(FfiConverterString.read(buf))
        3 -> GetPaymentRequestException.InvalidAccount(FfiConverterString.read(buf))
        4 -> GetPaymentRequestException.NoConnection(FfiConverterString.read(buf))
        5 -> GetPaymentRequestException.RequestTimeout(FfiConverterString.read(buf))
        6 -> GetPaymentRequestException.ConnectionFailed(FfiConverterString.read(buf))
        7 -> GetPaymentRequestException.RateLimited(FfiConverterString.read(buf))
        8 -> GetPaymentRequestException.Http(FfiConverterString.read(buf))
        9 -> GetPaymentRequestException.FetchException(FfiConverterString.read(buf))
        10 -> GetPaymentRequestException.InternalException(FfiConverterString.read(buf))
        else -> error("invalid error enum value, something is very wrong!!")
    }

    /**
     * Every variant costs 4 bytes for the tag plus the string's own size. This must cover at least
     * what write emits for the same value.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: GetPaymentRequestException) = when (value) {
        is GetPaymentRequestException.OptionNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.InvalidAccount -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.FetchException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentRequestException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
    }

    override fun write(value: GetPaymentRequestException, buf: ByteBuffer) {
        // Each branch ends in Unit and the when is passed to let, so it is used as an expression.
        // The compiler then rejects this when if a new subclass is added without a branch.
        when (value) {
            is GetPaymentRequestException.OptionNotFound -> {
                // The tag goes first and the string after it, which is the order read consumes
                // them in.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InvalidAccount -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.NoConnection -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.RequestTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.ConnectionFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.RateLimited -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.Http -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.FetchException -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InternalException -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { }
    }
}
