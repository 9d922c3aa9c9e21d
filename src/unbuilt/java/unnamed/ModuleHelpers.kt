/*
 * Provides an abstract base whose compare-and-set methods swap a node's listener, value or waiter
 * slot under the node's own monitor, with unlocked setters for waiter links. Its default
 * subscription completes the observer at once, and subscribeSafely wraps non-fatal failures.
 * Static helpers register Koin singletons under derived names, check expiry against the clock,
 * pick a tooltip style by name and build a soft lazy property.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.utils.Time
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import kotlin.reflect.KClass

abstract class ModuleHelpers {

    // Lock-based compare-and-set on the node's listener slot.
    open fun compareAndSetListeners(x: ConcurrentNode, expected: ConsumerState?, update: ConsumerState?): Boolean {
        synchronized(x) {
            // Compares by identity (!==), not equals; on mismatch the slot is left untouched and
            // false is returned.
            if (x.listeners !== expected) return false
            x.listeners = (update)
        }
        return true
    }

    // Lock-based compare-and-set on the node's value slot.
    open fun compareAndSetValue(x: ConcurrentNode, expected: Any?, update: Any?): Boolean {
        synchronized(x) {
            if (x.value !== expected) return false
            x.value = (update)
        }
        return true
    }

    // Lock-based compare-and-set on the node's waiter slot.
    open fun compareAndSetWaiters(x: ConcurrentNode, expected: ThreadNode?, update: ThreadNode?): Boolean {
        synchronized(x) {
            if (x.waiters !== expected) return false
            x.waiters = (update)
        }
        return true
    }

    /**
     * Writes without taking the node lock, unlike the compare-and-set methods.
     */
    open fun setNext(w: ThreadNode, next: ThreadNode?) {
        w.next = next
    }

    open fun setThread(w: ThreadNode, thread: Thread?) {
        w.thread = thread
    }

    // Rethrows NullPointerExceptions as they are and wraps any other non-fatal failure in one.
    open fun subscribeSafely(observer: CompletionObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            ErrorChecks.throwIfFatal(e)
            val failure = NullPointerException(
                "subscribeActual failed"
            )
            // NullPointerException has no cause-taking constructor, so initCause attaches the
            // original failure.
            failure.initCause(e)
            throw failure
        }
    }

    /**
     * Signals onSubscribe before onComplete, handing over a no-op disposable.
     */
    open fun subscribeActual(observer: CompletionObserver) {
        observer.onSubscribe(NoOpDisposable.INSTANCE)
        observer.onComplete()
    }

    companion object {

        @Composable
        @JvmStatic
        fun showStyledTooltip(s: String, onAction: () -> Unit) {
            // Matching is exact and case-sensitive; any other name, such as "Glass", falls back to
            // FeatureFlags.
            val styles = rememberStyleSet(
                when (s) {
                    "tooltips" -> TooltipsStyle
                    "glass" -> Glass
                    else -> FeatureFlags
                }
            )
            StyledTooltipHost(styles = styles, onEvent = { onAction() })
        }

        @JvmStatic
        fun registerNamedPair(module: Module, s: String, x: KClass<*>) {
            // For s = "a" the qualifier is "a_" plus the class's full name, so registering the
            // same pair twice reuses one qualifier.
            module.single(named("${s}_${x.getFullName()}")) { Pair(s, x) }
        }

        @JvmStatic
        fun registerClassFactory(module: Module, c: Class<*>, function: Function1<*, *>) {
            val entry = ClassFunctionPair(c, function)
            // Uniqueness of the qualifier rests entirely on ClassFunctionPair's toString.
            module.single(named(entry.toString())) { entry }
        }

        @JvmStatic
        fun registerKeyedSingleton(module: Module, x: KClass<*>) {
            module.single(named("key_${x.getFullName()}")) { x }
        }

        @JvmStatic
        fun isUnexpired(expiry: Expiry): Boolean = expiry.seconds > Time.getCurrentTimeInSeconds()

        @JvmStatic
        fun createLazySoft(st: MutableTxSet, initializer: () -> Any?): SoftLazyProperty = SoftLazyProperty(st, initializer)
    }
}
