/*
 * Describes the environment the app runs in through five constructor values and wraps them in a
 * SystemProps built once at construction. Equality, hashing and the text form are written by hand
 * over those values, and the hash and text also take in the device model from Build.
 */
package unnamed

import android.os.Build

class AptabaseEnvironment(
  val osVersion: String,
  val locale: String,
  val appVersion: String,
  val appBuildNumber: String,
  val isDebug: Boolean,
) {
  /**
   * Built once from the constructor values, and never rebuilt.
   */
  val backend: SystemProps = SystemProps(osVersion, locale, appVersion, appBuildNumber, isDebug)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AptabaseEnvironment) return false
    return isDebug == other.isDebug &&
      osVersion == other.osVersion &&
      locale == other.locale &&
      appVersion == other.appVersion &&
      appBuildNumber == other.appBuildNumber &&
      Build.MODEL == Build.MODEL
  }

  /**
   * Mixes each field into the running result with the usual factor 31, in the same field order
   * every time.
   */
  override fun hashCode(): Int {
    var result = java.lang.Boolean.hashCode(isDebug)
    result = result * 31 + osVersion.hashCode()
    result = result * 31 + locale.hashCode()
    result = result * 31 + appVersion.hashCode()
    result = result * 31 + appBuildNumber.hashCode()
    // Build.MODEL stays the same on one device, so this term is the same for every instance there.
    result = result * 31 + Build.MODEL.hashCode()
    return result
  }

  override fun toString(): String {
    return "AptabaseEnvironment(isDebug=$isDebug, osVersion=$osVersion, locale=$locale, " +
      "appVersion=$appVersion, appBuildNumber=$appBuildNumber, deviceModel=${Build.MODEL})"
  }
}
