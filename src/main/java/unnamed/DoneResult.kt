package unnamed

/** Marks [request] as done. */
public data class DoneResult(
    val request: LedgerRequest,
) : DeviceEvent {
    /**
     * Prints the short name "Done", not the class name.
     */
    override fun toString(): String = "Done(request=$request)"
}
