package unnamed

/**
 * Camera state while the camera is closing, with an optional [cameraErrorCode].
 */
internal data class CameraStateClosing(
    val cameraErrorCode: CameraErrorInfo?
) : CameraState()
