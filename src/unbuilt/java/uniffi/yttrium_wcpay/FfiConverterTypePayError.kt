package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Tags 1 to 6 carry one String, while tag 7, Timeout, carries nothing after the tag.
 * RequestTimeout (2) and Timeout (7) are separate variants with separate codes.
 */
public object FfiConverterTypePayError : FfiConverterRustBuffer<PayException> {
    override fun read(buf: ByteBuffer): PayException = when (buf.getInt()) {
        1 -> PayException.NoConnection(FfiConverterString.read(buf))
        2 -> PayException.RequestTimeout(FfiConverterString.read(buf))
        3 -> PayException.ConnectionFailed(FfiConverterString.read(buf))
        4 -> PayException.RateLimited(FfiConverterString.read(buf))
        5 -> PayException.Http(FfiConverterString.read(buf))
        6 -> PayException.Api(FfiConverterString.read(buf))
        // Timeout has no payload, so no bytes are consumed after its tag.
        7 -> PayException.Timeout()
        else -> error("invalid error enum value, something is very wrong!!")
    }

    /**
     * Each variant with a String needs 4 bytes for the tag plus the string. Timeout needs exactly
     * 4 bytes, the tag alone.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: PayException) = when (value) {
        is PayException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
        )
        is PayException.Timeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
    }

    override fun write(value: PayException, buf: ByteBuffer) {
        // The let turns the when into an expression, so every subclass must have a branch or this
        // will not compile.
        when (value) {
            is PayException.NoConnection -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RequestTimeout -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.ConnectionFailed -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RateLimited -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Http -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Api -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Timeout -> {
                // Only the tag is written, which matches read's Timeout branch that reads nothing
                // more.
                buf.putInt(7)
                Unit
            }
        }.let { }
    }
}
