/*
 * Encodes and decodes GetPaymentOptionsException values in the same layout as the confirm-payment
 * errors: a four-byte tag, here from 1 to 12, followed by the variant's single string message.
 * read, allocationSize and write each keep their own copy of the mapping from tag to variant, so
 * the three have to be changed together. Tags are numbered separately for each error type, so the
 * same number means different variants in the two error converters: tag 1 is PaymentExpired here
 * but PaymentNotFound for confirm-payment errors.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeGetPaymentOptionsError : FfiConverterRustBuffer<GetPaymentOptionsException> {
    /**
     * Reads the tag and then exactly one string, so the buffer ends up just past this error.
     */
    override fun read(buf: ByteBuffer): GetPaymentOptionsException {
        

        // Four bytes are consumed for the tag before the branch is chosen; tag 5, for instance,
        // produces PaymentNotReady carrying the string that follows.
        return when (buf.getInt()) {
            1 -> GetPaymentOptionsException.PaymentExpired(
                FfiConverterString.read(buf),
            )
            2 -> GetPaymentOptionsException.PaymentNotFound(
                FfiConverterString.read(buf),
            )
            3 -> GetPaymentOptionsException.InvalidRequest(
                FfiConverterString.read(buf),
            )
            4 -> GetPaymentOptionsException.OptionNotFound(
                FfiConverterString.read(buf),
            )
            5 -> GetPaymentOptionsException.PaymentNotReady(
                FfiConverterString.read(buf),
            )
            6 -> GetPaymentOptionsException.InvalidAccount(
                FfiConverterString.read(buf),
            )
            7 -> GetPaymentOptionsException.NoConnection(
                FfiConverterString.read(buf),
            )
            8 -> GetPaymentOptionsException.RequestTimeout(
                FfiConverterString.read(buf),
            )
            9 -> GetPaymentOptionsException.ConnectionFailed(
                FfiConverterString.read(buf),
            )
            10 -> GetPaymentOptionsException.RateLimited(
                FfiConverterString.read(buf),
            )
            11 -> GetPaymentOptionsException.Http(
                FfiConverterString.read(buf),
            )
            // 12 is the highest tag. Any other value throws from the else branch without reading a
            // message.
            12 -> GetPaymentOptionsException.InternalException(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Always 4 tag bytes plus the string's reported size, whichever variant it is; a message whose
     * size is reported as 20 gives 24. write must use exactly this many bytes.
     */
    override fun allocationSize(value: GetPaymentOptionsException): ULong = when(value) {
        is GetPaymentOptionsException.PaymentExpired -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.PaymentNotFound -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.InvalidRequest -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.OptionNotFound -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.PaymentNotReady -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.InvalidAccount -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.NoConnection -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.RequestTimeout -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.ConnectionFailed -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.RateLimited -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.Http -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is GetPaymentOptionsException.InternalException -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    /**
     * Puts the tag and then the message at the current position. With fewer than
     * allocationSize(value) bytes remaining, ByteBuffer throws an overflow exception, possibly
     * after the tag has already been written.
     */
    override fun write(value: GetPaymentOptionsException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentOptionsException.PaymentExpired -> {
                // Tag 1 here corresponds to case 1 in read, and the two lists must keep the same
                // numbering.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InvalidRequest -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.OptionNotFound -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.PaymentNotReady -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InvalidAccount -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.NoConnection -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.RequestTimeout -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.ConnectionFailed -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.RateLimited -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.Http -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentOptionsException.InternalException -> {
                // Each branch ends with Unit so the when has a single result type for the closing
                // let.
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
