/*
 * Wraps an upstream flow so that each collection passes through one of two collector wrappers,
 * chosen by a byte code. Each call to collect starts a new collection of the upstream and makes
 * the choice again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OperatorFlow(
    val upstream: Flow<Any?>,
    val opcode: Byte
) : Flow<Any?> {
    // The opcode picks the collector wrapper, and its mode, through which the upstream values are collected.
    override suspend fun collect(collector: FlowCollector<Any?>) = when (opcode.toInt()) {
        // Opcodes 0 through 6 use FlowCollectorAdapter with modes that skip some values; for
        // example, opcode 3 gives mode 25.
        0 -> upstream.collect(FlowCollectorAdapter(collector, 20))
        1 -> upstream.collect(FlowCollectorAdapter(collector, 21))
        2 -> upstream.collect(FlowCollectorAdapter(collector, 22))
        3 -> upstream.collect(FlowCollectorAdapter(collector, 25))
        4 -> upstream.collect(FlowCollectorAdapter(collector, 26))
        5 -> upstream.collect(FlowCollectorAdapter(collector, 27))
        6 -> upstream.collect(FlowCollectorAdapter(collector, 29))
        // Opcodes 7 through 28 use FlowCollectorBridge with a mode that is not a fixed offset:
        // opcode 9 gives 4, but opcode 23 gives 20.
        7 -> upstream.collect(FlowCollectorBridge(collector, 2))
        8 -> upstream.collect(FlowCollectorBridge(collector, 3))
        9 -> upstream.collect(FlowCollectorBridge(collector, 4))
        10 -> upstream.collect(FlowCollectorBridge(collector, 5))
        11 -> upstream.collect(FlowCollectorBridge(collector, 6))
        12 -> upstream.collect(FlowCollectorBridge(collector, 7))
        13 -> upstream.collect(FlowCollectorBridge(collector, 8))
        14 -> upstream.collect(FlowCollectorBridge(collector, 10))
        15 -> upstream.collect(FlowCollectorBridge(collector, 11))
        16 -> upstream.collect(FlowCollectorBridge(collector, 12))
        17 -> upstream.collect(FlowCollectorBridge(collector, 13))
        18 -> upstream.collect(FlowCollectorBridge(collector, 14))
        19 -> upstream.collect(FlowCollectorBridge(collector, 15))
        20 -> upstream.collect(FlowCollectorBridge(collector, 16))
        21 -> upstream.collect(FlowCollectorBridge(collector, 17))
        22 -> upstream.collect(FlowCollectorBridge(collector, 18))
        23 -> upstream.collect(FlowCollectorBridge(collector, 20))
        24 -> upstream.collect(FlowCollectorBridge(collector, 22))
        25 -> upstream.collect(FlowCollectorBridge(collector, 23))
        26 -> upstream.collect(FlowCollectorBridge(collector, 24))
        27 -> upstream.collect(FlowCollectorBridge(collector, 25))
        // Byte is signed, so toInt gives a value from -128 to 127. Any negative opcode, or any
        // above 28, falls into the else branch with mode 27, so no opcode is rejected.
        28 -> upstream.collect(FlowCollectorBridge(collector, 26))
        else -> upstream.collect(FlowCollectorBridge(collector, 27))
    }
}
