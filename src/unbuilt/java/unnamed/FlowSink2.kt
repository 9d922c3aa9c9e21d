/*
 * Collects the wrapped source through a SourceMappingCollector that forwards to the downstream
 * collector with the playlist, picking that collector's code from kind.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowSink2 : Flow<Any?> {
    private val source: SourceFlowB
    private val kind: Byte
    private val playlist: PlaylistHolder
    public constructor(source: SourceFlowB, playlist: PlaylistHolder, kind: Byte) {
        this.source = source
        this.playlist = playlist
        this.kind = kind
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 maps to 6, kind 1 to 8, and any other byte, such as 5, falls through to 10.
        when (kind) {
            0.toByte() -> {
                source.collect(SourceMappingCollector(collector, playlist, 6))
            }
            1.toByte() -> {
                source.collect(SourceMappingCollector(collector, playlist, 8))
            }
            else -> {
                source.collect(SourceMappingCollector(collector, playlist, 10))
            }
        }
    }
}
