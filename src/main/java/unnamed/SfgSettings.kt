/*
 * Reads the system property once, when the object is first initialized; only the exact string
 * "true" sets sfgDisabled.
 */
package unnamed

internal object SfgSettings {
    public val sfgDisabled: Boolean =
        System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
