// Stand-in for the wallet library's Base64 (com.ixdarex.core, a native multi-chain wallet library that
// no registry serves), on java.util.Base64.
package com.ixdarex.core

object Base64 {
    @JvmStatic
    fun encode(data: ByteArray): String = java.util.Base64.getEncoder().encodeToString(data)

    /** The bytes, or null when [string] is no standard Base64. */
    @JvmStatic
    fun decode(string: String): ByteArray? = runCatching { java.util.Base64.getDecoder().decode(string) }.getOrNull()

    /** The bytes, or null when [string] is no URL-safe Base64. */
    @JvmStatic
    fun decodeUrl(string: String): ByteArray? = runCatching { java.util.Base64.getUrlDecoder().decode(string) }.getOrNull()
}
