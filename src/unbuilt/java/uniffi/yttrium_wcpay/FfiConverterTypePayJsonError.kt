package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Carries PayJsonException across the FFI boundary as an Int variant tag followed by one String
 * message. read and write share the tag numbers. If tag N in read and putInt(N) in write name
 * different variants, an error arrives as the wrong subclass.
 */
public object FfiConverterTypePayJsonError : FfiConverterRustBuffer<PayJsonException> {
    /**
     * Consumes the tag and then exactly one String, so buf ends just past this error and the
     * caller can go on reading.
     */
    override fun read(buf: ByteBuffer): PayJsonException {
        
            // Tags start at 1, not 0. Any other value, including 0, a negative number or 23 and
            // above, reaches else and throws IllegalStateException through error(). No default
            // variant is returned.
            return when(buf.getInt()) {
            // Every variant holds a single String, so only the tag decides the subclass and the
            // message bytes are read the same way in every branch.
            1 -> PayJsonException.JsonParse(FfiConverterString.read(buf))
            2 -> PayJsonException.JsonSerialize(FfiConverterString.read(buf))
            3 -> PayJsonException.MissingAuth(FfiConverterString.read(buf))
            4 -> PayJsonException.NoConnection(FfiConverterString.read(buf))
            5 -> PayJsonException.RequestTimeout(FfiConverterString.read(buf))
            6 -> PayJsonException.ConnectionFailed(FfiConverterString.read(buf))
            7 -> PayJsonException.RateLimited(FfiConverterString.read(buf))
            8 -> PayJsonException.PaymentNotFound(FfiConverterString.read(buf))
            9 -> PayJsonException.PaymentExpired(FfiConverterString.read(buf))
            10 -> PayJsonException.InvalidAccount(FfiConverterString.read(buf))
            11 -> PayJsonException.OptionNotFound(FfiConverterString.read(buf))
            12 -> PayJsonException.Http(FfiConverterString.read(buf))
            // 22 is the highest tag. A new variant needs tag 23 added here, in allocationSize and
            // in write, all at once.
            13 -> PayJsonException.InternalException(FfiConverterString.read(buf))
            14 -> PayJsonException.InvalidRequest(FfiConverterString.read(buf))
            15 -> PayJsonException.PaymentNotReady(FfiConverterString.read(buf))
            16 -> PayJsonException.FetchException(FfiConverterString.read(buf))
            17 -> PayJsonException.InvalidOption(FfiConverterString.read(buf))
            18 -> PayJsonException.InvalidSignature(FfiConverterString.read(buf))
            19 -> PayJsonException.RouteExpired(FfiConverterString.read(buf))
            20 -> PayJsonException.QuoteExpired(FfiConverterString.read(buf))
            21 -> PayJsonException.UnsupportedMethod(FfiConverterString.read(buf))
            22 -> PayJsonException.PollingTimeout(FfiConverterString.read(buf))
            else -> error("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Returns the byte count that write produces for the same value. That is 4 bytes for the Int
     * written by putInt plus the String's own size. For example, a message whose String size is S
     * takes 4 + S bytes, whatever the variant.
     */
    override fun allocationSize(value: PayJsonException): ULong {
        // This when is an expression with no else, so the compiler checks that every subclass is
        // covered. A new subclass that is not listed here fails to compile.
        return when(value) {
            is PayJsonException.JsonParse -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.JsonSerialize -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.MissingAuth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.NoConnection -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.RequestTimeout -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.ConnectionFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.RateLimited -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.PaymentNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.PaymentExpired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.InvalidAccount -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.OptionNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.Http -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.InternalException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.InvalidRequest -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.PaymentNotReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.FetchException -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.InvalidOption -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.InvalidSignature -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.RouteExpired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.QuoteExpired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.UnsupportedMethod -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
            is PayJsonException.PollingTimeout -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.v1)
                )
            }
        }
    }

    
    /**
     * Writes the tag first, then the message. read expects them in that order.
     */
    override fun write(value: PayJsonException, buf: ByteBuffer) {
        // Branch order does not matter here. What matters is that each putInt value equals the tag
        // that read maps back to the same subclass.
        when(value) {
            is PayJsonException.JsonParse -> {
                // Tag 1 pairs with JsonParse in read. Changing a number here without changing read
                // makes errors decode as a different type.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.JsonSerialize -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.MissingAuth -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.NoConnection -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RequestTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.ConnectionFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RateLimited -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentNotFound -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentExpired -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidAccount -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.OptionNotFound -> {
                buf.putInt(11)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.Http -> {
                buf.putInt(12)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InternalException -> {
                buf.putInt(13)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidRequest -> {
                buf.putInt(14)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PaymentNotReady -> {
                buf.putInt(15)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.FetchException -> {
                buf.putInt(16)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidOption -> {
                buf.putInt(17)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.InvalidSignature -> {
                buf.putInt(18)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.RouteExpired -> {
                buf.putInt(19)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.QuoteExpired -> {
                buf.putInt(20)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.UnsupportedMethod -> {
                buf.putInt(21)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayJsonException.PollingTimeout -> {
                // PollingTimeout gets the last tag, 22, matching the last branch of read.
                buf.putInt(22)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }

    
}
