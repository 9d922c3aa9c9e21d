/*
 * Serializable description of the app and device that runs it, with build, locale and OS details.
 */
package unnamed

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class SystemProps(
    val isDebug: Boolean,
    val osName: String,
    val osVersion: String,
    val locale: String,
    val appVersion: String,
    val appBuildNumber: String,
    val sdkVersion: String,
    val deviceModel: String,
) {
    /**
     * Shortcut constructor that fixes osName to "Android", fixes sdkVersion to a constant and
     * reads deviceModel from Build.MODEL. Its isDebug parameter comes last, unlike in the primary
     * constructor.
     */
    constructor(
        osVersion: String,
        locale: String,
        appVersion: String,
        appBuildNumber: String,
        isDebug: Boolean,
    ) : this(
        isDebug = isDebug,
        osName = "Android",
        osVersion = osVersion,
        locale = locale,
        appVersion = appVersion,
        appBuildNumber = appBuildNumber,
        sdkVersion = "aptabase-kotlin@0.0.8",
        deviceModel = Build.MODEL,
    )

    override fun toString(): String {
        return "SystemProps(isDebug=$isDebug, osName=$osName, osVersion=$osVersion, locale=$locale, appVersion=$appVersion, appBuildNumber=$appBuildNumber, sdkVersion=$sdkVersion, deviceModel=$deviceModel)"
    }
}
