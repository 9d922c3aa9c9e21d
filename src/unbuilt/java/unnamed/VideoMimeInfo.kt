/*
 * Video MIME type with a profile that defaults to -1 and an optional compatible profile.
 */
package unnamed

internal data class VideoMimeInfo(
    val mimeType: String,
    val profile: Int = -1,
    val compatibleVideoProfile: VideoProfile?
)
