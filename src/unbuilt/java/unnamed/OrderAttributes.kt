/*
 * Holds top-level helpers. ShowResultState collects a loader's result state and shows a progress
 * indicator while loading. Once loaded, it passes the items to ShowErrorDialog, which wraps them
 * with a query state in a confirm/dismiss dialog. toAttributeMap turns nullable attribute fields
 * into a map keyed 1 to 8. findExtension returns the one extension of a given type and reports
 * none or several through ClassRef2.raise.
 */
@file:JvmMultifileClass
@file:JvmName("OrderAttributes")
package unnamed
import unnamed.ClassRef2 as ExtensionType

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.WrappedException2 as SignerException
@JvmField val ACCOUNT_INDEX_CODEC = composableLambdaInstance(752214173, false, ByteSchema(5.toByte()))

val FEE_CODEC = composableLambdaInstance(2043403990, false, ByteCodec(17.toByte()))

val NONCE_CODEC = composableLambdaInstance(-1860992838, false, ByteCodec(18.toByte()))

val VERSION_CODEC = composableLambdaInstance(232608958, false, ByteCodec(19.toByte()))

@Composable
fun ShowErrorDialog(
    items: ArrayList<Any>,
    selected: String,
    onSelect: (Any?) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val query = remember { mutableStateOf("") }
    // Keyed on items, so a new list rebuilds the derived state while the query state is kept.
    val filtered = remember(items) { derivedStateOf(StateHolder2(query, items)) }
    WalletActionButton(
        text = stringResource(
            resource = 2131951845,
            composer = currentComposer
        ),
        onDismissClick = onDismiss,
        onConfirmClick = onConfirm,
        content = ListSectionContent(query, filtered, selected, onSelect, onConfirm)
    )
}

@Composable
fun ShowResultState(
    loader: WalletTokenLoader,
    selected: String,
    onSelect: (Any?) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val resultStateValue by loader.resultHolder.state.collectAsState()
    // A result that is neither LoadingResult nor SuccessResult throws NoWhenBranchMatchedException
    // during composition.
    when (resultStateValue) {
        is LoadingResult -> {
            ProgressIndicator(content = ProgressSingletons.content)
        }
        is SuccessResult -> {
            val loadedItems = (resultStateValue as SuccessResult).items
            ShowErrorDialog(loadedItems, selected, onSelect, onConfirm, onDismiss)
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * True only when every bit of sourceMask is set in the event's source: mask 6 with source 7 gives
 * 6 and 7 = 6, so true, while source 4 gives 4, so false.
 */
fun hasSource(motionEvent: MotionEvent, sourceMask: Int): Boolean {
    return (sourceMask and motionEvent.source) == sourceMask
}

/**
 * Returns null when the receiver is null or every field is null; otherwise each non-null field
 * goes in under its fixed key, from 1 for integratorAccountIndex up to 8 for orderVersion.
 */
fun LighterL2TxAttributes?.toAttributeMap(): LinkedHashMap<Int, Long>? {
    if (this != null) {
        val attributes = LinkedHashMap<Int, Long>()
        this.integratorAccountIndex?.let { value ->
            attributes[1] = value.toLong()
        }
        this.integratorTakerFee?.let { value ->
            attributes[2] = value.toLong()
        }
        this.integratorMakerFee?.let { value ->
            attributes[3] = value.toLong()
        }
        // These three fields are converted through Int before widening to Long.
        this.skipNonce?.let { value ->
            attributes[4] = value.toInt().toLong()
        }
        this.cancelAllMarketIndex?.let { value ->
            attributes[5] = value.toInt().toLong()
        }
        this.selfTradeBehaviorMode?.let { value ->
            attributes[6] = value.toInt().toLong()
        }
        this.selfTradeEqualityMode?.let { value ->
            attributes[7] = value.toInt().toLong()
        }
        this.orderVersion?.let { value ->
            attributes[8] = value.toLong()
        }
        // Keys are re-inserted in ascending order, so entries for 8 and 2 come out as 2 then 8.
        if (!attributes.isEmpty()) {
            // Copy into a map ordered by attribute type
            val sortedAttributes = LinkedHashMap<Int, Long>(attributes.size)
            for (key in attributes.keys.sorted()) {
                sortedAttributes.put(key, attributes.getValue(key))
            }
            return sortedAttributes
        }
    }
    return null
}

/**
 * Scans for matching types; the first match is kept and a second match ends the scan.
 */
fun findExtension(
    collection: Collection<Extension>,
    type: ExtensionType
): Extension? {
    var found: Extension? = null
    for (extension in collection) {
        if (extension.type == type) {
            if (found == null) {
                found = extension
            } else {
                // When raise returns, a duplicate yields null rather than either match.
                ClassRef2.raise(type, "Multiple extensions handle the same extension type: ")
                return null
            }
        }
    }
    if (found != null) {
        return found
    }
    // An empty collection or no match also reaches raise and then null.
    ClassRef2.raise(type, "No extensions handle the extension type: ")
    return null
}
