/*
 * Describes a load-state update over several lines, adds a mediator line only when mediator states
 * are present, then trims the margin prefixes.
 */
package unnamed

data class LoadStateUpdate<T>(
    val source: LoadStateSet,
    val mediator: LoadStateSet?,
) : PagingEvent<T>() {
    override fun toString(): String {
        val base = "PageEvent.LoadStateUpdate (\n                    |   sourceLoadStates: $source\n                    "
        val mediator = this.mediator
        return StringTrimming.trimMargin(
            (if (mediator != null) "$base|   mediatorLoadStates: $mediator\n" else base) + "|)"
        )
    }
}
