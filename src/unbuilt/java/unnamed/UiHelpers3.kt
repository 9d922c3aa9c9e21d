/*
 * Provides Compose pieces and number-input helpers. showActionList lays out
 * TransmissionStateEntity cards in a horizontal row under a header. Each card is drawn by
 * showDetailRows, whose labels come from showColoredText. hostComposeView builds a
 * SheetDialogWrapper once for each view and density, shows it while in composition and pushes
 * fresh parameters after every recomposition. formatWithMaxDecimals runs normalizeDigits before
 * filtering, while localizeDecimalSeparator is separate and follows the default number formatting
 * options.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import java.util.UUID

import com.peldevex.tonkeeper.R
/**
 * A card click reports the item's index in list together with the item, and the header click has
 * its own callback.
 */
@Composable
fun showActionList(
    list: List<TransmissionStateEntity>,
    onHeaderClick: () -> Unit,
    onClick: (Int, TransmissionStateEntity) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        SectionHeader(
            title = stringResource(R.string.earning_title),
            modifier = contentModifier,
            onClick = onHeaderClick
        )
        // contentModifier reaches only the header, and the row gets just its own 16dp side
        // padding.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(list) { index, item ->
                item.showDetailRows { onClick(index, item) }
            }
        }
    }
}

/**
 * Draws a fixed 100dp square card. clip comes before background and clickable so the fill and the
 * touch area follow CardShape, and padding comes last so the whole square stays clickable.
 */
@Composable
fun TransmissionStateEntity.showDetailRows(onClick: () -> Unit) {
    val colors = AppTheme.colors
    Column(
        modifier = Modifier
            .size(100.dp)
            .clip(CardShape)
            .background(colors.surfaceColors.card)
            .clickable(onClick = onClick)
            .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NetworkIcon(network, iconUrl, badgeUrl)
        Spacer(Modifier.height(10.dp))
        showColoredText(network, colors.textColors.primary)
        Spacer(Modifier.height(2.dp))
        // Formats apyFormat into the earning_item_apr resource in the positive status colour.
        showColoredText(
            stringResource(R.string.earning_item_apr, apyFormat),
            colors.statusColors.positive
        )
        Spacer(Modifier.height(1.dp))
        showColoredText(protocolName, colors.textColors.secondary)
    }
}

/**
 * Draws every label on one centered, ellipsized line in the mono style, so long network or
 * protocol names are cut rather than wrapped.
 */
@Composable
fun showColoredText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.mono
    )
}

@Composable
fun hostComposeView(
    onDismiss: () -> Unit,
    color: Long,
    properties: SheetDialogProperties,
    progress: SheetProgress,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val parentComposition = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same dialog id when the activity is recreated.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val scope = rememberCoroutineScope()
    // Rebuilt only when view or density changes. progress, scope and dialogId keep their first
    // values, while updateParameters refreshes the rest.
    val dialog = remember(view, density) {
        SheetDialogWrapper(
            onDismiss,
            properties,
            color,
            view,
            layoutDirection,
            density,
            dialogId,
            progress,
            scope
        ).apply {
            // Attach the content to the dialog's own compose view and build its composition right away
            layout.setParentCompositionContext(parentComposition)
            // currentContent is read inside the lambda at composition time, so new content reaches
            // the existing dialog without rebuilding it.
            layout.content = { currentContent() }
            layout.shouldCreateCompositionOnAttachedToWindow = true
            layout.createComposition()
        }
    }
    // Keyed on the dialog, so leaving composition or building a new wrapper dismisses the old one.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
        }
    }
    // Runs after each successful recomposition, so the live dialog gets the latest callback,
    // properties, color and layout direction.
    SideEffect {
        dialog.updateParameters(onDismiss, properties, color, layoutDirection)
    }
}

// Area of the triangle given as x1, y1, x2, y2, x3, y3 (shoelace formula)
fun FloatArray.triangleArea(): Float {
    // With fewer than six values the area is 0 instead of an index error, and values past the
    // sixth are ignored.
    if (this.size < 6) return 0f
    val x1 = this[0]
    val y1 = this[1]

    val x2 = this[2]
    val y2 = this[3]

    val x3 = this[4]
    val y3 = this[5]
    // For (0,0),(4,0),(0,3): 0.5 * (0 + 12 + 0 - 0 - 0 - 0) = 6.
    val area = 0.5f * (x1 * y2 + x2 * y3 + x3 * y1 - x1 * y3 - x3 * y2 - x2 * y1)

    // Reversing the vertex order flips the sign, e.g. (0,0),(0,3),(4,0) gives -6, so the absolute
    // value is returned.
    return if (area < 0f) -area else area
}

