package unnamed

import android.hardware.camera2.CaptureRequest
import java.util.concurrent.Executor

/**
 * Snapshot of the data used to create a capture session.
 */
data class SessionConfigData(
    val sessionType: Int,
    val inputConfiguration: List<InputConfigData>?,
    val outputConfigurations: ArrayList<OutputConfigurationCompatData>,
    val executor: Executor,
    val stateCallback: ListenerStateCallbacks,
    val sessionTemplateId: Int,
    val sessionParameters: Map<CaptureRequest.Key<*>, Any>,
    val sessionColorSpace: Any? = null,
)
