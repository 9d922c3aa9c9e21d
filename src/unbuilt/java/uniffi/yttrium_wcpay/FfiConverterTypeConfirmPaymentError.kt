/*
 * Encodes and decodes ConfirmPaymentException values in a byte buffer that is shared across the
 * FFI boundary. Each of the fourteen variants carries one string, stored as a four-byte integer
 * tag from 1 to 14 followed by that string through FfiConverterString. read turns the tag back
 * into a variant, allocationSize predicts how many bytes write will use, and write emits the tag
 * and then the string. All three must use the same tag for each variant, or a value written on one
 * side decodes as a different error on the other.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeConfirmPaymentError : FfiConverterRustBuffer<ConfirmPaymentException> {
    /**
     * Consumes the tag first and then exactly one string, so the buffer is left just after this
     * error and the caller can keep reading whatever follows.
     */
    override fun read(buf: ByteBuffer): ConfirmPaymentException {
        

        // getInt reads four bytes in the buffer's byte order and moves the position forward by
        // four. The value picks the variant, so tag 6 yields QuoteExpired, whose message is the
        // next encoded string.
        return when (buf.getInt()) {
            // Tags start at 1, not 0, so a zero tag falls through to the else branch.
            1 -> ConfirmPaymentException.PaymentNotFound(
                FfiConverterString.read(buf),
            )
            2 -> ConfirmPaymentException.PaymentExpired(
                FfiConverterString.read(buf),
            )
            3 -> ConfirmPaymentException.InvalidOption(
                FfiConverterString.read(buf),
            )
            4 -> ConfirmPaymentException.InvalidSignature(
                FfiConverterString.read(buf),
            )
            5 -> ConfirmPaymentException.RouteExpired(
                FfiConverterString.read(buf),
            )
            6 -> ConfirmPaymentException.QuoteExpired(
                FfiConverterString.read(buf),
            )
            7 -> ConfirmPaymentException.NoConnection(
                FfiConverterString.read(buf),
            )
            8 -> ConfirmPaymentException.RequestTimeout(
                FfiConverterString.read(buf),
            )
            9 -> ConfirmPaymentException.ConnectionFailed(
                FfiConverterString.read(buf),
            )
            10 -> ConfirmPaymentException.RateLimited(
                FfiConverterString.read(buf),
            )
            11 -> ConfirmPaymentException.Http(
                FfiConverterString.read(buf),
            )
            12 -> ConfirmPaymentException.InternalException(
                FfiConverterString.read(buf),
            )
            13 -> ConfirmPaymentException.UnsupportedMethod(
                FfiConverterString.read(buf),
            )
            // 14 is the highest tag. Any other value, including 0 or a negative number, reaches
            // the else branch and throws before any string is read, so nothing past the tag is
            // consumed.
            14 -> ConfirmPaymentException.PollingTimeout(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus whatever FfiConverterString reports for its
     * message; if the string's size is reported as 12, the result is 16. This must equal the bytes
     * write puts, because a buffer sized from it would otherwise be too small or be left with
     * unused bytes.
     */
    override fun allocationSize(value: ConfirmPaymentException): ULong = when(value) {
        is ConfirmPaymentException.PaymentNotFound -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.PaymentExpired -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InvalidOption -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InvalidSignature -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RouteExpired -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.QuoteExpired -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.NoConnection -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RequestTimeout -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.ConnectionFailed -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.RateLimited -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.Http -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.InternalException -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.UnsupportedMethod -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is ConfirmPaymentException.PollingTimeout -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    /**
     * Writes at the buffer's current position and moves it forward. The buffer needs at least
     * allocationSize(value) bytes remaining, or ByteBuffer throws an overflow exception part-way
     * through.
     */
    override fun write(value: ConfirmPaymentException, buf: ByteBuffer) {
        when(value) {
            is ConfirmPaymentException.PaymentNotFound -> {
                // The tag written here must match the number that read maps back to
                // PaymentNotFound.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                // Each branch ends in Unit so that all branches share one type.
                Unit
            }
            is ConfirmPaymentException.PaymentExpired -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidOption -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InvalidSignature -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RouteExpired -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.QuoteExpired -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.NoConnection -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RequestTimeout -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.ConnectionFailed -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.RateLimited -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.Http -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.InternalException -> {
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.UnsupportedMethod -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is ConfirmPaymentException.PollingTimeout -> {
                // This is the last variant. Adding a variant needs a new tag here, a matching case
                // in read and a size branch in allocationSize.
                buf.putInt(14)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
