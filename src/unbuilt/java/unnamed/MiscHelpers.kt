/*
 * Builds layouts and shapes for a camera viewport, a titled-action bubble, a sliding panel and a
 * weighted line; it also converts Kotlin reflection types to Java types and hashes typed
 * structured data. computeCropRects and measureWeightedLine are pure geometry over their
 * arguments. The three composable functions share one pattern: they compare parameters into dirty
 * bit masks, skip their bodies when nothing changed, and register a restart lambda with the same
 * arguments. TitledAction calls LoadingIndicator to draw its caret. encodeStructData and
 * encodeValue call each other recursively, and collectDependencies supplies the list of dependent
 * types for the type string.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Rational
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.math.BigInteger
import kotlin.reflect.KTypeProjection
import kotlin.text.Charsets

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
/**
 * Stateless holder. Every function is static, and bufferPool is the only field.
 */
object MiscHelpers {
    /**
     * Computes, for each use case, the rectangle within its own surface that shows the same
     * viewport region. Each surface is fitted into the sensor, and the crop is narrowed to the
     * region every surface covers. The viewport ratio is then fitted inside that region and
     * mirrored as needed. Finally the result is mapped back through each surface's inverse matrix.
     * Example: a 4000x3000 sensor, one 1920x1080 surface, a 1:1 ratio, rotation 0, CENTER and no
     * mirroring give Rect(420, 0, 1500, 1080).
     */
    @JvmStatic
    fun computeCropRects(
        sensorRect: Rect,
        sensorMirrored: Boolean,
        rational: Rational?,
        rotationDegrees: Int,
        scaleType: Int,
        layoutDirection: Int,
        map: Map<UseCase, SurfaceSpec>
    ): HashMap<UseCase, Rect>? {
        // A zero or negative sensor dimension is rejected before any matrix is built.
        Requirements.check(
            "Cannot compute viewport crop rects zero sized sensor rect.",
            sensorRect.width() > 0 && sensorRect.height() > 0
        )
        val sensorRectF = RectF(sensorRect)
        val hashMap = HashMap<UseCase, Matrix>()
        // Starts as the full sensor and only shrinks. With an empty map it stays the sensor rect,
        // and the returned map is empty.
        var cropRect = RectF(sensorRect)
        for ((key, value) in map.entries) {
            val matrix = Matrix()
            val surfaceRect = RectF(0f, 0f, value.resolution.width.toFloat(), value.resolution.height.toFloat())
            // CENTER keeps the surface's aspect ratio. For 1920x1080 in 4000x3000 the scale is
            // min(2.083, 2.778) = 2.083, so the surface covers (0, 375, 4000, 2625) of the sensor.
            matrix.setRectToRect(surfaceRect, sensorRectF, Matrix.ScaleToFit.CENTER)
            hashMap[key] = matrix
            val mapped = RectF()
            matrix.mapRect(mapped, surfaceRect)
            // Intersecting all mapped surfaces leaves only the sensor area that every use case can
            // display.
            cropRect.intersect(mapped)
        }
        val rotatedRatio = AspectRatios.rotated(rotationDegrees, rational)
        // Scale type 3 skips the viewport fit and the mirroring entirely, so every surface gets
        // the plain intersection. The values 0 to 2 choose where the viewport sits inside the
        // crop. Any other value reports an error and returns null.
        if (scaleType != 3) {
            val matrix = Matrix()
            // Only the ratio matters here: a rect with the numerator as width and the denominator
            // as height, which setRectToRect then scales into cropRect.
            val viewPortRect = RectF(0f, 0f, rotatedRatio.numerator.toFloat(), rotatedRatio.denominator.toFloat())
            when (scaleType) {
                0 -> matrix.setRectToRect(viewPortRect, cropRect, Matrix.ScaleToFit.START)
                1 -> matrix.setRectToRect(viewPortRect, cropRect, Matrix.ScaleToFit.CENTER)
                2 -> matrix.setRectToRect(viewPortRect, cropRect, Matrix.ScaleToFit.END)
                else -> {
                    Checks.unexpected("Unexpected scale type: $scaleType")
                    return null
                }
            }
            val mapped = RectF()
            matrix.mapRect(mapped, viewPortRect)
            // The viewport is mirrored when exactly one of sensor mirroring and right-to-left direction applies
            val mirrored = sensorMirrored xor (layoutDirection == 1)
            // The branches below still read the old cropRect, the intersection, because the
            // assignment happens only after the branch is chosen. The START and END placements are
            // therefore mirrored around the centre of the intersection.
            cropRect = if ((rotationDegrees == 0 && !mirrored) || (rotationDegrees == 90 && mirrored)) {
                mapped
            } else if ((rotationDegrees == 0 && mirrored) || (rotationDegrees == 270 && !mirrored)) {
                // Horizontal flip about the crop centre, x' = 2cx - x. With a centre of 2000, a
                // START placement of (0, 375, 2250, 2625) becomes (1750, 375, 4000, 2625), so it
                // now hugs the right edge.
                val centerX = cropRect.centerX()
                val doubleCenterX = centerX + centerX
                RectF(doubleCenterX - mapped.right, mapped.top, doubleCenterX - mapped.left, mapped.bottom)
            } else if ((rotationDegrees == 90 && !mirrored) || (rotationDegrees == 180 && mirrored)) {
                val centerY = cropRect.centerY()
                val doubleCenterY = centerY + centerY
                RectF(mapped.left, doubleCenterY - mapped.bottom, mapped.right, doubleCenterY - mapped.top)
            } else if ((rotationDegrees == 180 && !mirrored) || (rotationDegrees == 270 && mirrored)) {
                // Flips vertically first, then horizontally, which together amount to a 180-degree
                // point reflection about the crop centre.
                val centerY = cropRect.centerY()
                val doubleCenterY = centerY + centerY
                val flipped = RectF(mapped.left, doubleCenterY - mapped.bottom, mapped.right, doubleCenterY - mapped.top)
                val centerX = cropRect.centerX()
                val doubleCenterX = centerX + centerX
                RectF(doubleCenterX - flipped.right, flipped.top, doubleCenterX - flipped.left, flipped.bottom)
            } else {
                // Only rotations of 0, 90, 180 and 270 are handled, and anything else throws.
                throw IllegalArgumentException("Invalid argument: mirrored $mirrored rotation $rotationDegrees")
            }
        }
        // cropInSurface and inverse are reused on every pass. This is possible because each result
        // is copied into a new Rect before the next entry overwrites them.
        val hashMap2 = HashMap<UseCase, Rect>()
        val cropInSurface = RectF()
        val inverse = Matrix()
        for ((key, value) in hashMap.entries) {
            // The inverse of the surface-to-sensor matrix carries the sensor-space crop back into
            // that surface's pixel coordinates.
            value.invert(inverse)
            inverse.mapRect(cropInSurface, cropRect)
            val rect = Rect()
            // Rounds to whole pixels, so neighbouring surfaces may differ by one pixel from the
            // exact fractional crop.
            cropInSurface.round(rect)
            hashMap2[key] = rect
        }
        return hashMap2
    }