/**
 * Chains an AspectRatioNode built from value after the modifiers already in this chain.
 */
fun Modifier.applyFloat(value: Float): Modifier {
    return this then AspectRatioNode(value)
}

/**
 * The returned function removes the observer, and the handler stays registered until it is called.
 */
fun DialogBase.disposeOnLifecycleDestroy(
    lifecycle: Lifecycle
): () -> Unit {
    // DESTROYED is the lowest state, so this matches only a destroyed lifecycle and throws
    // IllegalStateException.
    if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
        error("Cannot configure $this to disposeComposition at Lifecycle ON_DESTROY: ${lifecycle}is already destroyed")
    }
    val uiLifecycle = LifecycleEventHandler(this)

    lifecycle.addObserver(uiLifecycle)
    return {
        lifecycle.removeObserver(uiLifecycle)
    }
}

inline val Color.isDarkColor: Boolean
    get() {
        // Transparent counts as light, and any other non-RGB color makes require throw
        // IllegalArgumentException.
        if (this == Color.Transparent) {
            return false
        }
        val colorSpace = this.colorSpace
        require(colorSpace.model == ColorModel.Rgb) {
            "The specified color must be encoded in an RGB color " +
                    "space. The supplied color space is ${colorSpace.model}"
        }
        colorSpace as Rgb
        // The eotf turns the encoded components into linear light before they are weighted.
        val eotf = colorSpace.eotf
        val red = eotf(this.red.toDouble())
        val green = eotf(this.green.toDouble())
        val blue = eotf(this.blue.toDouble())

        // For sRGB mid grey 0.5 each channel linearizes to about 0.214, so the luminance is 0.214,
        // which counts as dark.
        val luminance = (0.2126 * red) + (0.7152 * green) + (0.0722 * blue)
        return luminance.toFloat() <= 0.5f
    }

fun isInsideRect(x: Int, y: Int, constraints: Constraints): Boolean {
    // Both ranges are inclusive, e.g. for widths 0..100, x = 100 is inside and x = 101 is not.
    return x in constraints.minWidth..constraints.maxWidth && y in constraints.minHeight..constraints.maxHeight
}

// Maps every Unicode decimal digit to ASCII and the Arabic and full-width decimal points to '.'
fun normalizeDigits(raw: String): String {
    val sb = StringBuilder(raw.length)
    var i = 0
    while (i < raw.length) {
        // The loop reads whole code points, so digits outside the Basic Multilingual Plane are
        // handled, and i advances by charCount.
        val cp = raw.codePointAt(i)
        val d = Character.digit(cp, 10)
        if (d >= 0) {
            // 48 is the code of '0', so Arabic-Indic three (U+0663), with d = 3, becomes '3'.
            sb.append((48 + d).toChar())
        } else if (cp == 0x066B || cp == 0xFF0E) {
            sb.append('.')
        } else {
            sb.appendCodePoint(cp)
        }
        i += Character.charCount(cp)
    }
    return sb.toString()
}

// Keeps digits and only the first separator, cutting the fraction to maxDecimals digits
fun formatWithMaxDecimals(maxDecimals: Int, raw: String): String {
    // Normalizing first lets non-ASCII digits pass the ASCII-only filter below, which drops signs,
    // spaces and letters.
    val norm = normalizeDigits(raw)
    val digitsSeps = buildString(norm.length) {
        for (ch in norm) {
            when (ch) {
                in '0'..'9', '.', ',' -> append(ch)
            }
        }
    }
    if (digitsSeps.isEmpty()) return ""
    val out = StringBuilder(digitsSeps.length)
    var sepFound = false
    var decCount = 0
    for (ch in digitsSeps) {
        when (ch) {
            ',', '.' -> {
                // Later separators of either kind are dropped, so "1,2.3" with maxDecimals 2 gives
                // "1,23".
                if (!sepFound) {
                    sepFound = true
                    out.append(ch)
                }
            }

            else -> {
                if (!sepFound) {
                    out.append(ch)
                } else if (decCount < maxDecimals) {
                    out.append(ch)
                    decCount++
                }
            }
        }
    }
    // A leading separator gets a zero, so ".5" becomes "0.5".
    if (out.isNotEmpty() && (out[0] == '.' || out[0] == ',')) {
        out.insert(0, '0')
    }
    return out.toString()
}

fun localizeDecimalSeparator(
    raw: String
): String {
    // Only '.' is rewritten. Commas already in raw stay, and raw is returned unchanged when the
    // default separator is not a comma.
    val wantComma = NumberFormatting.defaultOptions.decimalSeparator == ","
    return if (wantComma) raw.replace('.', ',') else raw
}
