/*
 * Stores one camera session configuration as an immutable value object and prints it in a readable
 * form. Most constructor arguments become public properties directly. The session and default
 * parameter maps are exposed as read-only Map views of the objects passed in. Some settings are
 * fixed: requiredParameters is always empty, and defaultTemplate, cameraBackendId,
 * customCameraBackend and sessionColorSpace have constant values. These fixed settings are not
 * stored; hashCode adds a constant term for each one, and toString prints each as a literal.
 */
package unnamed

import android.hardware.camera2.CaptureRequest

class CameraConfig(
    val cameraId: String,
    val streams: List<StreamConfig>,
    val exclusiveStreamGroups: List<List<StreamConfig2>>,
    val input: ArrayList<InputConfiguration>?,
    val postviewStream: StreamConfig?,
    val sessionTemplate: Int,
    sessionParameters: LinkedHashMap<CaptureRequest.Key<*>, Any>,
    val sessionMode: Int,
    defaultParameters: ParameterMap,
    val defaultListeners: List<ListenerHandler>,
    val graphStateListeners: List<ListenerHandler>,
    val flags: Flags
) {
    /**
     * The caller's LinkedHashMap is held by reference, not copied, so later changes to that map
     * show through this property and affect equals and hashCode.
     */
    val sessionParameters: Map<CaptureRequest.Key<*>, Any> = sessionParameters

    /**
     * ParameterMap is assigned straight to a Map type, so it must implement Map with these key and
     * value types.
     */
    val defaultParameters: Map<CaptureRequest.Key<*>, Any> = defaultParameters

    /**
     * Each instance gets its own empty map, so this comparison in equals never tells two configs
     * apart.
     */
    val requiredParameters: Map<CaptureRequest.Key<*>, Any> = mapOf()

    /**
     * Each config creates a fresh MetadataTransform, so two configs compare equal only if
     * MetadataTransform's own equals treats separate instances as equal.
     */
    val metadataTransform: MetadataTransform = MetadataTransform()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CameraConfig) return false

        if (cameraId != other.cameraId) return false
        if (streams != other.streams) return false
        if (exclusiveStreamGroups != other.exclusiveStreamGroups) return false
        if (input != other.input) return false
        if (postviewStream != other.postviewStream) return false
        if (sessionTemplate != other.sessionTemplate) return false
        if (sessionParameters != other.sessionParameters) return false
        if (sessionMode != other.sessionMode) return false
        if (defaultParameters != other.defaultParameters) return false
        if (defaultListeners != other.defaultListeners) return false
        if (graphStateListeners != other.graphStateListeners) return false
        if (requiredParameters != other.requiredParameters) return false
        if (metadataTransform != other.metadataTransform) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Every term comes from a property compared in equals or from a constant, so equal configs
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = cameraId.hashCode()
        result = 31 * result + streams.hashCode()
        result = 31 * result + exclusiveStreamGroups.hashCode()
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (postviewStream?.hashCode() ?: 0)
        result = 31 * result + sessionTemplate
        result = 31 * result + sessionParameters.hashCode()
        result = 31 * result + sessionMode
        // The default template is always 1
        result = 31 * result + 1
        result = 31 * result + defaultParameters.hashCode()
        result = 31 * result + defaultListeners.hashCode()
        result = 31 * result + graphStateListeners.hashCode()
        result = 31 * result + requiredParameters.hashCode()
        // cameraBackendId and customCameraBackend are always null
        result = 31 * result
        result = 31 * result
        result = 31 * result + metadataTransform.hashCode()
        result = 31 * result + flags.hashCode()
        // sessionColorSpace is always null
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // The fixed properties are printed as literals here, so the output lists every setting
        // even though this class stores none of them.
        return "Config(camera=${Identifiers.withPrefix(cameraId)}, streams=$streams, " +
                "exclusiveStreamGroups=${exclusiveStreamGroups}, " +
                "input=$input, postviewStream=$postviewStream," +
                " sessionTemplate=${SessionTemplate.of(sessionTemplate)}, sessionParameters=$sessionParameters, sessionMode=${IconComponents.describeOperatingMode(sessionMode)}, " +
                "defaultTemplate=${SessionTemplate.of(1)}, defaultParameters=$defaultParameters, defaultListeners=$defaultListeners, " +
                "graphStateListeners=$graphStateListeners, requiredParameters=$requiredParameters, cameraBackendId=null, customCameraBackend=null, " +
                "metadataTransform=$metadataTransform, flags=$flags, sessionColorSpace=null)"
    }
}
