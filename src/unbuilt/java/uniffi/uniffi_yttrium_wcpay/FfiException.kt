/*
 * Defines the error type raised from calls across the native boundary as nine variants, each
 * holding one string v1. The companion ErrorHandler lifts an error RustBuffer through
 * FfiConverterTypeFFIError, whose leading tag selects the variant.
 */
package uniffi.uniffi_yttrium_wcpay

/**
 * Being sealed lets the converter's when branches stay exhaustive, so a new variant needs matching
 * branches in read, write and allocationSize.
 */
sealed class FfiException() : Exception() {
    // Each variant is a nested class
    class Prepare(
        val v1: String) : FfiException() {
        /**
         * The message is computed on each access from v1, so v1 = "x" gives "v1=x".
         */
        override val message
            get() = "v1=${ v1 }"
    }

    class GetUiFields(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class PrepareDetailed(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Status(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class WaitForSuccessWithTimeout(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Execute(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class EstimateFees(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class Erc20TokenBalance(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    class GetWalletAssets(
        val v1: String) : FfiException() {
        override val message
            get() = "v1=${ v1 }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<FfiException> {
        override fun lift(error_buf: RustBuffer.ByValue): FfiException = FfiConverterTypeFFIError.lift(error_buf)
    }
}
