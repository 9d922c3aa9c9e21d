/*
 * Compose crossfade rendering plus unrelated helpers for varint sizes, a pointer-input modifier,
 * opening a URL in a browser host, and Tron transaction signing. renderCrossfadeItem turns a
 * target value into animated state through rememberAnimatedState and passes it to
 * renderSelectableList. That function keeps a remembered list of visible values and a cache of
 * per-value composable lambdas, and emits one layout node whose children run those lambdas inside
 * movable groups keyed by value. Both composables follow the Compose compiler calling convention,
 * with a changed bitmask per parameter, restart groups, and a restart lambda registered at the
 * end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ixdarex.core.Curve

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.State
/**
 * Shows every visible entry of [selectedContent] in one box, keeping entries that are leaving
 * until the transition has settled.
 */
fun renderSelectableList(
    selectedContent: SelectableContent,
    modifier: Modifier,
    transitionSpec: FadeAnimationSpec,
    key: ((Any?) -> Any?)?,
    content: ComposableContent,
    composer: Composer,
    changed: Int,
) {
    // currentValue is the value the state is at now, while selectedContent.target supplies the
    // value being moved to.
    val contentType = selectedContent.state
    val ni = composer as Composer
    ni.startRestartGroup(-1877370462)
    // Each parameter owns three bits of dirty, starting at bit 1; a slot the caller left empty
    // becomes 4 if the composer saw a change and 2 if not, and the key slot is forced to 0xc00 so
    // it always reads as unchanged.
    var dirty = if ((changed and 6) == 0) {
        (if (ni.changed(selectedContent)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ni.changedInstance(transitionSpec)) 256 else 128)
    }
    dirty = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (ni.changedInstance(content)) 16384 else 8192)
    }
    // The mask 0x2493 keeps bit 0 plus the low bit of each slot, and it equals 9362 only when all
    // five slots read unchanged, e.g. 2+16+128+1024+8192 = 9362, which lets the composer skip the
    // body.
    val renderedKey: ((Any?) -> Any?)?
    if (ni.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // Remembered identity key, used in place of the key argument.
        var contentKey = ni.rememberedValue()
        // rememberedValue reads remembered slots in call order, so these four remember blocks must
        // run in the same order on every pass; the unset sentinel marks a slot being filled for
        // the first time.
        val snapshotStateList = SentinelHolder.unsetSentinel
        if (contentKey === snapshotStateList) {
            // Identity key: two entries match exactly when they are equal.
            contentKey = { value: Any? -> value }
            ni.updateRememberedValue(contentKey)
        }
        val resolvedKey = contentKey as (Any?) -> Any?
        renderedKey = resolvedKey

        var renderedContentType2 = ni.rememberedValue()
        if (renderedContentType2 === snapshotStateList) {
            // The visible list starts with the value the state is currently at.
            val newVisibleCrossfade = SnapshotStateList<Any?>()
            renderedContentType2 = newVisibleCrossfade
            newVisibleCrossfade.add(contentType.currentValue)
            ni.updateRememberedValue(renderedContentType2)
        }

        val visibleCrossfade = renderedContentType2 as SnapshotStateList<Any?>
        var latestContent = ni.rememberedValue()
        if (latestContent === snapshotStateList) {
            val contentHashFunction = ScatterTables.EMPTY_GROUP
            // Maps each visible value to its composable lambda and is rebuilt whenever the list
            // changes.
            latestContent = ScopeCache<Any?, Any?>()
            ni.updateRememberedValue(latestContent)
        }

        val snapshotOperation = latestContent as ScopeCache<Any?, Any?>
        val overwriteCrossfadeContent = selectedContent.target as State<Any?>
        val renderedKey2 = contentType.currentValue
        // Pruning only runs once currentValue has reached the target; while the transition is
        // moving, leaving entries stay in the list.
        if (renderedKey2 == overwriteCrossfadeContent.value) {
            ni.startReplaceGroup(321145192)
            // The list already holds just the target, so there is nothing to remove.
            val matchingContentIndex = visibleCrossfade.size == 1 && visibleCrossfade[0] == overwriteCrossfadeContent.value
            if (matchingContentIndex) {
                ni.startReplaceGroup(321469824)
                ni.endReplaceGroup()
            } else {
                ni.startReplaceGroup(321279546)
                // Bits 1-3 equal 4 when selectedContent changed, which forces a fresh predicate
                // that captures the new target.
                val changedCrossfadeContentType = (dirty and 0xe) == 4
                var cachedKey = ni.rememberedValue()

                if (changedCrossfadeContentType || cachedKey === snapshotStateList) {
                    // The transition has settled: drop every entry but the target.
                    cachedKey = { item: Any? -> item != (selectedContent.target as State<Any?>).value }
                    ni.updateRememberedValue(cachedKey)
                }
                visibleCrossfade.removeAll(cachedKey as (Any?) -> Boolean)
                // Cleared so the step below rebuilds the cache for the pruned list.
                snapshotOperation.clear()
                ni.endReplaceGroup()
            }
            ni.endReplaceGroup()
        } else {
            ni.startReplaceGroup(321475776)
            ni.endReplaceGroup()
        }

        // A cache hit means the target already has a lambda. Trace: visible [A], target B, no
        // entry for B, so B is appended to give [A, B] and lambdas are built for both; once
        // currentValue reaches B, A is pruned, the cache is cleared and then rebuilt for [B].
        val incomingContentIsAlreadyVisible = snapshotOperation.containsKey(overwriteCrossfadeContent.value)
        if (incomingContentIsAlreadyVisible) {
            ni.startReplaceGroup(322279296)
            ni.endReplaceGroup()
        } else {
            ni.startReplaceGroup(321536443)
            // Replace the entry with the target's key, or append the target.
            val oldContentIndex = visibleCrossfade.indexOfFirst {
                resolvedKey(it) == resolvedKey(overwriteCrossfadeContent.value)
            }
            if (oldContentIndex == -1) {
                visibleCrossfade.add(overwriteCrossfadeContent.value)
            } else {
                visibleCrossfade[oldContentIndex] = overwriteCrossfadeContent.value
            }
            // The whole cache is rebuilt, so every entry's lambda captures the current
            // transitionSpec and content.
            snapshotOperation.clear()

            val size = visibleCrossfade.size
            for (contentKeys in 0 until size) {
                val crossfadeContent = visibleCrossfade[contentKeys]
                snapshotOperation.set(crossfadeContent, composableLambda(ni,
                    -934471669, true,
                    CrossfadeItemContent(
                        selectedContent,
                        transitionSpec,
                        crossfadeContent,
                        content
                    )))
            }
            ni.endReplaceGroup()
        }

        // One layout node is emitted with a top-start box measure policy; it is created on first
        // insertion and reused on later passes.
        val measurePolicy = BoxPolicies.measurePolicy(UiStyleHelper.TOP_START, false)
        val hashCode = ni.compoundKeyHash.hashCode()
        val localMap = ni.currentCompositionLocalMap
        val materializedModifier = ModifierComposed.materialize(ni, modifier)
        ni.startReusableNode()
        if (ni.inserting) {
            ni.createNode(NodeFactories.layoutNode)
        } else {
            ni.useNode()
        }

        // Node properties are set before any children are emitted into the node.
        BinaryUtils.setValueIfChanged(ni, measurePolicy, UiStyleHelper.LEVEL_2)
        BinaryUtils.setValueIfChanged(ni, localMap, UiStyleHelper.LEVEL_1)
        BinaryUtils.setCompositeKeyHash(ni, hashCode)
        BinaryUtils.setUnitValue(ni)
        BinaryUtils.setValueIfChanged(ni, materializedModifier, UiStyleHelper.LEVEL_0)
        ni.startReplaceGroup(-1312707512)

        val visibleCount = visibleCrossfade.size
        for (i in 0 until visibleCount) {
            val rendered = visibleCrossfade[i]
            // Keying the movable group by value lets a child's composition state follow it when
            // its index shifts, e.g. after the entry at index 0 is removed.
            ni.startMovableGroup(1171574969, resolvedKey(rendered))
            // A value without a cached lambda still opens and closes a group, which keeps the
            // group structure balanced; a lambda that is found is invoked with the composer and a
            // zero changed mask.
            val crossfadeContent2 = snapshotOperation.get(rendered) as ((Any?, Any?) -> Any?)?
            if (crossfadeContent2 == null) {
                ni.startReplaceGroup(1959122128)
            } else {
                ni.startReplaceGroup(1171576145)
                crossfadeContent2(ni, 0)
            }
            ni.endReplaceGroup()
            ni.endReplaceGroup()
        }
        ni.endReplaceGroup()
        ni.endNode()
    } else {
        // On a skipped pass the composer keeps the prior output, and the restart lambda captures
        // the caller's key.
        ni.skipToGroupEnd()
        renderedKey = key
    }
    // endRestartGroup returns null when nothing in this scope read state; otherwise the lambda
    // re-invokes this function with the original changed mask.
    ni.endRestartGroup()?.updateScope(CrossfadeTransitionRestart(selectedContent, modifier, transitionSpec, renderedKey, content, changed))
}

