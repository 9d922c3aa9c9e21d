/*
 * Holds a single message hash string in a mutable data class.
 */
package uniffi.uniffi_yttrium_wcpay

data class FfiPreparedSignature (
    var messageHash: String
) {
    companion object
}
