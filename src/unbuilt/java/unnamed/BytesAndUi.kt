/*
 * Compose screens for errors, a sheet, a title and a minimum-height box, plus byte helpers for
 * concatenation, stream reading, XOR and image-to-YUV conversion. Each composable follows one
 * pattern: it opens a restart group, folds parameter changes into a dirty mask, runs its body or
 * skips to the group end, and finally hands the returned scope a recompose object built from the
 * same arguments. renderError nests renderErrorDetails, which nests ModalSheet.renderSwitch.
 * renderSwitch collects five flows from its state and launches two remembered effects before
 * drawing the sheet. The YUV conversion writes the Y plane first and then interleaved V/U bytes,
 * using copyPlane when the planes cannot be copied directly.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.WindowInsets

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.WeakHashMap
import kotlin.experimental.xor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.peldevex.tonkeeper.R
@JvmField
val attrs = Logger9("InvalidModuleNotifier", 2.toByte())

/**
 * Draws the error screen: logo, title, a 6dp-spaced column with the code and optional details, a
 * 32dp spacer, the error details sheet, and a percentage label when it is large enough.
 */
fun renderError(state: ErrorState, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1462114471)
    // The state's bits become 4 when it changed since the last composition and 2 when it did not.
    // For example, changed 0 with an unchanged state gives dirty 2, so (dirty and 3) equals 2 and
    // the body may be skipped.
    val dirty = changed or (if (composer.changed(state)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        LogoViews.CompanyLogo(state.logo as LogoImage, composer, 48)
        val modifier = Modifier
        // The title string comes from no_token_found, with a 20.0f spacing value passed to
        // spacedString.
        val title = LocaleUtils.spacedString(20.0f, R.string.no_token_found, composer, composer, modifier)
        val typographyKey = AppTheme.localTypography
        val titleStyle = (composer.consume(typographyKey) as TypographyStyles).label1
        val colorsKey = ThemeDefaults.defaultStyle
        TextSlots.TextSlotContent(
            title, null, (composer.consume(colorsKey) as AppColors).contentColors.secondary, null, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066
        )

        // 4dp gap between the title and the column below it.
        Spacers.Spacer(composer, modifier.height(Dp(4.0f)))

        // Column whose children are spaced 6 units apart
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
            Arrangement.spacedBy(6.0f.dp), LayoutConstants.columnAlignment, composer, 54
        )
        // The key hash, locals and materialized modifier are read before the node is opened,
        // because they belong to the surrounding composition.
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        // A new layout node is created only while the composer is inserting; on later passes the
        // existing node at this slot is reused.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        // Measure policy, locals and key hash are set before reconcile, and the modifier after it,
        // in the same order as in updateDragState.
        NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
        NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.set(composer, materialized, LayoutConstants.setModifier)

        // The code is cast to String and formatted into error_codef, so a non-String code fails at
        // this cast.
        val codeText = StringResources.format(R.string.error_codef, arrayOf<Any?>(state.code as String), composer)
        val codeStyle = (composer.consume(typographyKey) as TypographyStyles).body1
        TextSlots.TextSlotContent(
            codeText, null, (composer.consume(colorsKey) as AppColors).contentColors.primary, null, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, codeStyle, composer, 0, 0, 131066
        )

        val details = state.details as String?
        if (details == null) {
            // Both branches open a replace group with its own key, so the slot table can tell
            // whether the details text was present in the previous pass.
            composer.startReplaceGroup(-1742441564)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1742441563)
            val detailsStyle = (composer.consume(typographyKey) as TypographyStyles).body1
            TextSlots.TextSlotContent(
                details, null, (composer.consume(colorsKey) as AppColors).contentColors.tertiary, null, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, detailsStyle, composer, 0, 0, 131066
            )
            composer.endReplaceGroup()
        }

        // Closes the column opened above and adds a 32.0f spacer after it.
        ComposeErrors.endColumnWithSpacer(composer, true, modifier, 32.0f, composer)
        composer.startReplaceGroup(1707093917)
        // Only the state's bits (mask 0xe) are forwarded as the child's changed flags.
        renderErrorDetails(state, composer, dirty and 0xe)

        // The label is only shown from 1500 upwards
        var percentage = state.percentage as Int?
        if (percentage == null || percentage < 1500) {
            percentage = null
        }
        // Empty groups are still opened on the null path, so switching between shown and hidden
        // label keeps the group structure consistent.
        if (percentage == null) {
            composer.startReplaceGroup(1707184901)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1707184902)
            Spacers.Spacer(composer, modifier.height(Dp(12.0f)))
            PercentageViews.PercentageLabel(percentage, 0, composer, null)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // A null scope means nothing read here can trigger a recompose, so no recompose object is
    // registered.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ErrorStateRecompose(state, changed, 4.toByte()))
    }
}

