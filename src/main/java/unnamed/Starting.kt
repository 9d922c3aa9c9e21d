package unnamed

import kotlinx.serialization.Serializable as sbi
import unnamed.MoonPayPhase as SerializationConfig

@sbi
data class Starting(
    val widgetOpenedAt: Long? = null,
) : SerializationConfig {
    companion object
}
