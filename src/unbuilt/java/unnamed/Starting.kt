package unnamed

@sbi
data class Starting(
    val widgetOpenedAt: Long? = null,
) : SerializationConfig {
    companion object
}
