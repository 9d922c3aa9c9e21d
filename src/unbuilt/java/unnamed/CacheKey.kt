/*
 * Groups five values; equals and hashCode compare all five fields.
 */
package unnamed

data class CacheKey(
    val cameraId: String,
    val cameraConfig: Any,
    val videoRecordingType: Int,
    val videoCapabilitiesSource: Int,
    val videoEncoderInfoFinder: EncoderInfoFinder,
)
