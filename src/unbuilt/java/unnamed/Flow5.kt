/*
 * Implements one FlowCollector that serves several unrelated flows: each constructor places its
 * arguments into five untyped slots in a fixed order and sets a kind byte, and emit casts the
 * slots back according to that kind. Kinds 0 and 1 share a mutex-guarded map state published
 * through a producer channel: kind 1 reconciles per-key jobs against a new item list through sync,
 * and kind 0 writes one keyed value into the map. The other kinds decrypt a comment, prepare a
 * body decoder, turn touch events into press and release jobs, route screen actions, or combine a
 * value with three StateFlow snapshots.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.core.history.list.item.CommentType
import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

/**
 * Collector shared by several flows; [kind] selects what is done with each emitted value.
 */
@Suppress("UNCHECKED_CAST")
class Flow5(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Byte,
) : FlowCollector<Any?> {

    // The host is not kept.
    constructor(
        host: ItemSyncHost,
        mutex: Mutex,
        jobs: LinkedHashMap<Any?, Job>,
        state: Ref.ObjectRef<Any?>,
        channel: ProducerScope<Any?>,
        handler: ItemHandler,
    ) : this(mutex, jobs, state, handler, channel, 1)

    /**
     * Slot order differs from parameter order, with the scope in the second slot and the holder in
     * the third, and kind 4 in emit reads the slots by these positions.
     */
    constructor(
        onPress: (Any?) -> Unit,
        holder: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        onRelease: () -> Unit,
        pressState: PressState,
    ) : this(onPress, scope, holder, onRelease, pressState, 4)

    /**
     * The payload goes to the fourth slot and the descriptor to the fifth, matching how kind 3
     * reads them.
     */
    constructor(
        collector: FlowCollector<Any?>,
        body: BodySource,
        charset: Charset,
        typeDescriptor: SerialDescriptor,
        payload: Any?,
    ) : this(collector, body, charset, payload, typeDescriptor, 3)

    /**
     * Reconciles running jobs with the given items by id; for example, with jobs for a and b and
     * items b and c, a is cancelled and dropped from the state, c gets a new job, and b is left
     * alone. With duplicate ids, associateBy keeps the last item.
     */
    suspend fun sync(items: Iterable<AmountSide>) {
        val newMap: Map<Any?, AmountSide> = items.associateBy { it.id }
        val mutex = first as Mutex
        val jobs = second as MutableMap<Any?, Job>
        val state = third as Ref.ObjectRef<Any?>
        val channel = fifth as ProducerScope<Any?>
        val handler = fourth as ItemHandler
        // All three steps run under one lock, so anything else locking this mutex sees the job map
        // and the published state changed together.
        mutex.withLock {
            // Stop the jobs of items that are gone
            for (key in jobs.keys - newMap.keys) {
                jobs.remove(key)?.cancel()
            }

            val oldMap = state.element as Map<Any?, Any?>
            val filtered = oldMap.filterKeys { newMap.containsKey(it) }
            // Because filtered is a subset of oldMap, equal sizes mean nothing was removed, and no
            // redundant state is sent.
            if (filtered.size != oldMap.size) {
                state.element = filtered
                channel.send(filtered)
            }

            // Start a job for every new item
            for ((key, value) in newMap) {
                // A key that already has a job keeps it, even if its item value changed.
                if (jobs.containsKey(key)) continue
                // The job is launched in the producer's scope, so it ends with that scope.
                jobs[key] = channel.launch(
                    block = ItemCollectJob(handler, value, mutex, state, key, channel, null)
                )
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val mutex = first as Mutex
                val scope = second as CoroutineScope
                val state = third as Ref.ObjectRef<Any?>
                val channel = fifth as ProducerScope<Any?>
                mutex.withLock {
                    // If the scope was cancelled while waiting for the lock, this throws before
                    // the state is touched.
                    scope.ensureActive()
                    // Builds a new map that adds or replaces the entry under the fourth slot's
                    // key, leaving the previously sent map unchanged.
                    val updated = (state.element as Map<Any?, Any?>) + (fourth to value)
                    state.element = updated
                    channel.send(updated)
                }
            }
            1 -> {
                sync(value as Iterable<AmountSide>)
            }
            2 -> {
                val repository = second as CommentRepository
                val collector = first as FlowCollector<Any?>
                val wallet = value as WalletEntity

                // When no key exists, Errors.fail is called and nothing is cached or emitted.
                val privateKey = repository.keyStore.getPrivateKey(wallet.id)
                if (privateKey == null) {
                    Errors.fail("Private key not found")
                    return
                }

                val decrypted = CommentEncryption.decrypt(
                    wallet.publicKey,
                    privateKey,
                    (third as HistoryItem.Event.Comment).text,
                    fourth as String
                )
                // The decrypted text is cached under the fifth slot's key before it is emitted
                // downstream.
                repository.commentCache.put(fifth as String, decrypted)
                collector.emit(HistoryItem.Event.Comment(CommentType.OriginalEncrypted, decrypted))
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val extension = value as JsonFlowExtension
                val body = second as BodySource
                val charset = third as Charset
                val typeDescriptor = fifth as SerialDescriptor
                // Only UTF-8 bodies read as a Flow are decoded here
                val decoded = if (charset == Charsets.UTF_8 && typeDescriptor.type == Flow::class) {
                    val elementType = TypeDescriptors.firstArgument(typeDescriptor)
                    val serializer = SerializerLookup.find(extension.format.module, elementType)
                    DecodedFlow(
                        DecodeBlock(16, null, extension, fourth, serializer, charset),
                        BodySources.withCharset(body, charset)
                    )
                } else {
                    null
                }
                collector.emit(decoded)
            }
            4 -> {
                val event = value as TouchEvent?
                val pressState = fifth as PressState
                val holder = third as Ref.ObjectRef<Any?>
                // TouchDown reports the position and stores the press job in the holder, which the
                // release jobs receive; TouchUp calls the release callback first, TouchCancel
                // skips it, and null or any other event does nothing.
                when (event) {
                    is TouchDown -> {
                        (first as (Any?) -> Unit).invoke(PointerPosition(event.position))
                        holder.element = (second as CoroutineScope).launch(
                            block = PressJob(pressState, null, 3)
                        )
                    }
                    is TouchUp -> {
                        (fourth as () -> Unit).invoke()
                        (second as CoroutineScope).launch(
                            block = ReleaseJob(holder, pressState, null, 0)
                        )
                    }
                    is TouchCancel -> {
                        (second as CoroutineScope).launch(
                            block = ReleaseJob(holder, pressState, null, 1)
                        )
                    }
                    else -> {}
                }
            }
            5 -> {
                val action = value as ItemAction
                val callback = third as (String) -> Unit
                when (action) {
                    is TextChanged -> {
                        val model = first as ScreenModel
                        // The current state is rebuilt with only the text replaced.
                        model.setState(ScreenState.withText(model.state.value, action.text))
                    }
                    is ItemPicked -> {
                        (second as (Any?, Any?) -> Unit).invoke(action.first, action.second)
                    }
                    // The primary and secondary actions pass the fourth and fifth slot strings to
                    // the same callback.
                    PrimaryAction -> callback.invoke(fourth as String)
                    SecondaryAction -> callback.invoke(fifth as String)
                }
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                // Every kind not matched above, not only a single one, lands here.
                val transform = second as suspend (Any?, Any?, Any?, Any?) -> Any?
                val combined = transform(
                    value,
                    (third as StateFlow<*>).value,
                    (fourth as StateFlow<*>).value,
                    (fifth as StateFlow<*>).value
                )
                // The three StateFlows are only read as snapshots when a value arrives, so changes
                // in them alone emit nothing.
                collector.emit(combined)
            }
        }
    }
}
