/*
 * Keeps an ordered list of phases, each stored either as the phase object itself or as a
 * PhaseEntry holding its interceptors. execute runs the flattened interceptors in phase order.
 * addInterceptor wraps a phase on first use, then either extends the cached flat list in place or
 * drops it. execute rebuilds a dropped cache, choosing how by the index count, and hands it to one
 * of two pipeline contexts.
 */
package unnamed
import kotlin.jvm.internal.TypeIntrinsics

import java.util.ArrayList
import kotlin.coroutines.coroutineContext

abstract class InterceptorPipeline(vararg phases: MoonPayBridge) {
    private val phases: ArrayList<Any>

    init {
        Mutex2()
        this.phases = ListUtils.arrayListOf(*phases)
    }

    /**
     * Set by execute; while it is true, addInterceptor drops the cache instead of extending it.
     */
    private var executing: Boolean = false
    /**
     * The phase whose own list is the cache when execute shared a single phase's list; null when
     * the cache is a merged copy.
     */
    private var currentPhase: MoonPayBridge? = null
    /**
     * Counts added interceptors: 0 gives an empty cache, 1 lets execute reuse one phase's list,
     * and more forces a merged copy.
     */
    var index: Int = 0
    @Volatile
    private var interceptors: List<Function3<Any?, Any?, Any?, Any?>>? = null

    abstract fun isSuspended(): Boolean

    suspend fun execute(context: Any, subject: Any): Any {
        var snapshot: List<Function3<Any?, Any?, Any?, Any?>>
        if (interceptors != null) {
            snapshot = interceptors!!
        } else {
            val count = index
            if (count == 0) {
                interceptors = emptyList()
                executing = false
                currentPhase = null
                snapshot = interceptors!!
            } else if (count == 1) {
                // A single interceptor: share the list of the first phase that holds one
                run tail@ {
                    var best: PhaseEntry? = null
                    for (i in phases.indices) {
                        val phase = phases[i] as? PhaseEntry ?: continue
                        if (phase.interceptors.isEmpty()) continue
                        best = phase
                        break
                    }
                    if (best != null) {
                        // Marking the entry shared makes the copy-on-write branches in
                        // addInterceptor replace its list with a copy before adding to it.
                        val frozen = best.interceptors
                        best.shared = true
                        interceptors = frozen
                        executing = false
                        currentPhase = best.phase
                        snapshot = frozen
                        return@tail
                    }
                    // Reached only if no phase holds an interceptor although index is 1, so the
                    // merge yields an empty list.
                    val merged = mutableListOf<Function3<Any?, Any?, Any?, Any?>>()
                    for (phase in phases) {
                        (phase as? PhaseEntry)?.let { merged.addAll(it.interceptors) }
                    }
                    interceptors = merged
                    executing = false
                    currentPhase = null
                    snapshot = merged
                }
            } else {
                val merged = mutableListOf<Function3<Any?, Any?, Any?, Any?>>()
                for (phase in phases) {
                    (phase as? PhaseEntry)?.let { merged.addAll(it.interceptors) }
                }
                interceptors = merged
                executing = false
                currentPhase = null
                snapshot = interceptors!!
            }
        }
        executing = true
        val suspended = isSuspended()
        // DirectPipelineContext is used when sfgDisabled is set or isSuspended returns true,
        // otherwise SuspendPipelineContext; the two take context and subject in different orders.
        val chain = if (SfgSettings.sfgDisabled || suspended) DirectPipelineContext(context, snapshot, subject, coroutineContext) else SuspendPipelineContext(subject, context, snapshot)
        return chain.emit(subject)
    }

    private fun indexOfPhase(phase: MoonPayBridge): Int {
        var i = 0
        while (i < phases.size) {
            val e = phases[i]
            // Matches by identity, either the raw phase or a PhaseEntry that wraps it.
            if (e === phase || (e as? PhaseEntry)?.phase === phase) return i
            i++
        }
        return -1
    }

    fun containsPhase(phase: MoonPayBridge): Boolean {
        var i = 0
        while (i < phases.size) {
            val e = phases[i]
            if (e === phase || (e as? PhaseEntry)?.phase === phase) return true
            i++
        }
        return false
    }

    private fun getPhaseEntry(phase: MoonPayBridge): PhaseEntry? {
        var i = 0
        while (i < phases.size) {
            val e = phases[i]
            when {
                // Replaces the raw phase in place with a PhaseEntry, so later lookups reuse that
                // entry.
                e === phase -> {
                    val rec = PhaseEntry(phase, DefaultPhaseRelation.INSTANCE)
                    phases[i] = rec
                    return rec
                }
                e is PhaseEntry -> if (e.phase === phase) return e
            }
            i++
        }
        return null
    }

    fun addInterceptor(phase: MoonPayBridge, interceptor: Function3<Any?, Any?, Any?, Any?>) {
        val rec = getPhaseEntry(phase)
            ?: throw CodedException("Phase $phase was not registered for this pipeline", 5.toByte())
        val snap = interceptors as? MutableList<Function3<Any?, Any?, Any?, Any?>>
        // When there is no cache, the cache is read-only or execute has started, the interceptor
        // goes only into its phase's list (copied first if shared) and the cache is dropped.
        if (phases.isEmpty() || snap == null || executing || !TypeIntrinsics.isMutableList(snap as List<*>)) {
            if (rec.shared) {
                rec.interceptors = ArrayList(rec.interceptors)
                rec.shared = false
            }
            rec.interceptors.add(interceptor)
            index++
            interceptors = null
            executing = false
            currentPhase = null
            return
        }
        // The cached list is still private and mutable, so it can be extended in place
        if (currentPhase == phase) {
            snap.add(interceptor)
            index++
            return
        }
        // When the cache merges all phases, an interceptor for the last phase belongs at its end,
        // so both lists take it and the cache is kept.
        val isLast = phase === phases.last() || indexOfPhase(phase) == phases.size - 1
        if (isLast) {
            val tail = getPhaseEntry(phase)!!
            if (tail.shared) {
                tail.interceptors = ArrayList(tail.interceptors)
                tail.shared = false
            }
            tail.interceptors.add(interceptor)
            snap.add(interceptor)
            index++
            return
        }
        // For other phases the interceptor would fall mid-list, so the cache is dropped and
        // rebuilt on the next execute.
        if (rec.shared) {
            rec.interceptors = ArrayList(rec.interceptors)
            rec.shared = false
        }
        rec.interceptors.add(interceptor)
        index++
        interceptors = null
        executing = false
        currentPhase = null
    }

    fun addPhaseAfter(anchor: MoonPayBridge, phase: MoonPayBridge) {
        if (containsPhase(phase)) return
        var idx = indexOfPhase(anchor)
        if (idx == -1) {
            throw CodedException("Phase $anchor was not registered for this pipeline", 5.toByte())
        }
        // Moves past entries already added after the same anchor and stops at the first raw phase:
        // with [A, X after A, B], adding Y after A gives [A, X, Y, B].
        var probe = idx + 1
        while (probe < phases.size) {
            val entry = phases[probe] as? PhaseEntry ?: break
            if ((entry.relation as? ScopedWrapper)?.owner === anchor) {
                idx = probe
            }
            probe++
        }
        phases.add(idx + 1, PhaseEntry(phase, ScopedWrapper(anchor)))
    }
}
