/*
 * Records WalletConnect pulse telemetry for two failure kinds. Both put the hash list and the
 * topic's string value into Properties. Each telemetry body hands Props with a fixed event name to
 * the owner's insert use case. Each supervisor branch builds a new instance with the matching body
 * type.
 */
package unnamed

import com.walletconnect.android.pulse.model.properties.Properties
import com.walletconnect.android.pulse.model.properties.Props
import com.walletconnect.foundation.common.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class TopicFailureCoroutine(
    val owner: SessionLogger,
    val hashes: ArrayList<String>,
    val topic: Topic,
    val type: Byte
) : suspend (CoroutineScope) -> Unit {

    // types 0 and 2 record a telemetry event, types 1 and 3 run them inside a supervisor scope
    override suspend fun invoke(scope: CoroutineScope) {
        when (type.toInt()) {
            0 -> {
                val insertTelemetryEventUseCase = owner.insertTelemetryEventUseCase
                val topicValue = topic.value
                // The six leading nulls leave the other properties unset, and the hashes and topic
                // value fill the last two slots.
                val properties = Properties(null, null, null, null, null, null, hashes, topicValue)
                val props = Props(type = "SUBSCRIBE_AUTH_SESSION_TOPIC_FAILURE", properties = properties)
                insertTelemetryEventUseCase.invoke(props)
            }
            1 -> {
                // supervisorScope suspends until the type-0 body and any children it starts have
                // completed.
                supervisorScope(TopicFailureCoroutine(owner, hashes, topic, 0))
            }
            2 -> {
                val insertTelemetryEventUseCase = owner.insertTelemetryEventUseCase
                val topicValue = topic.value
                val properties = Properties(null, null, null, null, null, null, hashes, topicValue)
                val props = Props(type = "AUTHENTICATED_SESSION_APPROVE_PUBLISH_FAILURE", properties = properties)
                insertTelemetryEventUseCase.invoke(props)
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here, not only 3.
                supervisorScope(TopicFailureCoroutine(owner, hashes, topic, 2))
            }
        }
    }
}
