/*
 * Camera configuration built from an app context, a thread config and an interop config, plus
 * three more config objects that each instance creates for itself. hashCode and toString also
 * cover two slots, imageSources and platformApiCompat, that have no fields and are always null.
 */
package unnamed

import android.content.Context

class CameraConfig3 (
    val appContext: Context,
    val threadConfig: ThreadConfig,
    val cameraInteropConfig: CameraInteropConfig
) {
    /**
     * Created anew for every instance rather than passed in.
     */
    val cameraMetadataConfig: CameraFlags =
        CameraFlags(
            17.toByte()
        )

    val cameraBackendConfig: CameraBackendConfig =
        CameraBackendConfig()

    val flags: CameraFeatureFlags =
        CameraFeatureFlags()

    override fun hashCode(): Int {
        var result = appContext.hashCode()
        result = 31 * result + threadConfig.hashCode()
        result = 31 * result + cameraMetadataConfig.hashCode()
        result = 31 * result + cameraBackendConfig.hashCode()
        result = 31 * result + cameraInteropConfig.hashCode()
        // null.hashCode() is 0, so this slot always adds a fixed 0 to the hash.
        result = 31 * result + null.hashCode()
        result = 31 * result + flags.hashCode()
        return 31 * result + null.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraConfig3) return false

        if (appContext != other.appContext) return false
        if (threadConfig != other.threadConfig) return false
        // This field and cameraBackendConfig are compared by reference with !==, while the other
        // fields use equals.
        if (cameraMetadataConfig !== other.cameraMetadataConfig) return false
        if (cameraBackendConfig !== other.cameraBackendConfig) return false
        if (cameraInteropConfig != other.cameraInteropConfig) return false
        if (flags != other.flags) return false
        return true
    }

    override fun toString(): String {
        // Prints under the label Config and shows imageSources and platformApiCompat as null.
        return "Config(appContext=$appContext, threadConfig=$threadConfig, cameraMetadataConfig=$cameraMetadataConfig, cameraBackendConfig=$cameraBackendConfig, cameraInteropConfig=$cameraInteropConfig, imageSources=${null}, flags=$flags, platformApiCompat=${null})"
    }
}
