/*
 * Packs several unrelated suspend jobs into one function object. Each constructor fixes a branch
 * number in index and stores its inputs in the generic delay, reference, coroutine and entry
 * slots, and invoke casts those slots back by branch. An instance must be built through the
 * constructor matching its branch, since a slot holding another type fails at the cast with
 * ClassCastException. Only branches 3, 4 and 5 read the receiver argument; the rest ignore it.
 */
package unnamed

import android.os.SystemClock
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Suspend block shared by several callers; [index] selects which one runs. */
internal class BackgroundTaskContinuation(
    @JvmField public val index: Byte,
    @JvmField public val delay: Long,
    @JvmField public val reference: Any?,
    @JvmField public val coroutine: Any?,
    @JvmField public val entry: Any?
) : suspend (Any?) -> Any? {

    /**
     * Branch 0 keeps the result source in reference, the matcher list in coroutine and the result
     * callback in entry.
     */
    constructor(delay: Long, source: ResultSource, matchers: List<*>, onResult: Function1<*, *>) :
        this(0, delay, source, matchers, onResult)

    constructor(delay: Long, task: TextClassificationTask, text: CharSequence) :
        this(4, delay, null, task, text)

    constructor(notifier: Notifier, message: String, delay: Long, action: NotificationAction) :
        this(6, delay, notifier, message, action)

    /**
     * Branch 3 takes no delay, so that slot is 0 and reference stays null.
     */
    constructor(registry: SubscriptionRegistry, source: Flow<*>) :
        this(3, 0L, null, registry, source)

    constructor(converter: OffsetConverter, delay: Long, target: AnimationTarget) :
        this(5, delay, null, converter, target)

    /**
     * Branch 7 has no case of its own: invoke reaches it through else, as it would any index
     * outside 0 to 6.
     */
    constructor(viewModel: MessagesViewModel, notifier: Notifier, message: String, delay: Long) :
        this(7, delay, viewModel, notifier, message)

    override suspend fun invoke(receiver: Any?): Any? {
        when (index) {
            0.toByte() -> {
                val source = reference as ResultSource
                // The result state is mapped and wrapped with delay, and first suspends until
                // ResultMatcher accepts an element, then returns that element.
                val results = TimedFlow(MappedFlow(source.resultState, 22), delay, 1)
                return results.first(
                    ResultMatcher(source, coroutine as List<*>, entry as Function1<*, *>, null, 3)
                )
            }
            1.toByte() -> {
                // The wait comes before any state change, so cancellation during the delay leaves
                // the pending request and its deferred untouched.
                delay(delay)
                val controller = reference as FocusMeteringController
                val target = coroutine as MeteringTarget
                val result = entry as CompletableDeferred<*>?
                result?.completeExceptionally(FocusCancelledException("Cancelled by cancelFocusAndMetering()"))
                val state = controller.state
                // The request is cleared while holding the state's lock; update and invalidate run
                // after the lock is released.
                synchronized(state.lock) {
                    state.currentRequest = null
                }
                state.update()
                target.invalidate()
                return Unit
            }
            2.toByte() -> {
                val entries = reference as LinkedHashMap<*, TrackedEntry>
                val tracker = coroutine as EntryTracker
                val scope = entry as ProducerScope<*>
                // The first sweep waits one interval, and the loop only ends when the coroutine is
                // cancelled.
                delay(EntryTracker.SWEEP_INTERVAL)
                while (true) {
                    // Drop entries not seen within [delay] and republish when anything was removed.
                    val threshold = SystemClock.elapsedRealtime() - DurationMath.inWholeMillis(delay)
                    var removed = false
                    synchronized(entries) {
                        val iterator = entries.values.iterator()
                        while (iterator.hasNext()) {
                            // Example: if inWholeMillis yields 30000 at elapsedRealtime 100000,
                            // the threshold is 70000, so an entry last seen at 65000 is dropped
                            // and one at 75000 kept.
                            if (iterator.next().lastSeen < threshold) {
                                iterator.remove()
                                removed = true
                            }
                        }
                    }
                    // Publishing happens outside the map lock and only after a sweep actually
                    // removed something.
                    if (removed) {
                        EntryPublisher.publish(tracker, entries, scope)
                    }
                    delay(EntryTracker.SWEEP_INTERVAL)
                }
            }
            3.toByte() -> {
                val scope = receiver as ProducerScope<Any?>
                val registry = coroutine as SubscriptionRegistry
                // Each subscription takes a fresh id from the atomic counter, and the finally
                // block removes exactly that id.
                val id = registry.nextId.incrementAndGet()
                // Relaying the source flow runs as a child of the producer scope, concurrently
                // with the collect below.
                scope.launch(block = FlowRelay(entry as Flow<*>, registry, id, null))
                try {
                    // Collect suspends until the events flow ends or the scope is cancelled,
                    // forwarding each event into the scope.
                    registry.events.collect(ChannelForwarder(scope, 3))
                } finally {
                    // Unregister this subscription however collection ends.
                    registry.activeSubscriptions.update { it - id }
                }
            }
            4.toByte() -> {
                val classifier = receiver as TextClassifier
                val task = coroutine as TextClassificationTask
                // The classification is delegated to the task, passing the text, the delay value
                // and the receiver classifier.
                task.classify(entry as CharSequence, delay, classifier)
                return Unit
            }
            5.toByte() -> {
                val session = receiver as ScrollSession
                val converter = coroutine as OffsetConverter
                // Delay is converted to pixels, and the animation runs from 0 to that value, with
                // each step handled by ScrollStep.
                val target = converter.toPixels(delay)
                animateValue(0f, target, block = ScrollStep(entry as AnimationTarget, converter, session, 1))
                return Unit
            }
            6.toByte() -> {
                val notifier = reference as Notifier
                // Branch 6 holds the message in coroutine and the action in entry.
                notifier.show(coroutine as String, 2131231147, delay, entry as NotificationAction)
                return Unit
            }
            else -> {
                val viewModel = reference as MessagesViewModel
                // Suspends for as long as the messages flow runs, handing each message to
                // MessageCollector with the notifier, message text and delay.
                viewModel.messages.collect(MessageCollector(coroutine as Notifier, entry as String, delay))
                return Unit
            }
        }
    }
}
