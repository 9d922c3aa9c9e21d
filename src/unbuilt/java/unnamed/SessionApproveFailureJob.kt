/*
 * Records a SESSION_APPROVE_FAILURE telemetry event carrying the chain list as its trace and the
 * topic value, then logs an error naming the topic. Kind 0 runs these steps directly in the
 * caller's coroutine, while any other kind runs the same steps inside supervisorScope.
 */
package unnamed

import com.walletconnect.android.pulse.domain.InsertTelemetryEventUseCase
import com.walletconnect.android.pulse.model.properties.Properties
import com.walletconnect.android.pulse.model.properties.Props
import com.walletconnect.foundation.common.model.Topic
import kotlinx.coroutines.supervisorScope

suspend fun SessionApproveHandler.sessionApproveFailureJob(kind: Byte, chains: ArrayList<String>, topic: Topic) = if (kind.toInt() == 0) {
    val insertEvent: InsertTelemetryEventUseCase = telemetry
    val props = Props(type = "SESSION_APPROVE_FAILURE", properties = Properties(trace = chains, topic = topic.value))
    // The event is inserted before the error is logged, so if insertion throws, the log line is
    // never written.
    insertEvent.invoke(props)
    this.logger.error("Session approve failure, topic: ${topic.value}")
} else supervisorScope {
    // supervisorScope returns only after any children started within it have completed.
    val insertEvent: InsertTelemetryEventUseCase = telemetry
    val props = Props(type = "SESSION_APPROVE_FAILURE", properties = Properties(trace = chains, topic = topic.value))
    insertEvent.invoke(props)
    logger.error("Session approve failure, topic: ${topic.value}")
}
