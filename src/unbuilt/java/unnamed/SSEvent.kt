package unnamed

/** Server-sent event frame; [parsedData] is derived lazily from the frame. */
data class SSEvent(val id: String?, val type: String?, val data: String) {
    /**
     * Computed on first access, then cached for the life of this instance.
     */
    val parsedData: Any? by lazy(LazyEventValue(this, 4.toByte()))
}
