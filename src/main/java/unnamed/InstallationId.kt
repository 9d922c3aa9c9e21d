/*
 * Holds a nullable fid and auth token; equality, hashing and text form all use both fields, so two
 * ids match only when both fields match.
 */
package unnamed

public class InstallationId(public val fid: String?, public val authToken: String?) {
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"

    override fun hashCode(): Int {
        // A null field adds 0, so an id with both fields null hashes to 0.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }
}