    /**
     * Draws a rounded bubble in a column sized to its minimum intrinsic height, with a caret strip
     * above or below it. The content lambda receives the text, colours, label and action. In
     * changed and dirty, each parameter owns a 3-bit slot starting at bit 1, and bit 0 marks a
     * forced recomposition. A slot value of 4 means the parameter differs, and 2 means it is the
     * same. Parameter 7, caretCentered, may be left to its default through bit 7 of defaults.
     */
    @JvmStatic
    fun TitledAction(
        text: String,
        modifier: androidx.compose.ui.Modifier,
        containerColor: Long,
        contentColor: Long,
        caretOnTop: Boolean,
        actionLabel: String?,
        onAction: Function0<*>,
        caretCentered: Boolean,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        var caretCentered = caretCentered
        val impl = composer as Composer
        impl.startRestartGroup(-795407381)
        // When the caller has not already classified a parameter, its slot is filled by asking the
        // composer whether the value changed. text sits at 0x6, modifier at 0x30, and so on, each
        // next parameter three bits higher.
        var dirty = if (changed and 6 == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (impl.changed(containerColor)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (impl.changed(contentColor)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (impl.changed(caretOnTop)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (impl.changed(actionLabel)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            // Uses changedInstance, which compares the lambda by identity, not by equals.
            dirty = dirty or (if (impl.changedInstance(onAction)) 1048576 else 524288)
        }
        val centeredDefault = defaults and 0x80
        if (centeredDefault != 0) {
            // A defaulted parameter is marked static (both bits set), so it never counts as
            // changed.
            dirty = dirty or 0xc00000
        } else if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (impl.changed(caretCentered)) 8388608 else 4194304)
        }
        // 0x492493 keeps bit 0 plus the low bit of each of the eight slots. The body is skipped
        // only when every slot shows that bit (same or static) and the force bit is clear, which
        // is exactly 0x492492.
        if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            impl.beginDefaults()
            // With bit 0 of changed set and valid defaults, the defaults group is skipped and the
            // incoming values are used as they are. Otherwise a missing caretCentered becomes
            // false.
            if (changed and 1 != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
            } else if (centeredDefault != 0) {
                caretCentered = false
            }
            impl.endDefaults()
            val shape = CornerShapes.rounded(12.0f)
            val columnModifier = IntrinsicSizing.minHeight(modifier)
            val alignment = LayoutConstants.centerHorizontally
            val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.Top, alignment, impl, 48)
            val keyHash = impl.groupKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(columnModifier)
            // The layout node is created only the first time this group is inserted. On later
            // passes the existing node is reused, and the setters below only push values that
            // differ.
            impl.startReusableNode()
            if (impl.isInserting) {
                impl.makeNode(NodeFactories.layoutNode)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
            // commit must come after the measure policy, locals and key hash, and before the
            // modifier is set. The same order appears in LoadingIndicator.
            NodeUpdater.commit(impl)
            NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
            // The caret is drawn above the bubble when it is on top, below it otherwise
            if (caretOnTop) {
                impl.startReplaceGroup(-169002756)
                // Builds LoadingIndicator's changed mask. Slot 0 is marked static (6) because the
                // boolean is a literal. containerColor's slot shifts right by 3 into slot 1, and
                // caretCentered's slot shifts right by 15 into slot 2.
                LoadingIndicator(true, containerColor, caretCentered, impl, ((dirty shr 3) and 0x70) or 6 or ((dirty shr 15) and 0x380))
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-168832659)
                // The empty replace group with its own key keeps the group structure aligned, so
                // toggling caretOnTop swaps groups and does not reinterpret stored slots.
                impl.endReplaceGroup()
            }
            // containerColor's slot (0x380) passes straight through because it sits at the same
            // position in the callee. 0xc00 marks the content lambda in slot 3 as static.
            BubbleSurface.render(
                null,
                shape,
                containerColor,
                composableLambda(impl, 675647959, true, TitledActionContent(onAction, actionLabel, containerColor, text, contentColor)),
                impl,
                (dirty and 0x380) or 0xc00,
                1
            )
            if (!caretOnTop) {
                impl.startReplaceGroup(-167652613)
                LoadingIndicator(false, containerColor, caretCentered, impl, ((dirty shr 3) and 0x70) or 6 or ((dirty shr 15) and 0x380))
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-167481555)
                impl.endReplaceGroup()
            }
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        // A null scope means nothing read in this pass can trigger a recomposition. Otherwise the
        // restart lambda re-invokes this function with the same arguments and masks.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TitledActionRestart(text, modifier, containerColor, contentColor, caretOnTop, actionLabel, onAction, caretCentered, changed, defaults))
        }
    }

    /**
     * Shows a panel only while it is visible or animating in or out. Remembered state covers the
     * visibility, the expanded toggle, the computed width and the panel state. Ten parameters
     * occupy dirty and three occupy dirty1, with defaults bits 3 to 12 marking parameters the
     * caller omitted. Parameters are reassigned when their defaults are filled, so the restart
     * lambda receives the resolved values.
     */
    @JvmStatic
    fun AnimatedPanel(
        visible: Boolean,
        onDismiss: Function0<*>,
        title: String,
        modifier: androidx.compose.ui.Modifier?,
        elevation: Float,
        widthSpec: PanelWidth?,
        subtitle: String?,
        onBack: Function0<*>?,
        containerColor: Long,
        contentColor: Long,
        maxHeight: Float,
        initiallyExpanded: Boolean,
        skipCollapsed: Boolean,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        var modifier = modifier
        var elevation = elevation
        var widthSpec = widthSpec
        var subtitle = subtitle
        var onBack = onBack
        var containerColor = containerColor
        var contentColor = contentColor
        var maxHeight = maxHeight
        var initiallyExpanded = initiallyExpanded
        var skipCollapsed = skipCollapsed
        val impl = composer as Composer
        impl.startRestartGroup(-2105546832)
        var dirty = if (changed and 6 == 0) (if (impl.changed(visible)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (impl.changed(title)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
        }
        val elevationDefault = defaults and 0x10
        if (elevationDefault != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0x6000 == 0) {
            dirty = dirty or (if (impl.changed(elevation)) 16384 else 8192)
        }
        val widthDefault = defaults and 0x20
        if (widthDefault != 0) {
            dirty = dirty or 0x30000
        } else if (changed and 0x30000 == 0) {
            dirty = dirty or (if (impl.changed(widthSpec)) 131072 else 65536)
        }
        val subtitleDefault = defaults and 0x40
        if (subtitleDefault != 0) {
            dirty = dirty or 0x180000
        } else if (changed and 0x180000 == 0) {
            dirty = dirty or (if (impl.changed(subtitle)) 1048576 else 524288)
        }
        val onBackDefault = defaults and 0x80
        if (onBackDefault != 0) {
            dirty = dirty or 0xc00000
        } else if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (impl.changedInstance(onBack)) 8388608 else 4194304)
        }
        // The two colour slots take their defaults from the theme, not from constants. A defaulted
        // colour is recorded as "same" (0x2000000 or 0x10000000), never static, and those bits are
        // cleared once the colour is resolved.
        if (changed and 0x6000000 == 0) {
            dirty = dirty or (if (defaults and 0x100 == 0 && impl.changed(containerColor)) 67108864 else 33554432)
        }
        if (changed and 0x30000000 == 0) {
            dirty = dirty or (if (defaults and 0x200 == 0 && impl.changed(contentColor)) 536870912 else 268435456)
        }
        val maxHeightDefault = defaults and 0x400
        // maxHeight, initiallyExpanded and skipCollapsed form a second mask, slots 0 to 2 of
        // dirty1, because dirty has no room after contentColor's slot at bits 28 to 30.
        var dirty1 = if (maxHeightDefault != 0) {
            changed1 or 6
        } else if (changed1 and 6 == 0) {
            changed1 or (if (impl.changed(maxHeight)) 4 else 2)
        } else {
            changed1
        }
        val expandedDefault = defaults and 0x800
        if (expandedDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if (changed1 and 0x30 == 0) {
            dirty1 = dirty1 or (if (impl.changed(initiallyExpanded)) 32 else 16)
        }
        val skipDefault = defaults and 0x1000
        if (skipDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if (changed1 and 0x180 == 0) {
            dirty1 = dirty1 or (if (impl.changed(skipCollapsed)) 256 else 128)
        }
        // The body is skipped only if all ten slots in dirty read as same or static with no force
        // bit (0x12492492), and the three slots in dirty1 do likewise (0x92).
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
            impl.beginDefaults()
            if (changed and 1 != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                // Theme colours resolved on an earlier pass are kept. Their slots are cleared, so
                // children do not treat them as known-unchanged.
                if (defaults and 0x100 != 0) {
                    dirty = dirty and 0x0e000000.inv()
                }
                if (defaults and 0x200 != 0) {
                    dirty = dirty and 0x70000000.inv()
                }
            } else {
                // Each omitted parameter gets its fallback: an empty modifier, 4.0f elevation,
                // null width spec, subtitle and back action, theme colours, 200.0f max height, and
                // false for both flags.
                if (modifierDefault != 0) {
                    modifier = EmptyUiModifier.instance
                }
                if (elevationDefault != 0) {
                    elevation = 4.0f
                }
                if (widthDefault != 0) {
                    widthSpec = null
                }
                if (subtitleDefault != 0) {
                    subtitle = null
                }
                if (onBackDefault != 0) {
                    onBack = null
                }
                if (defaults and 0x100 != 0) {
                    containerColor = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.content
                    dirty = dirty and 0x0e000000.inv()
                }
                if (defaults and 0x200 != 0) {
                    contentColor = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.primary
                    dirty = dirty and 0x70000000.inv()
                }
                if (maxHeightDefault != 0) {
                    maxHeight = 200.0f
                }
                if (expandedDefault != 0) {
                    initiallyExpanded = false
                }
                if (skipDefault != 0) {
                    skipCollapsed = false
                }
            }
            impl.endDefaults()
            // Remembered values are read back in a fixed order. Every composition must make the
            // same sequence of rememberedValue calls, or a slot would hand back another value's
            // object.
            val empty = SlotSentinels.empty
            var visibilityState = impl.rememberedValue()
            if (visibilityState === empty) {
                visibilityState = VisibilityState(false)
                impl.updateRememberedValue(visibilityState)
            }
            val visibility = visibilityState as VisibilityState
            // The visibility object is created once and then only retargeted, so an animation
            // already running continues from its current state.
            visibility.setTarget(visible)
            // Nothing is composed while the panel is neither shown nor animating towards being shown
            if (!((visibility.currentState as MutableState<Any?>).value as Boolean) &&
                !((visibility.targetState as MutableState<Any?>).value as Boolean)
            ) {
                // Ends the group early and registers the restart lambda with 0 as its last
                // argument, then returns without composing the panel.
                val scope = impl.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(AnimatedPanelRestart(
                        visible, onDismiss, title, modifier, elevation, widthSpec, subtitle, onBack,
                        containerColor, contentColor, maxHeight, initiallyExpanded, skipCollapsed,
                        changed, changed1, defaults, 0
                    ))
                }
                return
            }
            // Created only when the slot is empty, so a later change to initiallyExpanded does not
            // reset a panel that already exists.
            var expandedState = impl.rememberedValue()
            if (expandedState === empty) {
                expandedState = androidx.compose.runtime.mutableStateOf(!initiallyExpanded)
                impl.updateRememberedValue(expandedState)
            }
            val expanded = expandedState as ToggleState
            val configuration = impl.consume(LocalConfiguration) as Configuration
            val density = impl.consume(LocalDensity) as DensityScope
            val screenWidthDp = configuration.screenWidthDp
            val widthSpecChanged = (dirty and 0x70000) == 131072
            // The infix or, unlike ||, evaluates every changed call on each pass, so the slots
            // these calls use stay in the same sequence across compositions.
            val widthInvalid = impl.changed(screenWidthDp) or widthSpecChanged or impl.changed(density)
            var widthValue = impl.rememberedValue()
            if (widthInvalid || widthValue === empty) {
                val screenWidthPx = density.dpToPx(configuration.screenWidthDp)
                // With no width spec the panel is 288 dp wide. Otherwise the spec is resolved
                // against the screen width in pixels, and the result is converted back to dp.
                val width = if (widthSpec != null) density.pxToDp(PanelWidths.resolve(widthSpec, screenWidthPx, density)) else 288.0f
                widthValue = BoxedDp(width)
                impl.updateRememberedValue(widthValue)
            }
            val panelWidth = (widthValue as BoxedDp).value
            // The panel state is rebuilt when elevation, density, initiallyExpanded or
            // skipCollapsed is flagged as different. Other changes keep the existing state and any
            // expansion it tracks.
            val stateInvalid = ((dirty and 0xe000) == 16384) or impl.changed(density) or
                ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256)
            var panelState = impl.rememberedValue()
            if (stateInvalid || panelState === empty) {
                panelState = PanelState(elevation, density, StateLambda(expanded, 13), initiallyExpanded, skipCollapsed)
                impl.updateRememberedValue(panelState)
            }
            // onDismiss's slot passes through. 0xd80 marks slot 2 (the PanelProperties literal)
            // and slot 3 (the content lambda) as static.
            PanelHost.show(
                panelState as PanelState,
                onDismiss,
                PanelProperties(24, false),
                composableLambda(impl, -820377394, true, AnimatedPanelContent(
                        visibility, modifier, panelWidth, maxHeight, skipCollapsed, density, title,
                        containerColor, contentColor, subtitle, onBack, expanded
                    )),
                impl,
                (dirty and 0x70) or 0xd80,
                0
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup() ?: return
        scope.updateScope(AnimatedPanelRestart(
            visible, onDismiss, title, modifier, elevation, widthSpec, subtitle, onBack,
            containerColor, contentColor, maxHeight, initiallyExpanded, skipCollapsed,
            changed, changed1, defaults, 1
        ))
    }

    /**
     * Draws the caret strip: a box filling the width and 6 dp tall, holding a 14 by 6 canvas. The
     * canvas is either centred at the top or placed at the top start and offset 18 dp along x.
     * pointsUp and color decide the drawing, while centered affects only placement.
     */
    @JvmStatic
    fun LoadingIndicator(pointsUp: Boolean, color: Long, centered: Boolean, composer: Composer?, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-337744449)
        var dirty = if (changed and 6 == 0) (if (impl.changed(pointsUp)) 4 else 2) or changed else changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (impl.changed(color)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (impl.changed(centered)) 256 else 128)
        }
        // Three slots, so 0x93 checks the force bit plus each slot's low bit. The body is skipped
        // when the result equals 0x92.
        if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val base = EmptyUiModifier.instance
            val boxModifier = Sizing.height(Sizing.fillWidth(base, 1.0f), 6.0f)
            val topStart = LayoutConstants.topStart
            val boxPolicy = BoxLayouts.measurePolicy(topStart, false)
            val keyHash = impl.groupKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(boxModifier)
            impl.startReusableNode()
            if (impl.isInserting) {
                impl.makeNode(NodeFactories.layoutNode)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, LayoutConstants.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, LayoutConstants.setLocalMap)
            NodeUpdater.set(impl, keyHash, LayoutConstants.setKeyHash)
            NodeUpdater.commit(impl)
            NodeUpdater.set(impl, materialized, LayoutConstants.setModifier)
            val caretModifier = Sizing.size(base, 14.0f, 6.0f)
            val alignScope = AlignScope.instance
            val placed = caretModifier.then(
                if (centered) alignScope.align(base, LayoutConstants.topCenter)
                else Offsets.offset(alignScope.align(base, topStart), 18.0f, 0.0f, 2)
            )
            // The drawer is rebuilt only when color (slot 1 equal to 32) or pointsUp (slot 0 equal
            // to 4) is flagged as different. A change to centered alone reuses it.
            val keyChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
            var drawer = impl.rememberedValue()
            if (keyChanged != 0 || drawer === SlotSentinels.empty) {
                drawer = CaretDrawer(color, pointsUp)
                impl.updateRememberedValue(drawer)
            }
            // The cast lets the remembered CaretDrawer be passed as the draw callback.
            Canvases.draw(placed, drawer as Function1<*, *>, impl, 0)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LoadingIndicatorRestart(pointsUp, color, centered, changed))
        }
    }

    /**
     * Depth-first walk that adds every struct type reachable from primaryType to output, including
     * primaryType itself. Types are added in the order they are first reached.
     */
    @JvmStatic
    fun collectDependencies(schema: TypedDataTypes, primaryType: String, output: LinkedHashSet<String>) {
        // Already-visited types stop the recursion, which makes self-referencing or mutually
        // referencing structs terminate. Primitive names and names missing from the schema are
        // never added.
        if (output.contains(primaryType) || TypedValues.primitiveTypes.contains(primaryType)) return
        val fields = schema.types.get(primaryType) as List<*>? ?: return
        // The type is added before its fields are visited. A field that refers back to it
        // therefore returns at the contains check.
        output.add(primaryType)
        for (item in fields) {
            val field = item as TypedField
            // Parsing reduces a field type such as an array of a struct to its base name, so array
            // fields also pull in their element struct.
            val baseType = TypeParser.parse(field.type).baseName
            if (schema.types.containsKey(baseType)) {
                collectDependencies(schema, baseType, output)
            }
        }
    }

    /**
     * Uses the Java type supplied by a ComputedReflectType when its provider exists and returns
     * non-null. Otherwise it derives one from the classifier.
     */
    @JvmStatic
    fun resolveJavaType(typeParameter: ReflectType): Type? {
        if (typeParameter is ComputedReflectType) {
            val type = typeParameter.javaTypeProvider?.invoke() as Type?
            if (type != null) {
                return type
            }
        }
        return toJavaType(typeParameter, false)
    }

    /**
     * Converts a reflected type into a Java Type. Type parameters become type variables, and
     * classes become raw classes, parameterized types or generic array types. argument picks
     * ClassMapping.objectTypeOf instead of classOf, and projectionToType sets it for type
     * arguments. Unsupported classifiers report an error and return null.
     */
    @JvmStatic
    fun toJavaType(type: ReflectType, argument: Boolean): Type? {
        val classifier = type.classifier()
        if (classifier is TypeParameterClassifier) {
            // A type parameter without a DeclaredTypeParameter classifier gets a
            // ParameterTypeVariable wrapper, not a variable looked up on a declaration.
            if (classifier !is DeclaredTypeParameter) {
                return ParameterTypeVariable(classifier)
            }
            val declaration = classifier.declaration.value as GenericDeclaration?
            if (declaration != null) {
                var match: TypeVariable<*>? = null
                var found = false
                // Exactly one type variable with the same name must exist on the declaration. A
                // second match fails, and no match reports noSuchElement.
                for (variable in declaration.typeParameters) {
                    if (variable.name == classifier.name) {
                        if (found) {
                            Checks.fail("Array contains more than one matching element.")
                            return null
                        }
                        found = true
                        match = variable
                    }
                }
                if (found) {
                    return match
                }
                ErrorHelpers.noSuchElement("Array contains no element matching the predicate.")
                return null
            }
            ErrorHelpers.unsupportedType(type, "javaType is not supported for this type: ")
            return null
        }
        if (classifier is ClassClassifier) {
            val clazz: Class<*> = if (argument) ClassMapping.objectTypeOf(classifier) else ClassMapping.classOf(classifier)
            var result: Type = clazz
            val arguments = type.arguments()
            if (arguments.isNotEmpty()) {
                // A parameterized non-array class becomes a ParameterizedOf. Arrays keep the raw
                // class unless their component type is itself generic.
                if (!clazz.isArray) {
                    return createParameterizedType(clazz, arguments)
                }
                // Arrays with a primitive component type ignore their type arguments and stay
                // plain classes.
                if (!clazz.componentType.isPrimitive) {
                    val projection = arguments.singleOrNull() as KTypeProjection?
                    if (projection == null) {
                        ArgumentErrors.illegalArgument(type, "kotlin.Array must have exactly one type argument: ")
                        return null
                    }
                    val variance = projection.a
                    val argumentType = projection.b
                    // Star (null variance) and in-projections keep the raw array class. Invariant
                    // and out projections convert the element type.
                    when (variance) {
                        null, ProjectionVariance.IN -> {}
                        ProjectionVariance.INVARIANT, ProjectionVariance.OUT -> {
                            val componentType = toJavaType(argumentType!!, false)
                            // If the element converts to a plain Class, the raw array class
                            // already describes it. Only a generic element, such as a
                            // parameterized type, needs an ArrayOfType.
                            if (componentType !is Class<*>) {
                                result = ArrayOfType(componentType)
                            }
                        }
                    }
                }
            }
            return result
        }
        ErrorHelpers.unsupportedType(type, "Unsupported type classifier: ")
        return null
    }

    /**
     * Maps one projection to a type argument. A star becomes the shared star wildcard, and
     * invariant uses the converted type directly. in places it in WildcardOf's second position and
     * out in the first.
     */
    @JvmStatic
    fun projectionToType(projection: KTypeProjection): Type? = when (projection.a) {
        null -> WildcardOf.star
        ProjectionVariance.INVARIANT -> toJavaType(projection.b!!, true)
        ProjectionVariance.IN -> WildcardOf(null, toJavaType(projection.b!!, true))
        ProjectionVariance.OUT -> WildcardOf(toJavaType(projection.b!!, true), null)
    }

    /**
     * Builds the parameterized type, including the owner. The argument list holds the class's own
     * arguments first, followed by those of its enclosing classes.
     */
    @JvmStatic
    fun createParameterizedType(klass: Class<*>, arguments: List<KTypeProjection>): ParameterizedOf {
        val ownerClass = klass.declaringClass
        return when {
            ownerClass == null -> {
                ParameterizedOf(klass, null, arguments.map(::projectionToType))
            }

            // A static nested class has no access to the owner's type parameters, so the owner
            // appears only as the raw class, and all arguments belong to the nested class.
            Modifier.isStatic(klass.modifiers) -> {
                ParameterizedOf(klass, ownerClass, arguments.map(::projectionToType))
            }

            else -> {
                // For an inner class, the first typeParameters.size arguments are its own, and the
                // rest go recursively to the owner. Example: Outer<A>.Inner<B> arrives as [B, A],
                // so Inner takes [B] and Outer is built from [A].
                val ownNumberOfArguments = klass.typeParameters.size
                val ownerArguments = arguments.subList(0, ownNumberOfArguments)
                ParameterizedOf(
                    klass,
                    createParameterizedType(ownerClass, arguments.subList(ownNumberOfArguments, arguments.size)),
                    ownerArguments.map(::projectionToType)
                )
            }
        }
    }

    /**
     * Hashes one struct value. It writes the hash of the type string, then each field's encoding
     * in schema order, and returns the hash of all those bytes. Missing fields fail, and keys in
     * data that the schema lacks are ignored.
     */
    @JvmStatic
    @kotlin.jvm.Throws(IOException::class)
    fun encodeStructData(schema: TypedDataTypes, name: String, data: DataObject): ByteArray? {
        val fields = schema.types.get(name) as List<*>?
        if (fields == null) {
            Checks.fail("Type $name is not defined")
            return null
        }
        val output = ByteArrayOutputStream()
        val deps = LinkedHashSet<String>()
        collectDependencies(schema, name, deps)
        // Removes the primary type so it can lead the type string, while the remaining
        // dependencies follow in sorted order regardless of discovery order.
        val encodedType = SetOps.minus(deps, name)
        // Each type name is rendered by SchemaFunction and the pieces are concatenated with no
        // separator. The -1 limit means nothing is truncated.
        val typeString = ((listOf(name)).plus(encodedType.sorted())).joinToString("", "", "", -1, "...", SchemaFunction(schema, 17))
        // The type hash comes first, so two structs with identical field values but different type
        // definitions hash differently.
        output.write(Digests.hash(typeString.toByteArray(Charsets.UTF_8)))
        for (item in fields) {
            val field = item as TypedField
            val encoded = data.get(field.name) as DataValue?
            if (encoded == null) {
                Checks.fail("Typed data is missing field ${field.name}")
                return null
            }
            output.write(encodeValue(schema, TypeParser.parse(field.type), encoded))
        }
        return Digests.hash(output.toByteArray())
    }

    /**
     * Encodes one value as bytes for its enclosing struct. Atomic types such as address, int, uint
     * and bool produce 32-byte words. Dynamic types (string, unsized bytes), arrays and nested
     * structs produce a hash of their content. Unknown base types fail.
     */
    @JvmStatic
    @kotlin.jvm.Throws(IOException::class)
    fun encodeValue(schema: TypedDataTypes, spec: TypeSpec, value: DataValue): ByteArray? {
        val dimensions = spec.dimensions
        val size = spec.size
        val baseName = spec.baseName
        // Arrays are handled before the base type, so a struct array is encoded element by element
        // and then hashed as a whole.
        if (dimensions.isNotEmpty()) {
            val array = value as? DataArray
            if (array == null) {
                Checks.fail("Expected an array")
                return null
            }
            val items = array.items
            // The last dimension describes this level of the array, and null means dynamic length.
            // A fixed length must match exactly. For example, a declared length of 3 with 2 items
            // fails.
            val fixedSize = dimensions.last() as Int?
            if (fixedSize != null && fixedSize != items.size) {
                Checks.fail("Fixed array size mismatch")
                return null
            }
            // Removing the last dimension gives the element type. An array of arrays therefore
            // recurses until no dimensions remain.
            val innerType = TypeSpec(baseName, size, dimensions.dropLast(1))
            val output = ByteArrayOutputStream()
            for (item in items) {
                output.write(encodeValue(schema, innerType, item as DataValue))
            }
            // An empty array hashes zero bytes and is not rejected.
            return Digests.hash(output.toByteArray())
        }
        // Any schema-defined name that is not primitive is treated as a nested struct and replaced
        // by its struct hash.
        if (schema.types.containsKey(baseName) && !TypedValues.primitiveTypes.contains(baseName)) {
            val x = value as? DataObject
            if (x == null) {
                Checks.fail("Expected an object for $baseName")
                return null
            }
            return encodeStructData(schema, baseName, x)
        }
        when (baseName) {
            "address" -> {
                val address = TypedValues.asBytes(value)
                // Only 20-byte addresses are accepted, and they are left-padded with 12 zero bytes
                // into a 32-byte word.
                if (address.size == 20) {
                    return ByteArrays.concat(ByteArray(32 - address.size), address)
                }
                Checks.fail("Invalid address")
                return null
            }

            "string" -> {
                val s = TypedValues.asString(value)
                return Digests.hash(s.toByteArray(Charsets.UTF_8))
            }

            "int" -> {
                // size gives the bit width and defaults to 256 when absent. The third argument of
                // checkRange marks the value as signed here and as unsigned for uint.
                val bigInteger = TypedValues.asBigInteger(value)
                TypedValues.checkRange(size ?: 256, bigInteger, true)
                return bigInteger.toBytes32()
            }

            "bool" -> {
                // A boolean is encoded as the integer 1 or 0 in a 32-byte word.
                val bigInteger = if (TypedValues.asBoolean(value)) {
                    BigInteger.ONE
                } else {
                    BigInteger.ZERO
                }
                return bigInteger.toBytes32()
            }

            "uint" -> {
                val bigInteger = TypedValues.asBigInteger(value)
                TypedValues.checkRange(size ?: 256, bigInteger, false)
                return bigInteger.toBytes32()
            }

            "bytes" -> {
                val data = TypedValues.asBytes(value)
                // Dynamic bytes are hashed. Fixed-size bytes no longer than size are right-padded
                // with zeros to 32, so a 4-byte value is followed by 28 zero bytes.
                if (size == null) {
                    return Digests.hash(data)
                }
                if (data.size <= size) {
                    return data.copyOf(32)
                }
                FormatErrors.fail(size, " value is too long", "bytes")
                return null
            }
        }
        // Reached for any base name outside the six handled above.
        Checks.fail("Unsupported EIP-712 type $baseName")
        return null
    }

    /**
     * Measures children startIndex until endIndex as one line along the policy's main axis.
     * Unweighted children are measured first, and the space they leave is then divided among
     * weighted children in proportion to their weights. Measured children are written back into
     * placeables, so a slot that is already filled is reused. The final main size is at least
     * mainAxisMin, and the cross size is at least crossAxisMin.
     */
    @JvmStatic
    fun measureWeightedLine(
        policy: LinePolicy,
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        spacing: Int,
        scope: MeasureContext,
        measurables: List<*>,
        placeables: Array<MeasuredItem?>,
        startIndex: Int,
        endIndex: Int,
        crossAxisOffsets: IntArray?,
        lineIndex: Int
    ): LayoutResult {
        val spacingLong = spacing.toLong()
        val count = endIndex - startIndex
        val mainAxisSizes = IntArray(count)
        var crossAxisSize = 0
        var weightedCount = 0
        var fixedSpace = 0
        var lastSpacing = 0
        var totalWeight = 0.0f
        // First pass: measure children without weight and sum up the weights
        for (index in startIndex until endIndex) {
            val measurable = measurables[index] as MeasurableItem
            val weight = WeightData.weight(WeightData.of(measurable))
            if (weight > 0.0f) {
                totalWeight += weight
                weightedCount++
            } else {
                // remaining shrinks as fixed children are measured. Each later fixed child is
                // therefore capped by the space its predecessors left, clamped at 0, unless the
                // main axis is unbounded.
                val remaining = mainAxisMax - fixedSpace
                var placeable = placeables[index]
                if (placeable == null) {
                    val maxMain = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        if (remaining < 0) 0 else remaining
                    }
                    placeable = measurable.measureWith(policy.constraints(0, maxMain, crossAxisMax, false))
                }
                val mainSize = policy.mainAxisSize(placeable)
                val crossSize = policy.crossAxisSize(placeable)
                mainAxisSizes[index - startIndex] = mainSize
                // The spacing after a child is cut to whatever room is left, so spacing alone
                // never pushes the line past mainAxisMax.
                var left = remaining - mainSize
                if (left < 0) {
                    left = 0
                }
                lastSpacing = Math.min(spacing, left)
                fixedSpace += mainSize + lastSpacing
                crossAxisSize = Math.max(crossAxisSize, crossSize)
                placeables[index] = placeable
            }
        }
        var weightedSpace: Int
        if (weightedCount == 0) {
            // Without weighted children, the spacing after the last fixed child would be trailing,
            // so it is removed.
            fixedSpace -= lastSpacing
            weightedSpace = 0
        } else {
            // Second pass: share the remaining space among the weighted children
            val totalSpacing = (weightedCount - 1) * spacingLong
            // With an unbounded maximum, weighted children share up to mainAxisMin. The remainder
            // is clamped at 0 when fixed children already overflow.
            var remainder = (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
            if (remainder < 0L) {
                remainder = 0L
            }
            // Float space per unit of weight. For example, 100 px over weights 1, 1 and 1 gives
            // 33.33.
            val weightUnit = remainder / totalWeight
            for (index in startIndex until endIndex) {
                // After subtracting every rounded share (unweighted children contribute 0),
                // remainder holds only the rounding leftover. In the example, 100 - 3 * 33 = 1.
                remainder -= Math.round(WeightData.weight(WeightData.of(measurables[index] as MeasurableItem)) * weightUnit).toLong()
            }
            var weightedMainSize = 0
            for (index in startIndex until endIndex) {
                if (placeables[index] == null) {
                    val measurable = measurables[index] as MeasurableItem
                    val info = WeightData.of(measurable)
                    val weight = WeightData.weight(info)
                    if (!(weight > 0.0f)) {
                        LayoutErrors.illegalState("All weights <= 0 should have placeables")
                    }
                    // The leftover is handed out one pixel at a time, in order, to the first
                    // weighted children. With the example, the first child gets 34 and the others
                    // 33. A negative leftover takes pixels away in the same way.
                    val sign = java.lang.Long.signum(remainder)
                    val share = Math.round(weight * weightUnit) + sign
                    remainder -= sign.toLong()
                    val max = Math.max(0, share)
                    // A fill child (the default when weight info is missing) gets a fixed size
                    // equal to its share. Otherwise it may be anywhere from 0 up to its share.
                    val placeable = measurable.measureWith(
                        policy.constraints(
                            if ((info?.fill ?: true) && max != Int.MAX_VALUE) max else 0,
                            max,
                            crossAxisMax,
                            true
                        )
                    )
                    val mainSize = policy.mainAxisSize(placeable)
                    val crossSize = policy.crossAxisSize(placeable)
                    mainAxisSizes[index - startIndex] = mainSize
                    weightedMainSize += mainSize
                    crossAxisSize = Math.max(crossAxisSize, crossSize)
                    placeables[index] = placeable
                }
            }
            // The weighted total, including the spacing between weighted children, is clamped to
            // between 0 and the space the fixed children left.
            weightedSpace = (weightedMainSize + totalSpacing).toInt()
            val available = mainAxisMax - fixedSpace
            if (weightedSpace < 0) {
                weightedSpace = 0
            }
            if (weightedSpace > available) {
                weightedSpace = available
            }
        }
        val mainSize = weightedSpace + fixedSpace
        // A negative sum becomes 0 before mainAxisMin is applied. A negative crossAxisMin is
        // likewise treated as 0.
        val layoutMainSize = Math.max(if (mainSize < 0) 0 else mainSize, mainAxisMin)
        val layoutCrossSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0))
        val positions = IntArray(count)
        // Main-axis positions are computed into positions before layout, which then places each
        // child using those offsets and the shared cross size.
        policy.placeMainAxis(layoutMainSize, mainAxisSizes, positions, scope)
        return policy.layout(placeables, scope, positions, layoutMainSize, layoutCrossSize, crossAxisOffsets, lineIndex, startIndex, endIndex)
    }

    /**
     * Encodes the value as a 32-byte big-endian two's-complement word. Bits beyond 256 are
     * dropped, and shorter values are left-padded with zeros.
     */
    @JvmStatic
    fun BigInteger.toBytes32(): ByteArray {
        // Adding 2^256 turns a negative number into its 256-bit two's-complement pattern. For
        // example, -1 becomes 2^256 - 1.
        val input = if (signum() < 0) {
            BigInteger.ONE.shiftLeft(256).add(this)
        } else {
            this
        }.toByteArray()

        // toByteArray can add a leading sign byte, so 2^256 - 1 yields 33 bytes. Keeping the last
        // 32 drops it.
        val trimmed = if (input.size > 32) {
            input.sliceArray(input.size - 32 until input.size)
        } else {
            input
        }

        // A short array is zero-padded on the left. For example, 255 gives the two bytes 00 FF,
        // preceded by 30 zero bytes.
        return ByteArrays.concat(ByteArray(32 - trimmed.size), trimmed)
    }

    /**
     * Names a Java type. Non-array classes use their class name, array classes use the last
     * element of their component chain followed by brackets, and any other Type uses toString.
     */
    @JvmStatic
    fun typeName(t: Type): String? {
        if (t is Class<*>) {
            if (t.isArray) {
                // Walks the sequence to its last element and appends one "[]" for every element in
                // the sequence.
                val sequence = SequenceBuilders.generate(t, ComponentTypeStep.instance)
                val iterator = sequence.iterator()
                if (iterator.hasNext()) {
                    var last = iterator.next()
                    while (iterator.hasNext()) {
                        last = iterator.next()
                    }
                    return (last as Class<*>).name + "[]".repeat(SequenceMetrics.size(sequence))
                }
                ErrorHelpers.noSuchElement("Sequence is empty.")
                return null
            }
            return t.name
        }
        return t.toString()
    }

    /**
     * A single instance created when MiscHelpers is initialized and shared by every caller.
     */
    @JvmField
    val bufferPool: FactoryHolder =
        FactoryHolder(ByteHolder(16))

    /**
     * Builds a density from the context's display density and font scale. Font conversion uses a
     * table for that scale when one exists, and otherwise a linear converter built from the same
     * scale.
     */
    @JvmStatic
    fun densityFromContext(context: Context): ContextDensity {
        val displayMetrics = context.resources.displayMetrics
        val fontScale = context.resources.configuration.fontScale
        val converter = FontScaleTables.lookup(fontScale) ?: LinearFontScale(fontScale)
        return ContextDensity(displayMetrics.density, fontScale, converter)
    }
}
