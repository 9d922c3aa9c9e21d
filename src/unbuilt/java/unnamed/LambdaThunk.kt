/*
 * A function object whose invoke picks a branch by the kind byte and casts two untyped slots and a
 * boolean to the types that branch expects. The constructors only store the values, so a kind
 * paired with the wrong payload fails with a ClassCastException only when invoked. Most branches
 * run a callback or state change gated by the flag and return Unit; kinds 0 and 8 return a value
 * instead.
 */
package unnamed

import unnamed.PerpsAutoCloseDraft as PriceDetails

import io.quarazo.apis.DefaultApi
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import androidx.compose.runtime.State

class LambdaThunk : () -> Any? {
    private val first: Any?
    private val second: Any?
    private val flag: Boolean
    private val kind: Byte

    override fun invoke(): Any? = when (kind) {
        0.toByte() -> (first as QuaraZoProvider).defaultApi(second as WalletKey)
            .getRechargeMethods(false, flag)
        1.toByte() -> {
            // A null field, or one within limits, skips the callback.
            val field = first as BuyCryptoAmountField?
            if (field != null && field.outOfLimits) {
                (second as (Boolean) -> Unit).invoke(flag)
            }
            Unit
        }
        2.toByte() -> {
            val f = first as (Boolean) -> Unit
            val s = second as () -> Unit
            // Calls f with the flag first, then s; the branch yields whatever s returns.
            f.invoke(flag)
            s.invoke()
        }
        3.toByte() -> {
            if (flag) (first as KoinViewModelH).applyChange()
            (second as () -> Unit).invoke()
        }
        4.toByte() -> {
            if (flag) (first as KoinViewModelG).applyChange()
            (second as () -> Unit).invoke()
        }
        5.toByte() -> {
            if (flag) (first as KoinViewModelD).applyChange()
            (second as () -> Unit).invoke()
        }
        6.toByte() -> {
            if (flag) (first as SwapViewModel).applyChange()
            (second as () -> Unit).invoke()
        }
        7.toByte() -> {
            if (flag) {
                val store = (first as ProviderRegistry).store
                // The key in second is removed while holding the store's lock, so it cannot
                // interleave with other code holding that lock.
                synchronized(store.lock) {
                    store.providers.remove(second as String)
                }
            }
            Unit
        }
        8.toByte() -> parametersOf(first as String, second as ScreenParams, flag)
        9.toByte() -> {
            if (flag) (first as (PriceDetails) -> Unit).invoke(second as PriceDetails)
            Unit
        }
        else -> {
            val m = first as MessageSource2
            val s = second as State<Boolean>
            if (flag) {
                m.bgScope.launch { m.notifyLimitReached() }
            } else {
                s.value = true
            }
            Unit
        }
    }

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Byte) {
        this.first = first
        this.second = second
        this.flag = flag
        this.kind = kind
    }

    /**
     * Same as the primary constructor, with the flag moved after the two slots.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, kind: Byte) :
        this(flag, first, second, kind)

    /**
     * Builds a kind 2 thunk that calls first with the flag and then second.
     */
    constructor(first: (Boolean) -> Unit, flag: Boolean, second: () -> Unit) :
        this(first, second, flag, 2.toByte())
}
