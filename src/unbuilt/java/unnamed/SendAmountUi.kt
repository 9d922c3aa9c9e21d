/*
 * Shows a transaction status toast at the top of the screen as a swipe-to-dismiss card, and a
 * details sheet when the view model exposes details. TransactionToastHost collects the view
 * model's toast and details flows, hides the toast while any screen overlay is visible, and hands
 * the last toast to TransactionToastCard. The card owns an AnchoredDraggableState whose dismiss
 * anchors follow its measured height; when a drag settles on a non-zero anchor it calls onDismiss,
 * and its opacity and glow fade with drag distance. The status picks the icon, the title, a
 * rotating gradient track while pending and a colored glow ring otherwise.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Card clip shape; with the 48dp minimum card height, 28dp corners make both ends fully round.
 */
private val ThemeShape_28 = RoundedCornerShape(28.dp)
/**
 * Used as the diameter of the status icon's circle.
 */
private val BorderWidth: Dp = 32.dp
/**
 * Glow ring displacement per unit of pulse value, passed as a negative inset to drawToFixedLength.
 */
private val DividerHeight: Dp = 1.5.dp
/**
 * Stroke width shared by the glow ring and the rotating pending track.
 */
private val RingWidth: Dp = 2.dp

/**
 * Inset of the pending track outline; drawToFixedLength shows how it moves the stroke.
 */
private val TrackWidth: Dp = 1.5.dp
/**
 * Subtracted from the host's 16dp side and 8dp top margins, so the card's box starts 2dp closer to
 * the screen edges.
 */
private val Shadow: Dp = 2.dp

private val ShadowColor = Color(1f, 1f, 1f, 0.08f)
/**
 * White at these alphas, paired by index with ProgressStops to build the pending track's sweep
 * gradient.
 */
private val TrackAlphas = listOf(0f, 0f, 0.28f, 0.85f, 0f).map { alpha -> Color(1f, 1f, 1f, alpha)  }
/**
 * Sweep positions: fully transparent up to half a turn, then rising to 0.28 alpha at 0.88 and 0.85
 * at 0.985, and back to transparent at 1.0, which leaves a short bright tail.
 */
private val ProgressStops = listOf(0.0f, 0.5f, 0.88f, 0.985f, 1.0f)
private val OffsetKeys = listOf(0.0f, -4.0f, 4.0f, -2.0f, 1.0f, 0.0f)
private val EaseOutCurve = CubicBezierEasing(0.33f, 1.0f, 0.68f, 1.0f)
private val EaseInOutCurve = CubicBezierEasing(0.65f, 0.0f, 0.35f, 1.0f)

/**
 * Draws the icon in a 32dp circle filled with the tint at 12% alpha; the 6dp padding leaves 20dp
 * for the drawable.
 */
@Composable
fun ToastStatusIcon(
    @DrawableRes icon: Int,
    tint: Color,
    modifier: Modifier,
) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier
            .size(BorderWidth)
            .background(tint.copy(alpha = 0.12f), CircleShape)
            .padding(6.dp),
        tint = tint,
    )
}

@Composable
fun TransactionToastHost(viewModel: TransactionToastViewModel) {
    val toastState = viewModel.toast.collectAsState()
    val noOverlays = ScreenOverlays.visible.collectAsState().value.isEmpty()
    // A toast is shown only while one exists and no screen overlay is visible, so a toast that
    // arrives under an overlay appears once the overlays close.
    val visible = toastState.value != null && noOverlays
    val details = viewModel.details.collectAsState()
    val haptic = LocalHapticFeedback.current

    // Keeps the last shown toast so it stays on screen while the exit animation runs
    val lastToast = remember { mutableStateOf<TransactionToast?>(null) }
    toastState.value?.let { lastToast.value = it }

    // Id of the toast that has already had haptic feedback; the card gets highlighted only for
    // this id.
    val highlightedId = remember { mutableStateOf<Any?>(null) }

    // Keyed on id, status and visibility so that a Pending toast turning final reruns the check;
    // comparing with highlightedId gives each toast id at most one vibration, even if visibility
    // toggles.
    LaunchedEffect(toastState.value?.id, toastState.value?.status, visible) {
        val toast = toastState.value
        if (visible && toast != null && toast.status != TransactionToastStatus.Pending && highlightedId.value != toast.id) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            highlightedId.value = toast.id
        }
    }

    val topPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp - Shadow,
                top = topPadding + 8.dp - Shadow,
                end = 16.dp - Shadow,
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = toastEnterTransition(),
            exit = toastExitTransition(),
        ) {
            lastToast.value?.let { toast ->
                TransactionToastCard(
                    toast = toast,
                    highlighted = highlightedId.value == toast.id,
                    onClick = { viewModel.openDetails(toast) },
                    onDismiss = { viewModel.dismiss(toast) },
                    modifier = Modifier,
                )
            }
        }
    }

    // Composed independently of toast visibility; closeDetails is handed to the sheet as its close
    // callback.
    details.value?.let {
        TransactionDetailsSheet(it, viewModel::closeDetails)
    }
}

