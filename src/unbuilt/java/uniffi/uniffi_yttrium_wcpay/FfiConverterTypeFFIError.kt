/*
 * Converts FfiException values to and from a byte buffer laid out as a 4-byte integer tag followed
 * by the variant's single string field. read maps tags 1 to 9 onto the variants, write emits the
 * same numbers for the same variants, and allocationSize gives the byte count write may need, so
 * all three must change together. The string part goes through FfiConverterString, which adds its
 * own 4-byte length prefix before the UTF-8 bytes. FfiException's ErrorHandler relies on this
 * object's lift to turn an error buffer into an exception.
 */
package uniffi.uniffi_yttrium_wcpay

import java.nio.ByteBuffer

import unnamed.Errors

object FfiConverterTypeFFIError : FfiConverterRustBuffer<FfiException> {
    override fun read(buf: ByteBuffer): FfiException {
        // The tag is consumed before the string, so the buffer must be positioned at the start of
        // an encoded error; any tag outside 1 to 9, including 0, falls to Errors.fail instead of a
        // variant.
        return when(buf.getInt()) {
            1 -> FfiException.Prepare(
                FfiConverterString.read(buf)
            )
            2 -> FfiException.GetUiFields(
                FfiConverterString.read(buf)
            )
            3 -> FfiException.PrepareDetailed(
                FfiConverterString.read(buf)
            )
            4 -> FfiException.Status(
                FfiConverterString.read(buf)
            )
            5 -> FfiException.WaitForSuccessWithTimeout(
                FfiConverterString.read(buf)
            )
            6 -> FfiException.Execute(
                FfiConverterString.read(buf)
            )
            7 -> FfiException.EstimateFees(
                FfiConverterString.read(buf)
            )
            8 -> FfiException.Erc20TokenBalance(
                FfiConverterString.read(buf)
            )
            9 -> FfiException.GetWalletAssets(
                FfiConverterString.read(buf)
            )
            else -> Errors.fail("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus the string's estimate of 4 bytes of length
     * prefix and 3 bytes per UTF-16 char; for v1 = "abc" that is 4 + (4 + 3*3) = 17 bytes, an
     * upper bound rather than the exact written size.
     */
    override fun allocationSize(value: FfiException): ULong {
        return when(value) {
            is FfiException.Prepare -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.GetUiFields -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.PrepareDetailed -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.Status -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.WaitForSuccessWithTimeout -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.Execute -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.EstimateFees -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.Erc20TokenBalance -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
            is FfiException.GetWalletAssets -> {
                (
                    FfiConverterString.allocationSize(value.v1)
                    + 4UL
                )
            }
        }
    }

    /**
     * The tag written here must equal the one read expects for the same variant, otherwise a round
     * trip yields a different exception class.
     */
    override fun write(value: FfiException, buf: ByteBuffer) {
        when(value) {
            is FfiException.Prepare -> {
                buf.putInt(1)
                // Writes the length prefix and UTF-8 bytes; toUtf8 reports malformed input instead
                // of replacing it, so a string with a lone surrogate makes the encoder throw here.
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.GetUiFields -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.PrepareDetailed -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.Status -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.WaitForSuccessWithTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.Execute -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.EstimateFees -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.Erc20TokenBalance -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is FfiException.GetWalletAssets -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