/**
 * Crossfades between values of [targetState]; [label] defaults to "Crossfade".
 */
fun renderCrossfadeItem(
    targetState: Any?,
    modifier: Modifier,
    animationSpec: FadeAnimationSpec,
    label: String,
    content: ComposableContent,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val ni = composer as Composer
    ni.startRestartGroup(-513216493)
    // targetState's slot is always computed, regardless of the bits the caller passed for it.
    var dirty = (if (ni.changed(targetState)) 4 else 2) or changed
    // Bit 1 of defaults marks modifier as omitted and bit 3 marks label as omitted; an omitted
    // parameter gets fixed slot bits, e.g. 0x30 for modifier, so it counts as unchanged.
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ni.changedInstance(animationSpec)) 256 else 128)
    }
    val labelDefaulted = defaults and 8
    var desugaredLabel: String
    if (labelDefaulted != 0) {
        dirty = dirty or 0xc00
        desugaredLabel = label
    } else if ((changed and 0xc00) == 0) {
        desugaredLabel = label
        dirty = dirty or (if (ni.changed(label)) 2048 else 1024)
    } else {
        desugaredLabel = label
    }
    val updateVendors: Modifier
    if (ni.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // An omitted modifier becomes the empty Modifier, and an omitted label becomes
        // "Crossfade".
        updateVendors = if (modifierDefaulted != 0) Modifier.Companion else modifier
        if (labelDefaulted != 0) {
            desugaredLabel = "Crossfade"
        }
        // The state call gets targetState's bits plus label's bits moved from slot 3 to slot 1
        // (shr 6, masked 0x70); 0xe3f0 forwards only the modifier, spec and content slots and
        // clears the slots for the new state object and for the key.
        renderSelectableList(
            rememberAnimatedState(targetState, desugaredLabel, ni, (dirty and 0xe) or ((dirty shr 6) and 0x70)),
            updateVendors,
            animationSpec,
            null,
            content,
            ni,
            dirty and 0xe3f0
        )
    } else {
        ni.skipToGroupEnd()
        updateVendors = modifier
    }
    // The restart keeps the original defaults bits, so omitted parameters are substituted again
    // whenever the function restarts.
    ni.endRestartGroup()?.updateScope(CrossfadeRestart(targetState, updateVendors, animationSpec, desugaredLabel, content, changed, defaults))
}