/**
 * Wraps content in a box at least 56 units tall and invokes the content inside that node.
 */
fun updateDragState(content: ComposableLambda, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(410545782)
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
        // 56.0f is the minimum height; the trailing 2 is passed to minHeight unchanged.
        val modifier = SizeModifiers.minHeight(Modifier, 56.0f, 2)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(LayoutConstants.boxAlignment, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, LayoutConstants.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, LayoutConstants.setLocalMap)
        NodeUpdater.set(composer, keyHash, LayoutConstants.setKeyHash)
        NodeUpdater.reconcile(composer)
        NodeUpdater.set(composer, materialized, LayoutConstants.setModifier)
        // Content runs between the node setup and endNode, so its children attach to this box.
        content.invoke(composer, 6)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRecompose(content, changed, 10.toByte()))
    }
}

/**
 * Shows a single line of title text in the tertiary text color with label1 typography.
 */
fun showTitle(title: String, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1356251599)
    // Same dirty rule as renderError: 4 when the title changed, 2 when it did not.
    val dirty = changed or (if (composer.changed(title)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val base = Modifier
        // The width-filled modifier from spacedFillWidth is then given symmetric padding of 32.0f
        // and 0.0f.
        val modifier = Paddings.symmetric(
            LocaleUtils.spacedFillWidth(base, 48.0f, composer, base, 1.0f), 32.0f, 0.0f, 2
        )
        val style = (composer.consume(AppTheme.localTypography) as TypographyStyles).label1
        // (dirty and 0xe) forwards the title's change bits to the text call, and 0x30 is ORed in
        // as a fixed flag.
        TextSlots.TextSlotContent(
            title, modifier, (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.tertiary, null, 0L,
            null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, style,
            composer, (dirty and 0xe) or 0x30, 0, 130040
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TitleRecompose(title, changed, 20.toByte()))
    }
}

/**
 * Shows an action sheet driven by the flows of state. It launches a confirm effect keyed on state
 * and an error-sheet effect keyed on the current action and error, then draws the sheet content.
 */
fun renderSwitch(
    state: ContinuationOwner,
    nodeStates: (() -> Unit)?,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1307065353)
    var dirty: Int
    // Each parameter has its own bit slot (0xe, 0x70, 0x380, 0xc00 region). A slot is computed
    // here only when the caller left it zero. For state, bit 8 selects an instance comparison
    // instead of changed.
    if ((changed and 6) == 0) {
        val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
        dirty = (if (stateChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(nodeStates)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
    }
    val dirty2 = if ((changed and 0xc00) == 0) {
        dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024)
    } else {
        dirty
    }
    // The body is skipped only when every parameter reports unchanged and bit 0 is clear. For
    // example, 2 + 16 + 128 + 1024 = 1170 matches the mask result exactly.
    if (composer.shouldExecute((dirty2 and 0x493) != 1170, dirty2 and 1)) {
        // The five flows are collected on every pass, and their current values feed both effects
        // and the sheet content.
        val env = FlowStates.collectAsState(state.envFlow, composer)
        val attrs = FlowStates.collectAsState(state.attrsFlow, composer)
        val attachedNodes = FlowStates.collectAsState(state.errorFlow, composer)
        val currentNode = FlowStates.collectAsState(state.actionFlow, composer)
        val file = FlowStates.collectAsState(state.pendingErrorFlow, composer)
        val sheetHolder = SheetHolders.remember(composer)

        // A pending error takes precedence over the current one
        val content = (file.value ?: attachedNodes.value) as ErrorType?

        val confirmInvalid = ((dirty2 and 0xe) == 4 || ((dirty2 and 8) != 0 && composer.changedInstance(state))) or
                ((dirty2 and 0x1c00) == 2048)
        var confirmEffect = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing was remembered yet, so the first composition always creates
        // the effect.
        if (confirmInvalid || confirmEffect === empty) {
            confirmEffect = ConfirmEffect(state, onConfirm, null, 27.toByte())
            composer.updateRememberedValue(confirmEffect)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(composer, state, confirmEffect as Function2<Any?, Any?, Any?>)

        // Null when the action flow has no current value; it serves as one of the two keys of the
        // error effect.
        val actions = currentNode.value as TaskAction?
        val errorInvalid = composer.changed(currentNode) or composer.changedInstance(content) or
                composer.changed(sheetHolder)
        var errorEffect = composer.rememberedValue()
        if (errorInvalid || errorEffect === empty) {
            val created = ErrorSheetEffect(content, sheetHolder, currentNode, null, 21.toByte())
            composer.updateRememberedValue(created)
            errorEffect = created
        }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffectPair(actions, content, errorEffect as Function2<Any?, Any?, Any?>, composer)

        // Fills the maximum size, and only the bottom is padded, by the navigation bar inset.
        val modifier = FillModifiers.fill(Modifier, FillModifiers.maxSize)
        val insetsViews = WindowInsets.Companion
        // The final flags shift onDismiss's bits by 3 (256 becomes 2048) and nodeStates' bits by 9
        // into the button's slots, with 0x30030 ORed in as fixed flags.
        WalletUtils3.WalletActionButton(
            Paddings.only(
                modifier, 0.0f, 0.0f, 0.0f,
                InsetPaddings.toPadding(WalletUtils3.insets(composer).navigationBars, composer).bottom(), 7
            ),
            "",
            null,
            onDismiss,
            nodeStates,
            composableLambda(composer, 669440286, true, SheetContent(content, sheetHolder, state, env, attachedNodes, attrs, currentNode, 3.toByte())),
            composer,
            ((dirty2 shl 3) and 0x1c00) or 0x30030 or ((dirty2 shl 9) and 0xe000),
            4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SheetRecompose(state, nodeStates, onDismiss, onConfirm, changed, 16.toByte()))
    }
}

/**
 * Puts the ErrorCardContent for state into ModalSheet.renderSwitch, passing null or zero for the
 * other arguments.
 */
fun renderErrorDetails(state: ErrorState, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-115159156)
    // The incoming changed flags are not checked first; the state comparison is always ORed in.
    val dirty = (if (composer.changed(state)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        ModalSheet.renderSwitch(
            null, null, 0L, null, null, null, null,
            composableLambda(composer, 8058716, true, ErrorCardContent(state, 17.toByte())),
            composer, 12582912, 127
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ErrorStateRecompose(state, changed, 5.toByte()))
    }
}

/**
 * Concatenates the arrays in order. For example, sizes 3 and 5 give 8 bytes, with the second array
 * starting at offset 3.
 */
fun compose(vararg bytes: ByteArray): ByteArray? {
    var totalSize = 0
    // The total is checked before each addition, so it cannot wrap past Int.MAX_VALUE; null is
    // returned if Failures.fail returns.
    bytes.forEach { b ->
        if (totalSize > Int.MAX_VALUE - b.size) {
            Failures.fail("exceeded size limit")
            return null
        }
        totalSize += b.size
    }

    val result = ByteArray(totalSize)
    var offset = 0
    bytes.forEach { b ->
        System.arraycopy(b, 0, result, offset, b.size)
        offset += b.size
    }
    return result
}

/**
 * Converts an image to a YUV buffer with the Y plane followed by interleaved V/U bytes. Format -1
 * is built from the bitmap, YUV_420_888 from the planes, and any other format outside the listed
 * branches throws UnsupportedFormatException.
 */
fun toYuvBuffer(img: CapturedImage): ByteBuffer {

    return when (img.format) {

        -1 -> {
            NullChecks.checkNotNull(img.bitmap)
            // getPixels is not supported on HARDWARE bitmaps, so those are copied to ARGB_8888
            // first.
            val argb = img.bitmap!!.let {
                if (it.config == Bitmap.Config.HARDWARE) {
                    it.copy(Bitmap.Config.ARGB_8888, it.isMutable)
                } else {
                    it
                }
            }

            val width = argb.width
            val height = argb.height

            var yIndex = 0
            // Interleaved V/U samples follow the Y plane (NV21 layout)
            var uvIndex = width * height

            val argbPixels = IntArray(uvIndex)
            argb.getPixels(argbPixels, 0, width, 0, 0, width, height)
            // Size is Y plus two bytes for each 2x2 block, rounded up. For example, 3x3 gives 9 +
            // (2 + 2) * 2 = 17.
            val halfHeight = Math.ceil(height / 2.0).toInt()
            val yuvBytes = ByteBuffer.allocateDirect((halfHeight + halfHeight) * Math.ceil(width / 2.0).toInt() + uvIndex)

            var argbIndex = 0
            var r: Int
            var g: Int
            var b: Int

            for (i in 0 until height) {
                for (j in 0 until width) {
                    val argbValue = argbPixels[argbIndex]

                    b = argbValue and 0xFF
                    r = argbValue shr 16 and 0xFF
                    g = argbValue shr 8 and 0xFF

                    // Luma is built from the three channels through mulAdd, shifted right 8 bits
                    // and offset by 16. It is clamped only at the top.
                    val y = (InlineHelpers.mulAdd(b, 25, g * 129 + r * 66, 128) shr 8) + 16

                    yuvBytes.put(yIndex++, minOf(255, y).toByte())

                    // Chroma is sampled on even rows and at even pixel indexes only, with V
                    // written before U.
                    if (i % 2 == 0 && argbIndex % 2 == 0) {
                        val v = (r * 112 - g * 94 - b * 18 + 128 shr 8) + 128
                        val u = (r * -38 - g * 74 + b * 112 + 128 shr 8) + 128
                        yuvBytes.put(uvIndex, minOf(255, v).toByte())
                        yuvBytes.put(uvIndex + 1, minOf(255, u).toByte())
                        uvIndex += 2
                    }
                    ++argbIndex
                }
            }

            yuvBytes
        }

        ImageFormat.NV21 -> {
            NullChecks.checkNotNull(null)
            throw NullPointerException()
        }

        ImageFormat.YUV_420_888 -> {

            val planes = img.planes()
            NullChecks.checkNotNull(planes)

            val yPlane = planes!![0]
            val uPlane = planes[1]
            val vPlane = planes[2]

            val width = img.width
            val height = img.height

            val yDataSize = width * height
            val quarterSize = yDataSize / 4
            val yuvBytes = ByteArray(quarterSize + quarterSize + yDataSize)

            val uBuffer = uPlane.buffer
            val vBuffer = vPlane.buffer

            // The planes can be copied in one go when V and U already overlap as interleaved VU data
            val vBufferInitialPosition = vBuffer.position()
            // The positions are moved temporarily so the comparison starts V one byte later and
            // ends U one byte earlier; both are restored right after.
            val uBufferInitialLimit = uBuffer.limit()
            (vBuffer as Buffer).position(vBufferInitialPosition + 1)
            (uBuffer as Buffer).limit(uBufferInitialLimit - 1)
            // The check passes when V, shifted by one byte, holds the same bytes as U, and V's
            // remaining length is two fewer than the interleaved chroma size.
            val validation = vBuffer.remaining() == 2 * width * height / 4 - 2 && vBuffer.compareTo(uBuffer) == 0
            (vBuffer as Buffer).position(vBufferInitialPosition)
            (uBuffer as Buffer).limit(uBufferInitialLimit)

            if (validation) {
                val yDataBuffer = yPlane.buffer
                yDataBuffer.get(yuvBytes, 0, yDataSize)
                val uDataBuffer = uPlane.buffer
                // Only the first V byte is read from the V plane; the U buffer then supplies the
                // rest of the interleaved chroma.
                vPlane.buffer.get(yuvBytes, yDataSize, 1)
                val uDataSize = 2 * width * height / 4 - 1
                uDataBuffer.get(yuvBytes, yDataSize + 1, uDataSize)
            } else {
                // V goes to even offsets after Y and U to odd ones, each with step 2, which gives
                // VU order.
                copyPlane(yPlane, width, height, yuvBytes, 0, 1)
                copyPlane(uPlane, width, height, yuvBytes, width * height + 1, 2)
                copyPlane(vPlane, width, height, yuvBytes, width * height, 2)
            }

            ByteBuffer.wrap(yuvBytes)
        }

        ImageFormat.YV12 -> {
            NullChecks.checkNotNull(null)
            throw NullPointerException()
        }

        else -> {
            // Format -1, NV21, YUV_420_888 and YV12 each have their own branch; any other format
            // ends here.
            throw UnsupportedFormatException("Unsupported image format", 13)
        }
    }
}

/**
 * Maps each ErrorType to a localized string. Each branch uses its own group key, so the
 * composition tells the branches apart.
 */
fun getErrorMessage(error: ErrorType, composer: Composer): String {

    return when (error) {
        is ErrorType.Message -> {
            composer.startReplaceGroup(1575208663)
            val message = error.message
            val text: String
            // A message is formatted into error_format_f; a null message falls back to
            // something_went_wrong inside a nested group.
            if (message != null) {
                composer.startReplaceGroup(1586853440)
                text = StringResources.format(
                    R.string.error_format_f,
                    arrayOf<Any?>(message),
                    composer
                )
                composer.endReplaceGroup()
            } else {
                text = LocaleUtils.groupString(
                    composer,
                    1586953229,
                    R.string.something_went_wrong,
                    composer,
                    false
                )
            }
            composer.endReplaceGroup()
            text
        }

        ErrorType.Unknown -> {
            LocaleUtils.groupString(
                composer,
                1575217044,
                R.string.unknown,
                composer,
                false
            )
        }

        ErrorType.Network -> {
            LocaleUtils.groupString(
                composer,
                1575219992,
                R.string.network_error,
                composer,
                false
            )

        }

        ErrorType.Timeout -> {
            LocaleUtils.groupString(
                composer,
                1575223394,
                R.string.something_went_wrong_action,
                composer,
                false
            )
        }

        ErrorType.Server -> {
            LocaleUtils.groupString(
                composer,
                1575227097,
                R.string.server_error,
                composer,
                false
            )

        }

        ErrorType.Auth -> {
            LocaleUtils.groupString(
                composer,
                1575230619,
                R.string.okra_unsupported_error_message,
                composer,
                false
            )

        }

        ErrorType.RateLimit -> {
            LocaleUtils.groupString(
                composer,
                1575234007,
                R.string.rate_limit,
                composer,
                false
            )

        }

        ErrorType.NotFound -> {
            LocaleUtils.groupString(
                composer,
                1575237014,
                R.string.locator_empty,
                composer,
                false
            )

        }

        ErrorType.Invalid -> {
            LocaleUtils.groupString(
                composer,
                1575240155,
                R.string.invalid_input,
                composer,
                false
            )

        }

        ErrorType.Cancelled -> {
            LocaleUtils.groupString(
                composer,
                1575243485,
                R.string.okra_cancelled_error_message,
                composer,
                false
            )

        }

        // Offline shares something_went_wrong with the null-message case.
        ErrorType.Offline -> {
            LocaleUtils.groupString(
                composer,
                1575246845,
                R.string.something_went_wrong,
                composer,
                false
            )

        }

        ErrorType.Empty -> {
            LocaleUtils.groupString(
                composer,
                1575250005,
                R.string.locator_empty_results,
                composer,
                false
            )

        }

        else -> {
            // Any other type throws what unexpectedBranch returns.
            throw ComposeErrors.unexpectedBranch(
                composer,
                1575207820,
                false
            )
        }
    }
}

/**
 * Reads the stream to its end in 4096-byte chunks and returns all bytes; an empty stream gives an
 * empty array.
 */
@Throws(IOException::class)
fun readStreamBytes(stream: InputStream): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val buffer = ByteArray(4096)

    // Only a negative count from read, meaning end of stream, ends the loop.
    while (true) {
        val bytesRead = stream.read(buffer, 0, buffer.size)

        if (bytesRead < 0) {
            break
        }

        byteArrayOutputStream.write(buffer, 0, bytesRead)
    }

    return byteArrayOutputStream.toByteArray()
}

/**
 * Reads until length bytes are stored from offset or the stream ends, so the result is less than
 * length only at end of stream; length 0 returns 0 without reading.
 */
@Throws(IOException::class)
fun readFully(stream: InputStream, buffer: ByteArray, offset: Int, length: Int): Int {
    var totalBytesRead = 0

    while (totalBytesRead < length) {
        val bytesRead = stream.read(
            buffer,
            offset + totalBytesRead,
            length - totalBytesRead
        )

        if (bytesRead < 0) {
            break
        }

        totalBytesRead += bytesRead
    }

    return totalBytesRead
}

/**
 * XORs length bytes from a and b into o using relative get and put, so all three buffers advance
 * by length.
 */
fun xorBuffers(o: ByteBuffer, a: ByteBuffer, b: ByteBuffer, length: Int) {
    var i: Int
    // A negative length, or any buffer with fewer than length bytes remaining, goes to
    // Logger3.fail instead.
    if (length >= 0 && a.remaining() >= length && b.remaining() >= length && o.remaining() >= length) {
        i = 0

        while (i < length) {
            o.put(a.get() xor b.get())

            i++
        }
    } else {
        Logger3.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
}

/**
 * Returns a new array of x bytes from offsetX XORed with y bytes from offsetY, or null after
 * Logger3.fail.
 */
fun xorBytesAt(x: ByteArray, offsetX: Int, offsetY: Int, y: ByteArray, length: Int): ByteArray? {

    // x.size - length >= offsetX keeps the last index in range. For example, size 10 with length 6
    // allows offsetX up to 4.
    return if (length >= 0 && x.size - length >= offsetX && y.size - length >= offsetY) {

        val o = ByteArray(length)

        for (i in 0 until length) {
            o[i] = (x[i + offsetX] xor y[i + offsetY])
        }

        o
    } else {
        Logger3.fail(
            "That combination of buffers, offsets and length " +
                    "to xor result in out-of-bond accesses."
        )
        null
    }
}

/**
 * Equal sizes are XORed from offset 0; two empty arrays give an empty result.
 */
fun xorBytes(x: ByteArray, y: ByteArray): ByteArray? {

    return if (x.size == y.size) {
        xorBytesAt(
            x = x,
            offsetX = 0,
            offsetY = 0,
            y = y,
            length = x.size
        )
    } else {
        Logger3.fail("The lengths of x and y should match.")
        null
    }
}

/**
 * Copies a plane into out, starting at offset and advancing by step, taking samples pixelStride
 * apart within each row.
 */
fun copyPlane(plane: Image.Plane, width: Int, height: Int,
              out: ByteArray, offset: Int, step: Int) {
    val buffer = plane.buffer
    (buffer as Buffer).rewind()
    // Row count is the buffer limit divided by rowStride, rounded up, so a short last row still
    // counts.
    val numRow = (plane.rowStride + buffer.limit() - 1) / plane.rowStride

    if (numRow == 0) {
        return
    }

    // Number of samples taken from each row of the plane
    val scaleFactor = width / (height / numRow)
    var outputPos = offset
    var rowStart = 0
    var rowSteps: Int

    for (i in 0 until numRow) {
        var pixelPos = rowStart
        rowSteps = 0

        // Reads are absolute by index, so the buffer position is not used for the copy.
        while (rowSteps < scaleFactor) {
            out[outputPos] = buffer.get(pixelPos)
            outputPos += step
            pixelPos += plane.pixelStride
            rowSteps++
        }

        rowStart += plane.rowStride
    }
}
