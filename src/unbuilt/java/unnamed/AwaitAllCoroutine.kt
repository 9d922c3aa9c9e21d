/*
 * Builds one cell once its referenced cells are ready, as a two-argument suspend lambda. For slot
 * index it awaits each deferred named in referenceIndices[index] and collects the results as
 * BitReaders. It then writes groupIndex[index] bits and those refs into a BitWriter and completes
 * deferred[index] with the built value. The state fields hold the loop's locals across
 * suspensions, so a resumed invokeSuspend continues at the same reference. Each invoke runs a
 * fresh instance on the same shared arrays, so completing one slot can release another run
 * awaiting that slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

public class AwaitAllCoroutine(
    val index: Int,
    completion: Continuation<*>?,
    val groupIndex: Array<BitString>,
    val indexed: Array<CellDescriptor>,
    val sublist: Array<List<*>?>,
    val deferred: Array<CompletableDeferred<*>>,
    val referenceIndices: Array<IntArray>
): SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Saved loop locals, written before every await and read back only when started is true on
     * resumption.
     */
    var bits: BitString? = null
    var sources: Array<CompletableDeferred<*>>? = null
    var refs: IntArray? = null
    var collected: MutableList<BitReader>? = null
    var position: Int = 0
    var count: Int = 0
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val group = this.groupIndex
        val indexed = this.indexed
        val sublist = this.sublist

        return AwaitAllCoroutine(
            this.index,
            completion,
            group,
            indexed,
            sublist,
            deferred,
            referenceIndices
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AwaitAllCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val deferred = this.deferred
        val index = this.index
        var x: BitString
        var x2: IntArray
        var x3: MutableList<BitReader>
        var sources: Array<CompletableDeferred<*>>
        var size: Int
        var index3: Int
        // A set started flag means this is a resumption, and result is the value awaited for the
        // saved position. throwOnFailure rethrows if that await failed; otherwise the value is
        // stored and the loop moves on to the next reference.
        if (started) {
            size = this.count
            index3 = this.position
            x3 = this.collected!!
            x2 = this.refs!!
            sources = this.sources!!
            x = this.bits!!
            Result<Any?>(result).throwOnFailure()
            x3.add(result as BitReader)
            index3++
        } else {
            Result<Any?>(result).throwOnFailure()
            x = groupIndex[index]
            x2 = referenceIndices[index]
            x3 = ArrayList(x2.size)
            size = x2.size
            sources = deferred
            index3 = 0
        }
        while (index3 < size) {
            val completed: Deferred<*> = sources[x2[index3]]
            this.bits = x
            this.sources = sources
            this.refs = x2
            this.collected = x3
            this.position = index3
            this.count = size
            this.started = true
            // Awaits the referenced value; on suspension this coroutine is resumed with it.
            val value = (suspend { completed.await() }).startCoroutineUninterceptedOrReturn(this)
            // On suspension the marker is returned, and the fields saved above let the next
            // invokeSuspend call pick up at this reference.
            if (value === suspended) {
                return suspended
            }
            x3.add(value as BitReader)
            index3++
        }
        val lock = indexed[index]

        val j = BitWriter()
        val c = lock.flags
        // Bit 3 of flags (value 8) sets isExotic, and the bits from 5 upward become the level
        // mask; for example, flags 0x28 gives isExotic true and LevelMask(1).
        j.isExotic = (c.toInt() and 8) != 0
        j.levelMask = LevelMask(c.toInt() ushr 5)
        j.storeBits(x)
        j.storeRefs(x3)
        val r = j.build()
        // Returns the Boolean from complete, which is false if this slot was already completed.
        return (deferred[index] as CompletableDeferred<BitReader>).complete(r)
    }

}