@Composable
fun TransactionToastCard(
    toast: TransactionToast,
    highlighted: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    val status = toast.status
    // Starts with only the resting anchor 0; the dismiss anchors are added once the card's height
    // is measured.
    val state = remember {
        AnchoredDraggableState(
            initialValue = 0,
            anchors = DraggableAnchors { 0 at 0f },
        )
    }
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    // Calls onDismiss whenever the drag settles on anchor -1 or 1; rememberUpdatedState lets the
    // collector use the newest callback without restarting, while a status change does restart it.
    LaunchedEffect(state, status) {
        snapshotFlow { state.settledValue }
            .collect { value ->
                if (value != 0) {
                    currentOnDismiss.value()
                }
            }
    }

    val flingBehavior = AnchoredDraggableDefaults.flingBehavior(state)
    val currentFlingBehavior = rememberUpdatedState(flingBehavior)
    // Remembered once and reads the latest default fling behavior through the lambda, so
    // anchoredDraggable keeps one object even when the default behavior is recreated.
    val dismissFlingBehavior = remember { ToastFlingBehavior { currentFlingBehavior.value } }
    // Taps are ignored while the card is heading for a dismiss anchor.
    val clickEnabled = remember { derivedStateOf { state.targetValue == 0 } }
    // Measured card height in pixels, written by onSizeChanged on the row below.
    val height = remember { mutableIntStateOf(0) }

    // Every height change rebuilds the anchors; updateDismissAnchors ignores a height of 0, so
    // dismiss anchors exist only after the first measure.
    LaunchedEffect(state) {
        snapshotFlow { height.intValue }
            .collect { value -> state.updateDismissAnchors(value) }
    }

    val colors = ThemeDefaults.defaultStyle.current
    // Recomputed only when status changes: a highlighted final status gets ToastPulse(true, 0.7f,
    // 0f, 0f), every other case ToastPulse(false, 1f, 1f, 900f); pulse.value scales the icon and
    // the glow inset, and pulse.offset shifts the content of failed toasts.
    val pulse = remember(status) {
        if (highlighted && status != TransactionToastStatus.Pending) {
            ToastPulse(true, 0.7f, 0f, 0f)
        } else {
            ToastPulse(false, 1f, 1f, 900f)
        }
    }
    // Runs again only when a new pulse is created, which is on a status change.
    LaunchedEffect(pulse) {
        pulse.animate()
    }

    // Only pending toasts spin: the track turns from 0 to 360 degrees every 2000 ms at constant
    // speed.
    val rotation = if (status == TransactionToastStatus.Pending) {
        rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 2000, easing = LinearEasing)),
        )
    } else {
        null
    }

    // Chosen by ordinal: 0 gets no glow, 1 a green glow at 0.7 alpha, 2 a red glow at 0.8 alpha.
    val glowColor = remember(status, colors) {
        when (status.ordinal) {
            0 -> null
            1 -> GlowColor(colors.accentColors.green, 0.7f)
            2 -> GlowColor(colors.accentColors.red, 0.8f)
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val failed = status == TransactionToastStatus.Failed

    // Modifier order matters: the glow is drawn before the clip so it can reach past the card
    // edge, but it sits outside the alpha layer and so multiplies progressFraction itself; the
    // track is drawn after the background so it lies on top of it.
    Row(
        modifier = modifier
            .onSizeChanged { height.intValue = it.height }
            .offset { IntOffset(0, state.requireOffset().roundToInt()) }
            .anchoredDraggable(
                state = state,
                orientation = Orientation.Vertical,
                enabled = state.currentValue == 0,
                flingBehavior = dismissFlingBehavior,
            )
            .drawBehind {
                val glow = glowColor ?: return@drawBehind
                drawToFixedLength(
                    brush = SolidColor(glow.color),
                    stroke = Stroke(width = RingWidth.toPx()),
                    inset = -DividerHeight.toPx() * pulse.value,
                    alpha = glow.alpha * state.progressFraction,
                )
            }
            .graphicsLayer { alpha = state.progressFraction }
            .clip(ThemeShape_28)
            .background(colors.backgroundColors.content)
            .drawBehind {
                val angle = rotation ?: return@drawBehind
                rotate(angle.value) {
                    drawToFixedLength(
                        brush = Brush.sweepGradient(*ProgressStops.zip(TrackAlphas).toTypedArray()),
                        stroke = Stroke(width = RingWidth.toPx()),
                        inset = TrackWidth.toPx(),
                        alpha = 1f,
                    )
                }
            }
            .clickable(enabled = clickEnabled.value, onClick = onClick)
            .heightIn(min = 48.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Failed toasts shift sideways by pulse.offset; size changes of the content animate over
        // 250 ms.
        Row(
            modifier = Modifier
                .graphicsLayer { translationX = if (failed) pulse.offset else 0f }
                .animateContentSize(tween(durationMillis = 250, easing = ToastEasing)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val iconModifier = Modifier.graphicsLayer {
                scaleX = pulse.value
                scaleY = pulse.value
            }
            // Crossfades over 150 ms on a status change; Pending uses the secondary icon color,
            // Failed red and every other status green.
            Crossfade(
                targetState = status,
                animationSpec = tween(durationMillis = 150),
            ) { targetStatus ->
                val tint = when (targetStatus) {
                    TransactionToastStatus.Pending -> colors.iconColors.secondary
                    TransactionToastStatus.Failed -> colors.accentColors.red
                    else -> colors.accentColors.green
                }
                ToastStatusIcon(
                    icon = targetStatus.icon,
                    tint = tint,
                    modifier = iconModifier,
                )
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Crossfade(
                    targetState = status,
                    animationSpec = tween(durationMillis = 150),
                ) { targetStatus ->
                    Text(
                        text = targetStatus.title,
                        color = colors.textColors.primary,
                    )
                }
                Text(
                    text = toast.message,
                    color = colors.textColors.secondary,
                    style = AppTheme.localTypography.current.body2,
                )
            }
            Spacer(Modifier.width(8.dp))
            Icon(
                painter = painterResource(2131231101),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.iconColors.secondary,
            )
        }
    }
}

// Draws a pill-shaped outline, moved inwards by the given inset
private fun DrawScope.drawToFixedLength(
    brush: Brush,
    stroke: Stroke,
    inset: Float,
    alpha: Float
) {
    // The stroke is centred on the rectangle's edge, so half its width keeps it inside the bounds,
    // and a positive inset moves it outward. At density 1 the track (stroke 2, inset 1.5) gives
    // -0.5, a rect starting at -0.5 that is 1px larger than the box; the glow with pulse value 1
    // (inset -1.5) gives 2.5, a rect 5px smaller.
    val adjustedStrokeWidth = stroke.width / 2f - inset
    val arcSize = Size(
        size.width - adjustedStrokeWidth * 2f,
        size.height - adjustedStrokeWidth * 2f,
    )
    val tl = Offset(adjustedStrokeWidth, adjustedStrokeWidth)

    drawRoundRect(
        brush = brush,
        topLeft = tl,
        size = arcSize,
        cornerRadius = CornerRadius(arcSize.height / 2f),
        alpha = alpha,
        style = stroke,
    )
}

// 1 while the card rests, fading towards 0 as it is dragged to a dismiss anchor
private val AnchoredDraggableState<Int>.progressFraction: Float
    get() {
        // Anchors at ±70 with an offset of 35 or -35 give 1 - 0.5 = 0.5, and offsets beyond 70
        // clamp to 0; with only the resting anchor the maximum position is 0, so the card stays
        // opaque.
        val maxPosition = anchors.maxPosition()
        return if (maxPosition > 0f) {
            1f - (abs(offset) / maxPosition).coerceIn(0f, 1f)
        } else {
            1f
        }
    }

// Places the dismiss anchors at 70% of the card height above and below the resting position
fun AnchoredDraggableState<Int>.updateDismissAnchors(height: Int) {
    if (height > 0) {
        // A 100px card gets anchors at -70, 0 and 70; passing targetValue keeps the current target
        // while the anchors are replaced.
        val distance = height * 0.35f * 2f
        updateAnchors(
            DraggableAnchors {
                -1 at -distance
                0 at 0f
                1 at distance
            },
            targetValue,
        )
    }
}
