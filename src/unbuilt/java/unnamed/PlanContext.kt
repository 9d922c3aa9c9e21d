package unnamed

/**
 * Value type grouping a key, an attempt count, a trigger and an auto-close payload.
 */
data class PlanContext(
    val key: PresentValue,
    val attempt: Int,
    val trigger: LifecycleState2,
    val autoClose: ScreenPayload
)
