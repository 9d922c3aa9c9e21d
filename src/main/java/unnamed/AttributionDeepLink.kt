/*
 * Holds an app link URI with two flags and gives it value equality, hashing and a readable string
 * over all three fields, so links with equal values compare and hash alike.
 */
package unnamed

import android.net.Uri

public class AttributionDeepLink(
    public val appLink: Uri,
    public val isColdStart: Boolean,
    public val isDeferred: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributionDeepLink) return false

        if (appLink != other.appLink) return false
        if (isColdStart != other.isColdStart) return false
        if (isDeferred != other.isDeferred) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds appLink, isColdStart and isDeferred in that order with multiplier 31,
        // which matches the fields that equals compares.
        var result = appLink.hashCode()
        result = 31 * result + isColdStart.hashCode()
        result = 31 * result + isDeferred.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttributionDeepLink(appLink=$appLink, isColdStart=$isColdStart, isDeferred=$isDeferred)"
    }
}
