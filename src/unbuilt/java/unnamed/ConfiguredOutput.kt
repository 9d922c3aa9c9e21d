/*
 * Immutable grouping of a stream id, a cancellable surface and a graph.
 */
package unnamed

data class ConfiguredOutput(
    val streamId: StreamId,
    val deferrableSurface: Cancellable,
    val graph: GraphKind,
)
