/*
 * LedgerStateContent draws a full-width box whose contents follow the view model's ledger state,
 * and two remember helpers cache entry objects across recompositions. The remaining functions
 * search a buffered source for bytes, run actions with rollback and convert longs as unsigned
 * values. In the composables, every start call is matched by an end call on each path.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import okio.BufferedSource
import okio.ByteString

import java.util.Arrays
import kotlin.reflect.KFunction

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
fun LedgerStateContent(
    viewModel: LedgerViewModel,
    onCompleted: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-929319090)
    // Bit 0 forces execution. viewModel uses bits 1–3, onCompleted bits 4–6 and onDismiss bits
    // 7–9, and a slot the caller left zero is filled here with "changed" (4, 32, 256) or "same"
    // (2, 16, 128).
    var dirty: Int
    if ((changed and 6) == 0) {
        val viewModelChanged = if ((changed and 8) == 0) {
            composerImpl.changed(viewModel)
        } else {
            composerImpl.changedInstance(viewModel)
        }
        dirty = (if (viewModelChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCompleted)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) {
        dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    } else {
        dirty
    }
    // Skips the body only when bit 0 is clear and all three slots read "same": 0x93 selects bits
    // 0, 1, 4 and 7, and 146 is 2 + 16 + 128.
    if (composerImpl.shouldExecute((dirtyAll and 0x93) != 146, dirtyAll and 1)) {
        val state = ComposeKeys.collectState(viewModel.state, composerImpl)
        val modifier = BackgroundModifiers.background(
            Modifier.fillMaxWidth(1.0f),
            (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary,
            ShapeDefaults.rectangle
        )
        val layoutPolicy = BoxLayouts.policy(UiConstants.topStart, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        CoreUtils.updateNode(composerImpl, layoutPolicy, UiConstants.setMeasurePolicy)
        CoreUtils.updateNode(composerImpl, localMap, UiConstants.setLocalMap)
        CoreUtils.updateNode(composerImpl, keyHash, UiConstants.setCompositeKeyHash)
        CoreUtils.applyKeyHash(composerImpl)
        CoreUtils.updateNode(composerImpl, materialized, UiConstants.setModifier)
        val value = state.value as LedgerState
        // Loading draws nothing in the box but still opens its own group, so each branch keeps a
        // distinct group.
        if (value == LedgerLoadingState) {
            composerImpl.startReplaceGroup(-1335164340)
            composerImpl.endReplaceGroup()
        } else {
            val isContent = value is LedgerContentState
            val empty = ComposeSlots.EMPTY
            if (isContent) {
                composerImpl.startReplaceGroup(-1335162530)
                val contentState = value as LedgerContentState
                val data = contentState.data
                // The method reference is rebuilt when the viewModel slot reads changed (4), or
                // when bit 3 is set and the instance differs, so it never points at an old view
                // model.
                val invalid = !((dirtyAll and 0xe) != 4 &&
                    ((dirtyAll and 8) == 0 || !composerImpl.changedInstance(viewModel)))
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === empty) {
                    val reference = viewModel::verifyOnLedger
                    composerImpl.updateRememberedValue(reference)
                    remembered = reference
                }
                val verify = remembered as KFunction<*>
                AppUtils.ledgerContent(
                    data,
                    onDismiss,
                    (if (!contentState.canVerify) null else verify) as Function0<*>?,
                    composerImpl,
                    dirtyAll shr 3 and 0x70
                )
                composerImpl.endReplaceGroup()
            } else {
                if (value != LedgerCompletedState) {
                    // Any state other than loading, content or completed fails composition with an
                    // exception.
                    throw CommonHelpers.unexpectedGroup(composerImpl, -1335166423, false)
                }
                composerImpl.startReplaceGroup(-1335154033)
                // Keying the effect on Unit launches it once while this branch stays composed, not
                // on every recomposition.
                val key = Unit
                val invalid = (dirtyAll and 0x70) == 32
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = InvokeCallbackTask(onCompleted, null, 3.toByte())
                    composerImpl.updateRememberedValue(remembered)
                }
                Effects.launchEffect(composerImpl, key, remembered as Function2<Any?, Any?, Any?>)
                composerImpl.endReplaceGroup()
            }
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda recomposes with the same arguments and the original changed bits.
        scope.updateScope(LedgerStateRestart(viewModel, onCompleted, onDismiss, changed, 0.toByte()))
    }
}

/**
 * Looks for the pattern in the source's buffer, pulling 8192-byte chunks from the underlying
 * source until a match is found, no match can start before limit, or the source runs out; the last
 * two cases return -1. byteCount is checked against the pattern size first.
 */
