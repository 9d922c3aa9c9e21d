/*
 * Pairs a Request2 with a CameraController, either of which may be null.
 */
package unnamed

data class AwaitOpenCameraResult(
    val cameraDeviceWrapper: Request2?,
    val androidCameraState: CameraController?
)
