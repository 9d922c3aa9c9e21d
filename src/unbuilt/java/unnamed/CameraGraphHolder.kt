/*
 * Pairs a CameraStateMachine with a cameraGraph that must be assigned before it is read.
 */
package unnamed

class CameraGraphHolder(
    val dependencies:     CameraStateMachine,
) {
    lateinit var cameraGraph: CameraGraphHandle
}
