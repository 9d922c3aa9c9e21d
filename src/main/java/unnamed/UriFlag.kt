/*
 * Pairs a Uri with an on/off flag and gives the pair value equality over both fields.
 */
package unnamed

import android.net.Uri

class UriFlag(
    val uri: Uri,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriFlag
        if (uri != other.uri) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Combines both fields with the usual 31 multiplier, so equal instances always share a
        // hash code.
        result = 31 * result + enabled.hashCode()
        return result
    }
}
