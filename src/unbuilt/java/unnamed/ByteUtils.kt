/*
 * Holds static helpers that share no state. A composable lays out a step group as one shaped,
 * optionally clickable row per step. Suspend helpers run a motion block exclusively on a
 * DeltaTarget and return the amount it consumed. The rest cover null-aware array equality and
 * hashing, hex decoding with an optional 0x prefix, and an XOR mask applied across a segmented
 * buffer cursor. Only renderSteps depends on the Composer, and its groups and remembered values
 * must be visited in the same order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
object ByteUtils {
    @JvmField
    val firstContent = ComposableBlock(false, 1799661102, ContentLambda(22))

    @JvmField
    val secondContent = ComposableBlock(false, 1929525680, ContentLambda(23))

    @JvmStatic
    fun renderSteps(
        group: StepGroup,
        enabled: Boolean,
        onStepClick: Function2<Any?, Any?, Any?>,
        clickable: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var isClickable = clickable
        val impl = composer as Composer
        impl.startRestartGroup(-1900832593)
        // Each argument owns a few bits of dirty telling whether it changed since the last pass.
        var dirty: Int
        // Bits 1–2 describe group. If the caller left them at 0, the composer is asked and 4
        // (changed) or 2 (same) is stored. enabled, onStepClick and clickable follow the same
        // scheme in the 0x30, 0x180 and 0xc00 slots.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(group)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onStepClick)) 256 else 128)
        }
        val clickableDefaulted = defaults and 8
        // Bit 8 of defaults means clickable was not passed. Its slot is then marked static, and
        // the value is set to true below.
        if (clickableDefaulted != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(isClickable)) 2048 else 1024)
        }
        // The mask 0x493 keeps the low bit of each slot plus the force bit. The result equals 1170
        // (2 | 16 | 128 | 1024) only when every argument is known to be unchanged, and then the
        // composer may skip the body.
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (clickableDefaulted != 0) {
                isClickable = true
            }
            val actions = group.actions
            val size = actions.size
            for (index in 0 until size) {
                val step = actions[index]
                val plainShape = BasicShapes.plain
                // Maps the position ordinal to a shape: 0 start, 1 middle, 2 plain, 3 end.
                val shape: ItemShape = when (step.position.ordinal) {
                    0 -> StepShapes.start
                    1 -> StepShapes.middle
                    2 -> plainShape
                    3 -> StepShapes.end
                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
                val emptyModifier = Modifier
                val background = BackgroundModifiers.background(
                    ClipModifiers.clip(emptyModifier, shape),
                    (impl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary,
                    plainShape
                )
                val position = step.position
                // The flag passed here is true only for Start and Middle steps.
                val decorated = StepDecorations.decorate(
                    background,
                    position == StepPosition.Start || position == StepPosition.Middle,
                    impl,
                    0,
                    14
                )
                val empty = Composer.Empty
                val clickModifier: Modifier
                if (isClickable) {
                    // Both branches open a replace group with its own key. This keeps the slot
                    // layout consistent when clickable flips between passes.
                    impl.startReplaceGroup(16529399)
                    // The click action is rebuilt when onStepClick changed (0x380 == 256), group
                    // changed (0xe == 4), or the index differs from the last pass. Otherwise the
                    // remembered action is reused.
                    val invalid = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4) or impl.changed(index)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = StepClickAction(onStepClick, group, index, 4)
                        impl.updateRememberedValue(onClick)
                    }
                    clickModifier = ClickModifiers.clickable(emptyModifier, false, null, null, onClick as () -> Unit, 15)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(16714872)
                    impl.endReplaceGroup()
                    clickModifier = emptyModifier
                }
                val padded = PaddingModifiers.padding(decorated.then(clickModifier), 0.0f, 0.0f, 0.0f, 16.0f, 7)
                // Same invalidation as the click action minus the index check, since the change
                // action captures only onStepClick and group.
                val changeInvalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
                var onChange = impl.rememberedValue()
                if (changeInvalid != 0 || onChange === empty) {
                    onChange = StepChangeAction(onStepClick, group, 15)
                    impl.updateRememberedValue(onChange)
                }
                // The last argument moves enabled's change bits (0x30 << 6) into the callee's
                // fourth slot and clickable's bits (0xc00 << 3) into its fifth slot.
                StepRowView.render(
                    padded,
                    step,
                    index,
                    enabled,
                    isClickable,
                    onChange as Function1<Any?, Any?>,
                    impl,
                    ((dirty shl 6) and 0x1c00) or ((dirty shl 3) and 0xe000)
                )
            }
        } else {
            impl.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed on its own. The restart action
        // replays the call with the resolved isClickable.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.restartAction = RenderStepsRestart(group, enabled, onStepClick, isClickable, changed, defaults)
        }
    }

    @JvmStatic
    suspend fun animateBy(target: DeltaTarget, delta: Float, spec: MotionSpec): Float {
        // The block writes the amount it consumed into this holder, which is read once
        // runExclusive returns.
        val consumed = FloatHolder()
        target.runExclusive(MutationPriority.Default, AnimateByBlock(delta, spec, consumed, null))
        return consumed.value
    }

    @JvmStatic
    suspend fun animateByDefault(target: DeltaTarget, delta: Float): Float {
        return animateBy(target, delta, MotionSpecs.springSpec())
    }

    @JvmStatic
    fun bytesEqual(first: ByteArray?, second: ByteArray?): Boolean {
        // True both when the arguments are the same array and when both are null.
        if (first === second) {
            return true
        }
        // Exactly one null gives false.
        if (first != null && second != null) {
            if (first.size != second.size) {
                return false
            }
            var i = 0
            while (i != first.size) {
                if (first[i] != second[i]) {
                    return false
                }
                i++
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun hashInts(values: IntArray?, length: Int): Int {
        if (values == null) {
            return 0
        }
        // Hashes only the first length entries, from last to first, starting from length + 1. For
        // example, [1, 2] with length 2 gives 3 → 3 × 257 xor 2 = 769 → 769 × 257 xor 1 = 197632.
        var index = length
        var hash = index + 1
        while (--index >= 0) {
            // xor binds more loosely than *, so this is (hash × 257) xor value.
            hash = hash * 257 xor values[index]
        }
        return hash
    }

    @JvmStatic
    fun hashLongs(values: LongArray?, length: Int): Int {
        if (values == null) {
            return 0
        }
        var index = length
        var hash = index + 1
        while (--index >= 0) {
            val value = values[index]
            // Mixes in the low 32 bits first, then the high 32 bits, each after its own × 257
            // step.
            hash = ((hash * 257) xor value.toInt()) * 257 xor (value ushr 32).toInt()
        }
        return hash
    }

    @JvmStatic
    @Throws(HexFormatException::class)
    fun decodeHex(text: String, message: String?): ByteArray {
        var hex = text
        // Accepts 0x or 0X. A bare prefix throws, because nothing is left to decode.
        if (hex.startsWith("0x", ignoreCase = true)) {
            hex = hex.substring(2)
            if (hex.length == 0) {
                throw HexFormatException(message, null)
            }
        }
        try {
            return HexDecoder.decode(hex)
        } catch (e: HexDecodingException) {
            // Decoder errors are rethrown with the caller's message, keeping the original error as
            // the cause.
            throw HexFormatException(message, e)
        }
    }

    @JvmStatic
    suspend fun moveBy(target: DeltaTarget, delta: Float): Float {
        // Works like animateBy, with MoveByBlock filling the holder.
        val consumed = FloatHolder()
        target.runExclusive(MutationPriority.Default, MoveByBlock(consumed, delta, null))
        return consumed.value
    }

    /**
     * XORs every byte the cursor walks over with [key], cycling through the key.
     */
    @JvmStatic
    fun toggleMask(cursor: BufferCursor, key: ByteArray) {
        val keyLength = key.size
        // keyIndex carries across segments, so the key pattern continues instead of restarting.
        // For example, a 2-byte key over segments of 3 and 2 bytes uses key bytes 0,1,0 and then
        // 1,0.
        var keyIndex = 0
        var offset: Long
        do {
            val data = cursor.data
            var start = cursor.start
            val end = cursor.end
            // A segment with no data is left untouched, but the cursor still advances past it.
            if (data != null) {
                while (start < end) {
                    val wrapped = keyIndex % keyLength
                    data[start] = (data[start].toInt() xor key[wrapped].toInt()).toByte()
                    start++
                    keyIndex = wrapped + 1
                }
            }
            val position = cursor.offset
            // Stops with an illegal-state failure once the cursor offset has reached the end of
            // the buffer.
            if (position == cursor.buffer!!.size) {
                Failures.illegalState("no more bytes")
                return
            }
            // The next seek goes to the end of the current segment, or to 0 when the offset is -1.
            // The loop ends when seek returns -1.
            offset = cursor.offset
        } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
    }
}
