/*
 * Adapts the values of one flow for a downstream collector, using a transform picked by the byte
 * mode given at construction. Every emit casts the value to the type its mode expects, and then
 * maps it, filters it or swaps it for a fixed value before forwarding. A value of the wrong type
 * makes the cast throw, so the mode must match the element type of the upstream flow. Only
 * filtering modes can drop a value, and each call forwards at most one value.
 */
package unnamed

import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.model.WCResponse
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.FlowCollector

// Maps or filters each upstream value according to [mode] before passing it to [downstream].
public class FlowMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {
    /**
     * The mode is tested against each constant in turn, and the first match runs, so exactly one
     * branch handles each value.
     */
    override suspend fun emit(t: Any?) {
        when {
            // Forwards true for any non-null value and false for null. The nullable cast only
            // checks the value's type.
            mode == 0.toByte() -> {
                downstream.emit(((t as RulesDisplayMode?) != null))
            }
            // The cast is there only for its type check. Any Boolean becomes Unit, so true and
            // false both cause an emission.
            mode == 1.toByte() -> {
                t as Boolean
                downstream.emit(Unit)
            }
            mode == 2.toByte() -> {
                val wallet = t as WalletEntity?
                downstream.emit(wallet?.e == WalletKind.Multichain)
            }
            // Forwards false for a null wallet, and m() is not called. True needs m() and the
            // feature flag to both be true.
            mode == 3.toByte() -> {
                val wallet = t as WalletEntity?
                downstream.emit(wallet != null && wallet.m() && PerpsFeature.isEarnEnabled)
            }
            // Forwards c only for a Multichain wallet. It forwards null for any other wallet and
            // for a null wallet.
            mode == 4.toByte() -> {
                val wallet = t as WalletEntity?
                downstream.emit((wallet?.takeIf { it.e == WalletKind.Multichain }?.c))
            }
            mode == 5.toByte() -> {
                t as Boolean
                downstream.emit(Unit)
            }
            // Passes a request on only when its params are RpcParams, and otherwise drops it. Mode
            // 8 behaves the same way, and modes 7 and 9 do this for responses.
            mode == 6.toByte() -> {
                if ((t as WCRequest).params is RpcParams) {
                    downstream.emit(t)
                }
            }
            mode == 7.toByte() -> {
                if ((t as WCResponse).params is RpcParams) {
                    downstream.emit(t)
                }
            }
            mode == 8.toByte() -> {
                if ((t as WCRequest).params is RpcParams) {
                    downstream.emit(t)
                }
            }
            mode == 9.toByte() -> {
                if ((t as WCResponse).params is RpcParams) {
                    downstream.emit(t)
                }
            }
            // If decoding throws, runCatching catches it and null is forwarded in its place, so
            // the flow is not cancelled.
            mode == 10.toByte() -> {
                t as SSEvent
                downstream.emit(runCatching { JsonInstances.decoder().decode(Messages.serializer(), t.eventData) }.getOrNull())
            }
            // Only AmountValue or PercentValue instances pass, and any other ExtendedSource is
            // dropped. Mode 14 applies the same test to CpjEvent values.
            mode == 11.toByte() -> {
                t as ExtendedSource
                if (t is AmountValue || t is PercentValue) {
                    downstream.emit(t)
                }
            }
            mode == 12.toByte() -> {
                t as AssetPair
                downstream.emit(arrayOf(t.sell, t.buy).toList())
            }
            mode == 13.toByte() -> {
                t as AssetPair
                if(t.flipped){
                    downstream.emit(t)
                }
            }
            mode == 14.toByte() -> {
                t as CpjEvent
                if(t is AmountValue || t is PercentValue)
                    downstream.emit(t)
            }
            // Forwards only true, so false values are dropped.
            mode == 15.toByte() -> {
                if(t as Boolean)
                    downstream.emit(t)
            }
            // Forwards false only for a SuccessWrapper whose value is a MultichainId, and true for
            // everything else.
            mode == 16.toByte() -> {
                t as ValueSupplier5<*>
                downstream.emit(t !is SuccessWrapper || t.value !is MultichainId)
            }
            mode == 17.toByte() -> {
                t as CpjEvent
                downstream.emit(CpjWrapper(t))
            }
            mode == 18.toByte() -> {
                t as Boolean
                downstream.emit(DefaultSlippage)
            }
            mode == 19.toByte() -> {
                t as AmountSide
                downstream.emit(DefaultBalance)
            }
            mode == 20.toByte() -> {
                t as AssetPair
                downstream.emit(DefaultQuote)
            }
            mode == 21.toByte() -> {
                t as Accounts
                downstream.emit(DefaultFit)
            }
            mode == 22.toByte() -> {
                t as NpjEvent
                downstream.emit(Fit((t.payload)))
            }
            mode == 23.toByte() -> {
                t as ValueSupplier5<*>
                downstream.emit(t.get())
            }
            mode == 24.toByte() -> {
                t as SwapSlippage?
                downstream.emit(t?.defaultBps)
            }
            mode == 25.toByte() -> {
                t as SlippageSelection
                downstream.emit(t.bps)
            }
            mode == 26.toByte() -> {
                t as ValueSupplier5<*>
                val action = when {
                    // EmptyBalance is tested before get(), so an empty balance gives LoadingMarker
                    // even when get() returns null.
                    t is EmptyBalance -> LoadingMarker
                    t.get() == null -> NoneMarker
                    else -> ValueMarker
                }
                downstream.emit(action)
            }
            // Forwards null when the outcome is null, when its result is null, or when the result
            // has failed.
            mode == 27.toByte() -> {
                t as QuoteOutcome?
                downstream.emit((t?.result?.getOrNull()))
            }
            mode == 28.toByte() -> {
                t as DisplayQuoteHolder
                downstream.emit(t.displayQuote)
            }
            else -> {
                // Handles every byte outside 0 to 28, negative values included. A null tag
                // forwards null, and fieldNumber is not called.
                t as WireTag?
                downstream.emit((t?.let { WireTagUtils.fieldNumber(it) }))
            }
        }
    }
}