fun indexOfBytes(source: BufferedSource, bytes: ByteString, byteCount: Int, limit: Long): Long {
    val size = bytes.size()
    val count = byteCount.toLong()
    CoreUtils.checkBounds(size, 0L, count)
    val closed = source.closed
    val buffer = source.buffer
    check(!closed) { "closed" }
    var from = 0L
    while (true) {
        val found = BufferSearch.indexOf(buffer, bytes, from, limit, byteCount)
        if (found != -1L) {
            return found
        }
        val bufferSize = buffer.size
        // First index where a match could still start once more data arrives: with 8192 buffered
        // bytes and count 4 it is 8189, because a match may straddle the old end.
        val next = bufferSize - count + 1L
        if (next >= limit) {
            return -1L
        }
        // When the buffer already reaches limit, offsets from candidate down to lowest are tested
        // with rangeEquals; -1 comes back when none passes, otherwise more is read.
        if (bufferSize >= limit) {
            val lowest = Math.max(1L, bufferSize - limit + 1L).toInt()
            var candidate = Math.min(count, buffer.size - from + 1L).toInt() - 1
            if (lowest > candidate) {
                return -1L
            }
            while (!buffer.rangeEquals(candidate, buffer.size - candidate, bytes)) {
                if (candidate == lowest) {
                    return -1L
                }
                candidate--
            }
        }
        if (source.source.read(buffer, 8192L) == -1L) {
            break
        }
        // The next search resumes at next and never moves backwards.
        from = Math.max(from, next)
    }
    return -1L
}

// Runs every action in order; on failure the already executed ones are rolled back in reverse
@Throws(ActionException::class)
fun applyAll(actions: List<*>) {
    // An empty list does nothing.
    if (actions.isNotEmpty()) {
        var i = 0
        try {
            do {
                (actions[i] as ReversibleAction).execute()
                i++
            } while (i < actions.size)
        } catch (e: ActionException) {
            // Steps back past the action that threw, so it is not rolled back itself; the
            // exception is rethrown after the rollbacks.
            i--
            while (i >= 0) {
                (actions[i] as ReversibleAction).rollback()
                i--
            }
            throw e
        }
    }
}

fun rememberEntryList(entries: Array<KeyedEntry>, composer: Composer): KeyedEntryList {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(-395574495)
    // The cache is keyed by the array's content hash, so a new array with equal entries reuses the
    // cached list.
    val hashCode = Arrays.hashCode(entries)
    composerImpl.startReplaceableGroup(34468001)
    val changed = composerImpl.changed(hashCode)
    var remembered = composerImpl.rememberedValue()
    if (changed || remembered === ComposeSlots.EMPTY) {
        remembered = KeyedEntryList(entries.toList())
        composerImpl.updateRememberedValue(remembered)
    }
    val entryList = remembered as KeyedEntryList
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    return entryList
}

fun rememberEntry(
    key: Any?,
    value: Any?,
    inputs: Array<String>,
    composer: Composer
): KeyedEntry {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(-1788530187)
    composerImpl.startReplaceableGroup(1613443961)
    val inputsChanged = composerImpl.changed(inputs)
    var rememberedKeys = composerImpl.rememberedValue()
    val empty = ComposeSlots.EMPTY
    if (inputsChanged || rememberedKeys === empty) {
        // A new key set counts as changed in the next group, which forces a new entry too.
        rememberedKeys = KeySet(*inputs)
        composerImpl.updateRememberedValue(rememberedKeys)
    }
    val keySet = rememberedKeys as KeySet
    composerImpl.endReplaceGroup()
    composerImpl.startReplaceableGroup(1613444012)
    val entryChanged = composerImpl.changed(keySet) or composerImpl.changed(value)
    var rememberedEntry = composerImpl.rememberedValue()
    if (entryChanged || rememberedEntry === empty) {
        // Only a change of the key set or of value rebuilds the entry; a change of key alone does
        // not.
        rememberedEntry = KeyedEntry(key, keySet, ValueProvider(value, 1.toByte()))
        composerImpl.updateRememberedValue(rememberedEntry)
    }
    val entry = rememberedEntry as KeyedEntry
    composerImpl.endReplaceGroup()
    composerImpl.endReplaceGroup()
    return entry
}

/**
 * Treats j as unsigned: the high 53 bits are scaled by 2048 and the low 11 added, so -1L gives
 * about 1.8446744073709552E19.
 */
fun intToDouble(j: Long): Double {
    return (j ushr 11).toDouble() * 2048.0 + (j and 2047).toDouble()
}

fun longUnsignedToString(i: Int, j: Long): String {
    return if (j >= 0) {
        RadixChecker.checkRadix(i)
        java.lang.Long.toString(j, i)
    } else {
        val j2 = i.toLong()
        // Halving with ushr keeps the dividend positive; for j = -1 and radix 10 this gives
        // quotient 1844674407370955160 and remainder 15, corrected below to 1844674407370955161
        // and 5, printed as "18446744073709551615".
        var quotient: Long = (j ushr 1) / j2 shl 1
        var remainder = j - quotient * j2
        if (remainder >= j2) {
            remainder -= j2
            quotient += 1L
        }
        RadixChecker.checkRadix(i)
        val str = java.lang.Long.toString(quotient, i)
        RadixChecker.checkRadix(i)
        str + java.lang.Long.toString(remainder, i)
    }
}
