package unnamed

import unnamed.MoonPayPhase as SerializationConfig

@sbi
data class Starting(
    val widgetOpenedAt: Long? = null,
) : SerializationConfig {
    companion object
}
