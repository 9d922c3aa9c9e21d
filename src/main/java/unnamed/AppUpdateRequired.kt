/*
 * Serializable FailureType carrying an app id with installed and required version strings;
 * equality compares all three fields, so the versions are matched as exact text, not by version
 * order, and "1.0" differs from "1.0.0".
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
public class AppUpdateRequired(
    public val app: LedgerAppId,
    public val installedVersion: String,
    public val requiredVersion: String,
) : FailureType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpdateRequired) return false

        if (app != other.app) return false
        if (installedVersion != other.installedVersion) return false
        if (requiredVersion != other.requiredVersion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = app.hashCode()
        result = 31 * result + installedVersion.hashCode()
        // Folding with 31 in declaration order means swapped installed and required versions
        // usually hash differently.
        result = 31 * result + requiredVersion.hashCode()
        return result
    }

    override fun toString(): String =
        "AppUpdateRequired(app=$app, installedVersion=$installedVersion, requiredVersion=$requiredVersion)"
}
