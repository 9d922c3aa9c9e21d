/*
 * A single callable object runs one of several deferred actions over six untyped slots, with the
 * tag choosing which. Each secondary constructor puts its arguments into the slots in a fixed
 * order and fixes the tag. invoke casts each slot back by that same layout, so a constructor and
 * its branch must change together. Tags 0 and 1, and any other tag, can only be built through the
 * primary constructor. Every branch returns Unit except the fallback, which returns what the
 * resolver gives.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.foundation.common.model.Ttl
import com.walletconnect.foundation.network.model.RelayDTO
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredAction2(
    val slotD: Any?,
    val slotE: Any?,
    val slotI: Any?,
    val slotQ: Any?,
    val slotS: Any?,
    val slotV: Any?,
    val tag: Byte
) : () -> Any? {

    /**
     * Tag 5 layout: holder, key, saver, registry, value and inputs go to slots D, E, I, Q, S and
     * V. Key and saver swap places relative to the parameter order.
     */
    constructor(
        holder: SaveableEntryHolder,
        saver: StateSaver,
        registry: StateRegistry,
        key: String,
        value: Any?,
        inputs: Array<Any?>,
    ) : this(holder, key, saver, registry, value, inputs, 5)

    /**
     * Tag 2 layout: onClose, route, navigator, backStack, showDialog and navigate fill slots D to
     * V; route moves up from the last parameter.
     */
    constructor(
        onClose: () -> Unit,
        navigator: Navigator,
        backStack: BackStack,
        navigate: (String) -> Unit,
        route: String,
        showDialog: MutableState<Boolean>,
    ) : this(onClose, route, navigator, backStack, showDialog, navigate, 2)

    /**
     * Tag 4 layout: draft, nameState, limitsState, currentLimits and confirmedState fill D to S,
     * and onSubmit moves from the first parameter to the last slot.
     */
    constructor(
        onSubmit: (SubmitRequest) -> Unit,
        draft: SourceDraft,
        nameState: MutableState<String>,
        limitsState: MutableState<LimitsState>,
        currentLimits: MutableState<Limits?>,
        confirmedState: MutableState<Boolean>,
    ) : this(draft, nameState, limitsState, currentLimits, confirmedState, onSubmit, 4)

    /**
     * Tag 3 layout: scope, text, isBusy, exporter, context and onResult fill D to V; text moves
     * from the fifth parameter to the second slot.
     */
    constructor(
        scope: CoroutineScope,
        isBusy: MutableState<Boolean>,
        exporter: Exporter,
        context: Context,
        text: String,
        onResult: (Any?) -> Unit,
    ) : this(scope, text, isBusy, exporter, context, onResult, 3)

    /**
     * Each cast must match the slot layout of the constructor that set the tag; a mismatch shows
     * up only when invoke runs, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (tag) {
        0.toByte() -> {
            val options = slotD as PublishOptions
            val topicValue = slotE as String
            val message = slotI as String
            // A null id falls back to generateRequestId. request.id is read back afterwards, so
            // the awaited id always equals the one sent.
            val id = slotQ as Long?
            val publisher = slotS as RelayPublisher
            val onResult = slotV as (Any?) -> Unit
            val topic = Topic(topicValue)
            val ttl = Ttl(options.ttl)
            val params = RelayDTO.Publish.Request.Params(
                topic,
                message,
                ttl,
                options.tag,
                options.prompt,
                options.correlationId,
                options.methods,
                options.chainId,
                options.txHashes,
                options.contractAddresses
            )
            val request = RelayDTO.Publish.Request(
                id = id ?: generateRequestId(),
                params = params
            )
            // The wait for the result is launched before publishRequest is called, and both use
            // the same request id.
            RelayScope.scope.launch { awaitPublishResult(request.id, publisher, onResult) }
            publisher.relayService.publishRequest(request)
            Unit
        }

        1.toByte() -> {
            val gate = slotD as RefreshGate
            val scope = slotE as CoroutineScope
            val controller = slotI as ListController
            val loader = slotQ as ContentLoader
            val firstState = slotS as MutableState<Any?>
            val secondState = slotV as MutableState<Any?>
            // The pending flag is read and cleared before the launch. The refresh gets the value
            // as it was at invoke time, and the next invoke sees false unless something sets it
            // again.
            val pending = gate.pending
            gate.pending = false
            scope.launch { refreshContent(pending, controller, loader, firstState, secondState) }
            Unit
        }

        2.toByte() -> {
            val onClose = slotD as () -> Unit
            val navigator = slotI as Navigator
            val backStack = slotQ as BackStack
            val navigate = slotV as (String) -> Unit
            val route = slotE as String
            val showDialog = slotS as MutableState<Boolean>
            // onClose runs first, and the navigator's destination is checked only after it
            // returns; navigation happens only if that destination is not a ClosedDestination.
            onClose.invoke()
            if ((navigator as NavigatorImpl).state.destination !is ClosedDestination) {
                // When the top of the back stack is a HomeDestination, a dialog is shown instead
                // of navigating. An empty back stack gives null here, so it navigates to route.
                if (backStack.lastOrNull() is HomeDestination) showDialog.value = true
                else navigate.invoke(route)
            }
            Unit
        }

        3.toByte() -> {
            val scope = slotD as CoroutineScope
            val isBusy = slotI as MutableState<Boolean>
            val exporter = slotQ as Exporter
            val context = slotS as Context
            val text = slotE as String
            val onResult = slotV as (Any?) -> Unit
            // The busy flag is set synchronously before the coroutine starts, so it is already
            // true when invoke returns; runExport gets the same state object.
            isBusy.value = true
            scope.launch { runExport(exporter, context, text, onResult, isBusy) }
            Unit
        }

        4.toByte() -> {
            val onSubmit = slotV as (SubmitRequest) -> Unit
            val draft = slotD as SourceDraft
            val nameState = slotE as State<*>
            val limitsState = slotI as State<*>
            val currentLimits = slotQ as State<*>
            val confirmedState = slotS as State<*>
            // All state values are read when invoke runs, not when the action was constructed.
            onSubmit.invoke(
                SubmitRequest(
                    draft.index,
                    draft.title,
                    draft.provider,
                    draft.method,
                    nameState.value as String,
                    when (val spec = limitsState.value as LimitsState) {
                        LimitsDisabled -> NoLimits
                        is LimitsEnabled -> {
                            val limits = spec.limits
                            // toPlainString avoids exponent notation, e.g. a value of 1E+3 is sent
                            // as "1000".
                            val min = limits?.min?.toPlainString()
                            val max = limits?.max?.toPlainString()
                            val minFee = limits?.minFee?.toPlainString()
                            val maxFee = limits?.maxFee?.toPlainString()
                            CustomLimits(min, max, minFee, maxFee)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                    (currentLimits.value as Limits?)?.min?.toPlainString(),
                    (currentLimits.value as Limits?)?.max?.toPlainString(),
                    confirmedState.value as Boolean,
                    null
                )
            )
            Unit
        }

        5.toByte() -> {
            val holder = slotD as SaveableEntryHolder
            val saver = slotI as StateSaver
            val registry = slotQ as StateRegistry
            val key = slotE as String
            val inputs = slotV as Array<Any?>
            var changed = false
            // The registry is compared by identity and the key by equality; a difference in either
            // marks the holder as changed.
            if (holder.registry !== registry) {
                holder.registry = registry
                changed = true
            }
            if (holder.key != key) {
                holder.key = key
                changed = true
            }
            // Saver, value and inputs are replaced on every invoke, whether or not the registry or
            // key changed.
            holder.saver = saver
            holder.value = slotS
            holder.inputs = inputs
            // A new registry or key needs the entry to be registered again
            val entry = holder.entry
            // Nothing is registered when the holder has no entry yet, even if the registry or key
            // changed.
            if (entry != null && changed) {
                (entry as RegistryEntryImpl).unregister()
                holder.entry = null
                holder.register()
            }
            Unit
        }

        else -> {
            // Any tag outside 0 to 5 lands here; unlike the other branches, the resolver's return
            // value becomes the result of invoke.
            val resolver = slotD as SlotResolver
            val request = slotE as SlotRequest
            val arrayList = slotI as ArrayList<*>
            val map = slotQ as LinkedHashMap<*, *>
            val list = slotS as List<*>
            val arrayList2 = slotV as ArrayList<*>
            resolver.resolve(request, arrayList, map, list, arrayList2)
        }
    }
}