/**
 * Number of bytes in the base-128 varint encoding of [v].
 */
fun sizeofUInt(
    v: Int,
): Int {
    // Each byte carries 7 bits, so the thresholds fall at 7, 14, 21 and 28 bits; e.g. 300 has bits
    // above 0x7f but none above 0x3fff, which gives 2.
    if ((v and 0x7f.inv()) == 0) {
        return 1
    }
    if ((v and 0x3fff.inv()) == 0) {
        return 2
    }
    if ((v and 0x1fffff.inv()) == 0) {
        return 3
    }
    // Any value with one of its top four bits set, including every negative Int, needs 5 bytes.
    if ((v and 0xf0000000.toInt()) == 0) {
        return 4
    }
    return 5
}

/**
 * Appends a [HandlerElement] built from [handlePointerInput] to this modifier.
 */
fun Modifier.wrapWithModifier(
    handlePointerInput: (Any?, Any?) -> Any?,
) = then(HandlerElement(handlePointerInput))

/**
 * Opens [urlStr] through the browser host found for [context], if there is one.
 */
fun openSwipeTradeUrl(context: Context, urlStr: String) {
    val fragment = CoinUtils.unwrapHost(context) ?: return
    // Color resolved from an app theme attribute.
    val useTransparentStatusBar = ResourceUtils.resolveThemeAttr(2130968663, context)
    fragment.show(urlStr, false, useTransparentStatusBar)
}

/**
 * Signs the hex-decoded "txID" of a Tron transaction JSON and returns the JSON with a
 * "signature" array added, or null if signing fails.
 */
fun signTronTransaction(
    encodedTxObj: String,
    signer: FlowSource,
): JsonObject? {
    val params = JsonCodec.Default.parseElement(encodedTxObj)
    // jsonObject throws for a non-object root, and getValue throws for a missing txID, so a failed
    // signature is the only case that returns null.
    val obj2 = params.jsonObject
    val rawData = obj2.getValue("txID").jsonPrimitive.content
    val messageHex = Base642.fromHex(rawData)
    // The decoded txID bytes are signed directly on secp256k1, with no further hashing in this
    // function.
    val signature = signer.privateKey.sign(messageHex, Curve.SECP256k1)
        ?: run { Logger3.log("Failed to sign Tron transaction"); return null }
    val signatureHex = Base642.toHex(signature)

    val sigPrim = JsonPrimitive(signatureHex)

    val params2 = JsonArray(listOf(sigPrim))

    // Map plus replaces any existing signature key, so the result carries one signature array
    // holding the single hex signature.
    val lastPart = obj2 + ("signature" to params2)
    return JsonObject(lastPart)
}

/**
 * Number of bytes in the base-128 varint encoding of [v].
 */
fun sizeofULong(
    v: Long,
): Int {
    // This follows the same 7-bits-per-byte scheme as the Int version; e.g. 2^35 exceeds
    // 0x7ffffffff but fits within 0x3ffffffffff, which gives 6.
    if ((v and 0x7fL.inv()) == 0L) {
        return 1
    }
    if ((v and 0x3fffL.inv()) == 0L) {
        return 2
    }
    if ((v and 0x1fffffL.inv()) == 0L) {
        return 3
    }
    if ((v and 0xfffffffL.inv()) == 0L) {
        return 4
    }
    if ((v and 0x7ffffffffL.inv()) == 0L) {
        return 5
    }
    if ((v and 0x3ffffffffffL.inv()) == 0L) {
        return 6
    }
    if ((v and 0x1ffffffffffffL.inv()) == 0L) {
        return 7
    }
    if ((v and 0xffffffffffffffL.inv()) == 0L) {
        return 8
    }
    // A set bit 63, which holds for every negative Long, takes a tenth byte.
    if ((v and Long.MIN_VALUE) == 0L) {
        return 9
    }
    return 10
}
