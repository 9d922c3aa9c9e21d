/*
 * Builds Compose screens and cards for offers and raffles by driving the Composer directly, and
 * also holds helpers for decimal text, masked amounts and Play services tasks. Each drawing
 * function works the same way. It opens a restart group and builds a dirty mask from the caller's
 * changed bits and its own comparisons. It skips to the group end when every argument is reported
 * unchanged, keeps callbacks and formatters in remembered slots keyed on the arguments they
 * capture, and hands the restart scope a lambda that calls it again with the same arguments.
 * Control flows from drawScreenWithViewModel, which resolves a Koin view model and collects its
 * state, into drawScreen; drawDetailScreen composes the list, close icon and drawActionButton
 * inside one box. The task helpers funnel into awaitTask, and whenAllOf builds on whenAllTasks and
 * completedTask.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.State

import unnamed.TextComponent as odk

import androidx.compose.ui.graphics.painter.Painter

import android.content.res.Configuration
import android.os.Looper
import android.text.format.DateFormat
import com.google.android.gms.tasks.Task
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import unnamed.ListCellPosition as TextStyleDefaults
import unnamed.ModalSheet as AppCard
import unnamed.TextComponent as odk
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
// Returns the result of a finished task or rethrows its failure.
@Throws(ExecutionException::class)
fun awaitTask(task: Task<*>): Any? {
    // Success is checked first, so a successful task returns its result without h() or the
    // exception being consulted.
    if (task.isSuccessful) {
        return task.result
    }
    // Reached only when isSuccessful is false; if h() then returns true, the failure surfaces as
    // CancellationException instead of being wrapped.
    if (task.h()) {
        throw CancellationException("Task is already canceled")
    }
    // Every other unsuccessful outcome wraps task.exception, so callers must unwrap the cause from
    // ExecutionException.
    throw ExecutionException(task.exception)
}

/**
 * Draws one card row: a padded column with an icon and title header, the description and an
 * optional subtitle, then an optional fixed-width image.
 */
fun drawOfferCard(card: BenefitCard, extraTopSpacing: Boolean, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1518237043)
    // Each parameter owns three bits starting at bit 1: card uses bits 1-3 (4 changed, 2
    // unchanged) and extraTopSpacing bits 4-6 (32 or 16); the caller's changed bits are ORed in as
    // given.
    val dirty = changed or (if (impl.changedInstance(card)) 4 else 2) or (if (impl.changed(extraTopSpacing)) 32 else 16)
    // 0x13 keeps bit 0 and the unchanged bit of both parameters; 18 = 2 + 16 is the one value
    // meaning both are unchanged with bit 0 clear, the only case in which the body can be skipped.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifier = Modifier
        // Top padding comes from extraTopSpacing (32 dp versus 12 dp), the sides get 16 dp, the
        // card is 136 dp tall, and the clip is applied before the card colour is painted so the
        // colour stays inside the large theme shape.
        val cardModifier = BackgroundModifiers.background(
            PaddingModifiers.padding(modifier.fillMaxWidth(1.0f), 16.0f, if (extraTopSpacing) 32.0f else 12.0f, 16.0f, 0.0f, 8).height(Dp(136.0f)).clip(AppTheme.shapes.large),
            AppTheme.colors.surfaceColors.card,
            RectangleShape
        )
        val top = Alignment.Top
        val start = Arrangement.Start
        // Children of the card row are placed from the start edge and aligned to the top.
        val rowPolicy = LayoutKeys.rowMeasurePolicy(start, top, impl, 0)
        // The composite key hash is captured here and stored on the node through setKeyHash below.
        val rowKeyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val rowLocals = impl.currentCompositionLocalMap
        val rowModifier = impl.materialize(cardModifier)
        // On first composition (inserting) a new layout node is created from the factory; on
        // recomposition the node already at this position is reused.
        impl.startReusableNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.Constructor
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = LayoutKeys.setMeasurePolicy
        // The measure policy, local map and key hash are written through NodeUpdater.set with the
        // LayoutKeys setters, and NodeUpdater.reconcile runs after them and before any modifier is
        // set.
        NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
        val setLocals = LayoutKeys.setLocalMap
        NodeUpdater.set(impl, rowLocals, setLocals)
        val setKeyHash = LayoutKeys.setKeyHash
        NodeUpdater.set(impl, rowKeyHash, setKeyHash)
        NodeUpdater.reconcile(impl)
        val setModifier = LayoutKeys.setModifier
        // The column modifier comes from gz0.f, which is given the row's materialized modifier,
        // the modifier setter, 1.0f and true, and it is then padded with 16, 16, 8 and 16 dp.
        val columnModifier = PaddingModifiers.padding(gz0.f(impl, rowModifier, setModifier, 1.0f, true), 16.0f, 16.0f, 8.0f, 16.0f)
        val columnPolicy = LayoutKeys.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnKeyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val columnLocals = impl.currentCompositionLocalMap
        val columnMaterialized = impl.materialize(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, columnLocals, setLocals)
        NodeUpdater.set(impl, columnKeyHash, setKeyHash)
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        // The header row centres its children vertically, so the 16 dp icon and the caps title
        // share a middle line.
        val headerPolicy = LayoutKeys.rowMeasurePolicy(start, Alignment.CenterVertically, impl, 48)
        val headerKeyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val headerLocals = impl.currentCompositionLocalMap
        val headerModifier = impl.materialize(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, headerPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, headerLocals, setLocals)
        NodeUpdater.set(impl, headerKeyHash, setKeyHash)
        NodeUpdater.set(impl, headerModifier, setModifier)
        // forKey may return null for an unknown iconKey; the fixed drawable id after ?: is used
        // then.
        val iconRes = IconResources.forKey(card.iconKey)
        IconWidgets.icon(AppUtils.painterResource(iconRes ?: 2131231317, impl, 0), null, 16.0f, AppTheme.colors.accentColors.primary, null,
            impl, 392, 50)
        Spacers.spacer(impl, modifier.width(Dp(6.0f)))
        // Locale.ROOT keeps the uppercase mapping the same whatever the device language is.
        val title = card.title.uppercase(Locale.ROOT)
        val overline = AppTheme.typography.body4Caps
        odk.text(title, null, AppTheme.colors.accentColors.primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
            overline, impl, 0, 0, 131066)
        Spacers.closeWithSpacer(impl, true, modifier, 4.0f, impl)
        val description = card.description
        val body = AppTheme.typography.body1
        odk.text(description, null, AppTheme.colors.textColors.primary, null, 0L, null, null, 0L, null, 0L, 0, false, 2, 0,
            null, body, impl, 0, 24576, 114682)
        val subtitle = card.subtitle
        // The null branch records an empty replace group so the slot table has the same shape
        // either way; the two branch keys differ by one, so the composer can tell which branch was
        // stored last time.
        if (subtitle == null) {
            impl.startReplaceGroup(-1029260779)
            impl.endReplaceGroup()
        } else {
            // kq7.n is given 4 dp and this branch's group key; the endReplaceGroup at the end of
            // this branch closes that group.
            kq7.n(4.0f, -1029260778, impl, impl, modifier)
            val caption = AppTheme.typography.body4Caps
            odk.text(subtitle, null, AppTheme.colors.textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 3,
                0, null, caption, impl, 0, 24576, 114682)
            impl.endReplaceGroup()
        }
        impl.endNode()
        val imageUrl = card.imageUrl
        // With imageUrl null only an empty group is recorded and no image node is emitted.
        if (imageUrl == null) {
            impl.startReplaceGroup(2056505798)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2056505799)
            // The image gets a fixed width of 134 dp, and the content scale passed is z54.a.
            gul.f(imageUrl, modifier.width(Dp(134.0f)).d(hyi.b), null, null, null, 0.0f, null, null, null, null, z54.a,
                null, impl, 384, 384, 126970)
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in this scope can invalidate it; otherwise
    // the scope is told how to run this function again.
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // The lambda is given the original changed value, not dirty, so a rerun makes its
        // comparisons afresh.
        restartScope.updateScope(ComposableLambda4(card, extraTopSpacing, changed, 11.toByte()))
    }
}

// Shows the time left until the deadline; draws nothing once it has passed.
fun drawCountdownTimer(endTime: OffsetDateTime, onFinished: Function0<Unit>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-81031800)
    // endTime takes bits 1-3 (4 or 2) and onFinished takes bits 4-6 (32 or 16); the caller's bits
    // are ORed in unchanged.
    val dirty = (if (impl.changedInstance(endTime)) 4 else 2) or changed or (if (impl.changedInstance(onFinished)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The Duration state is created from OffsetDateTime.now() only on first composition or
        // when endTime differs from the stored one; other recompositions keep the same state
        // object.
        val timeChanged = impl.changed(endTime)
        var remembered = impl.rememberedValue()
        val empty = Composer.Empty
        if (timeChanged || remembered === empty) {
            remembered = androidx.compose.runtime.mutableStateOf(Duration.between(OffsetDateTime.now(), endTime))
            impl.updateRememberedValue(remembered)
        }
        val remaining: State<*> = remembered as MutableState<Any?>
        // (dirty and 0x70) == 32 means onFinished was reported changed; with that, or with a new
        // endTime or state object, a fresh SuspendTask is remembered so the effect never holds a
        // stale callback.
        val effectChanged = ((dirty and 0x70) == 32) or (impl.changedInstance(endTime) or impl.changed(remaining))
        var effect = impl.rememberedValue()
        if (effectChanged || effect === empty) {
            // SuspendTask is given the deadline, the callback and the remaining-time state, and
            // becomes the effect body below.
            val tick = SuspendTask(endTime, onFinished, remaining, null, 11.toByte())
            impl.updateRememberedValue(tick)
            effect = tick
        }
        // endTime is the key passed to launchedEffect together with the remembered body.
        AppUtils.launchedEffect(impl, endTime, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        // Zero or negative remaining time ends the restart group early and returns before any node
        // is emitted; this path registers the restart lambda with byte 0, and the normal path uses
        // byte 1.
        if ((remaining.value as Duration).isZero || (remaining.value as Duration).isNegative) {
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope(CountdownRestartLambda(endTime, onFinished, changed, 0.toByte()))
                return
            }
            return
        }
        // Example: 1 day 2 h 3 min 4 s gives days = 1 and timeText 02:03:04. Hours, minutes and
        // seconds are each taken modulo their unit, so whole days are not counted again in the
        // clock part.
        val days = (remaining.value as Duration).toDays().toInt()
        // Locale.US makes String.format use ASCII digits whatever the device locale is.
        var timeText = String.format(
            Locale.US, "%02d:%02d:%02d",
            (remaining.value as Duration).toHours() % 24L,
            (remaining.value as Duration).toMinutes() % 60L,
            (remaining.value as Duration).seconds % 60L
        )
        // When at least one full day remains, the plural day string is prefixed with a space
        // before the clock text; under one day only the clock text is shown.
        if (days > 0) {
            impl.startReplaceGroup(-245723094)
            timeText = StringResources.plural(2131820553, days, arrayOf<Any?>(days), impl) + " " + timeText
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-245639642)
            impl.endReplaceGroup()
        }
        val modifier = Modifier
        // The row fills the width with 12 dp passed as its top padding.
        val rowModifier = PaddingModifiers.padding(modifier.fillMaxWidth(1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val centerVertically = Alignment.CenterVertically
        // Both arrangement and alignment are centred, so icon and label sit in the middle of the
        // row.
        val rowPolicy = LayoutKeys.rowMeasurePolicy(Arrangement.Center, centerVertically, impl, 54)
        val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.Constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, rowPolicy, LayoutKeys.setMeasurePolicy)
        NodeUpdater.set(impl, locals, LayoutKeys.setLocalMap)
        NodeUpdater.set(impl, keyHash, LayoutKeys.setKeyHash)
        NodeUpdater.reconcile(impl)
        NodeUpdater.set(impl, materialized, LayoutKeys.setModifier)
        val clockIcon = AppUtils.painterResource(2131231105, impl, 0)
        val localColors = ThemeDefaults.defaultStyle
        IconWidgets.icon(clockIcon, null, 18.0f, (impl.consume(localColors) as AppColors).accentColors.primary, null, impl, 392, 50)
        Spacers.spacer(impl, modifier.width(Dp(6.0f)))
        // The combined time text is inserted as the single format argument of the label string.
        val label = StringResources.format(2131953245, arrayOf<Any?>(timeText), impl)
        val style = TextStyle.a((impl.consume(AppTheme.localTypography) as TypographyStyles).body4Caps, 0L, 0L, null, null, 0L,
            0L, null, null, 0, 16777151)
        odk.text(label, null, (impl.consume(localColors) as AppColors).accentColors.primary, null, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, style, impl, 0, 0, 131066)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CountdownRestartLambda(endTime, onFinished, changed, 1.toByte()))
    }
}

fun drawActionButton(
    button: BannerButton,
    modifier: Modifier,
    onClick: Function0<Unit>,
    onPrimaryAction: Function1<Any?, Unit>,
    onSecondaryAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    // Draws the primary banner button and routes its click through one remembered handler that
    // captures all three callbacks.
    val impl = composer as Composer
    impl.startRestartGroup(-1269076826)
    var dirty: Int
    // A non-zero caller slot is trusted as given; only a slot of 0 makes this function compare the
    // argument itself. The masks are button 6, modifier 0x30, onClick 0x180, onPrimaryAction 0xc00
    // and onSecondaryAction 0x6000.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInstance(button)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimaryAction)) 2048 else 1024)
    }
    val allDirty = if ((changed and 0x6000) == 0) dirty or (if (impl.changedInstance(onSecondaryAction)) 16384 else 8192) else dirty
    // 0x2493 keeps bit 0 and the unchanged bit of all five slots; 9362 = 2 + 16 + 128 + 1024 +
    // 8192 is the all-unchanged case.
    if (impl.shouldExecute((allDirty and 0x2493) != 9362, allDirty and 1)) {
        val label = button.label
        val colors = AppButtonDefaults.colors(impl)
        // The handler is rebuilt when onClick, onPrimaryAction or onSecondaryAction is reported
        // changed (256, 2048 or 16384 in their slots) or when button is a new instance; a change
        // to modifier alone keeps the stored handler.
        val clickChanged = ((allDirty and 0x380) == 256) or impl.changedInstance(button) or ((allDirty and 0x1c00) == 2048) or
            ((0xe000 and allDirty) == 16384)
        var remembered = impl.rememberedValue()
        if (clickChanged || remembered === Composer.Empty) {
            // ButtonLambda captures the button and all three callbacks, so rebuilding it on any of
            // them changing keeps clicks from reaching an old callback.
            val click = ButtonLambda(onClick, button, onPrimaryAction, onSecondaryAction, 26.toByte())
            impl.updateRememberedValue(click)
            remembered = click
        }
        // (allDirty shr 3) and 0xe moves modifier's bits 4-6 into bits 1-3, the slot of primary's
        // first argument; for example modifier changed (32) becomes 4.
        AppButton.primary(modifier, label, colors, null, false, false, null, remembered as Function0<Unit>, impl,
            (allDirty shr 3) and 0xe, 120)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(LayoutLambda(button, modifier, onClick, onPrimaryAction, onSecondaryAction, changed))
    }
}

fun drawDateRange(
    item: DateRangeItem,
    formatter: DateTimeFormatter,
    highlighted: Boolean,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Draws a clickable card whose content shows a start text and an end text derived from the
    // item's times, labels and day count.
    val impl = composer as Composer
    impl.startRestartGroup(-1047330384)
    // Slots: item 4/2, formatter 32/16, highlighted 256/128 and onClick 2048/1024; item is
    // compared with changed, which uses equals.
    val dirty = changed or (if (impl.changed(item)) 4 else 2) or (if (impl.changedInstance(formatter)) 32 else 16) or
        (if (impl.changed(highlighted)) 256 else 128) or (if (impl.changedInstance(onClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and the four unchanged bits; 1170 = 2 + 16 + 128 + 1024 means all
    // unchanged.
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val start = item.startTime
        val end = item.endTime
        val startLabel = item.startLabelRes
        val endLabel = item.endLabelRes
        var startText: String?
        if (start == null) {
            impl.startReplaceGroup(1918226012)
            impl.endReplaceGroup()
            startText = null
        } else {
            impl.startReplaceGroup(1918226013)
            // The instant is moved into the device's default zone before formatting; for example
            // 10:00Z shows as 12:00 on a device at UTC+2.
            startText = StringResources.format(startLabel, arrayOf<Any?>(start.atZoneSameInstant(ZoneId.systemDefault()).format(formatter)), impl)
            impl.endReplaceGroup()
        }
        // Without a start time, ck4.i is called with the start label resource and its own group
        // key to supply the text.
        if (startText == null) {
            startText = ck4.i(impl, -1462140339, startLabel, impl, false)
        } else {
            impl.startReplaceGroup(-1462143222)
            impl.endReplaceGroup()
        }
        val days = item.durationDays
        val endText: String
        // End text takes the first that applies: a formatted end time, then the day count turned
        // into a plural string and placed inside the end label, then the ck4.i fallback with the
        // end label.
        if (end != null) {
            impl.startReplaceGroup(-1462136088)
            endText = StringResources.format(endLabel, arrayOf<Any?>(end.atZoneSameInstant(ZoneId.systemDefault()).format(formatter)), impl)
            impl.endReplaceGroup()
        } else if (days != null) {
            impl.startReplaceGroup(-1462133126)
            endText = StringResources.format(endLabel, arrayOf<Any?>(StringResources.plural(2131820555, days, arrayOf<Any?>(days), impl)), impl)
            impl.endReplaceGroup()
        } else {
            endText = ck4.i(impl, -1462128277, endLabel, impl, false)
        }
        // (dirty shr 6) and 0x70 moves onClick's bits 10-12 to bits 4-6, the slot of draw's second
        // argument, where onClick is passed; 0xc00000 sets bits 22 and 23 in the eighth slot,
        // which holds the content lambda.
        AppCard.draw(null, onClick, 0L, item.style, null, null, null,
            composableLambda(impl, 2069916640, true, DateRangeContent(highlighted, startText, endText)), impl,
            (dirty shr 6) and 0x70 or 0xc00000, 117)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ContentLambda8(item, formatter, highlighted, onClick, changed, 9.toByte()))
    }
}

fun drawSectionTitle(text: String, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1192794712)
    // text is compared with changed, so an equal string counts as unchanged.
    val dirty = changed or (if (impl.changed(text)) 4 else 2)
    // (dirty and 3) == 2 means text is unchanged and bit 0 is clear; only then can the body be
    // skipped.
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val style = (impl.consume(AppTheme.localTypography) as TypographyStyles).body1
        val color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
        // dirty and 0xe forwards text's own bits to odk.text's first slot.
        odk.text(text, PaddingModifiers.padding(Modifier, 16.0f, 28.0f, 16.0f, 12.0f), color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, style, impl, dirty and 0xe, 0, 131064)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SectionTitleRestartLambda(text, changed, 5.toByte()))
    }
}

/**
 * Draws a centred raffle column: a cover image, an optional badge row, then the centred title and
 * description, with the layout depending on whether stage is Result.
 */
fun drawListItem(raffle: RaffleEntity, stage: RaffleStage, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-91034335)
    // stage is compared by its ordinal, an Int, in slot bits 4-6 (32 or 16).
    val dirty = changed or (if (impl.changedInstance(raffle)) 4 else 2) or (if (impl.changed(stage.ordinal)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val centerHorizontally = Alignment.CenterHorizontally
        // Every child of the column is centred horizontally.
        val columnPolicy = LayoutKeys.columnMeasurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
        val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        impl.startReusableNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.Constructor
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = LayoutKeys.setMeasurePolicy
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        val setLocals = LayoutKeys.setLocalMap
        NodeUpdater.set(impl, locals, setLocals)
        val setKeyHash = LayoutKeys.setKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        NodeUpdater.reconcile(impl)
        val setModifier = LayoutKeys.setModifier
        NodeUpdater.set(impl, materialized, setModifier)
        val result = RaffleStage.Result
        // isResult drives several choices below: no placeholder, content scale z54.b instead of
        // z54.a, 56 dp passed as padding, another t7g.f value, no spacer and no badge.
        val isResult = stage == result
        var badge: String? = null
        val placeholder: Painter?
        if (isResult) {
            impl.startReplaceGroup(-934638801)
            impl.endReplaceGroup()
            placeholder = null
        } else {
            impl.startReplaceGroup(-934623828)
            // The same placeholder painter is passed in two argument positions of gul.f.
            placeholder = AppUtils.painterResource(2131231584, impl, 0)
            impl.endReplaceGroup()
        }
        val imageUrl = raffle.cover.imageUrl
        val contentScale = if (isResult) z54.b else z54.a
        val fullWidth = modifier.fillMaxWidth(1.0f)
        gul.f(imageUrl,
            if (isResult) t7g.f(PaddingModifiers.padding(fullWidth, 0.0f, 56.0f, 0.0f, 0.0f, 13), 1.7105263f) else t7g.f(fullWidth, 1.4130435f),
            null, placeholder, placeholder, 0.0f, null, null, null, null, contentScale, null, impl, 294912, 0, 126922)
        // kq7.n is given 16 dp and the group key, and the endReplaceGroup that follows closes its
        // group; the Result stage records an empty group instead.
        if (!isResult) {
            kq7.n(16.0f, -933975370, impl, impl, modifier)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-933912905)
            impl.endReplaceGroup()
        }
        val badgeText = raffle.badgeText
        // The badge is shown only when badgeText is non-null and the stage is not Result.
        if (badgeText != null && stage != result) {
            badge = badgeText
        }
        if (badge == null) {
            impl.startReplaceGroup(-933818294)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-933818293)
            val centerVertically = Alignment.CenterVertically
            val clipped = modifier.clip(CircleShape)
            val badgeColors = ThemeDefaults.defaultStyle
            // The badge background is the primary accent at 12% alpha inside a circle clip, with
            // 12 dp and 6 dp passed as padding.
            val badgeModifier = PaddingModifiers.padding(BackgroundModifiers.background(clipped, (impl.consume(badgeColors) as AppColors).accentColors.primary.copy(alpha = 0.12f), RectangleShape), 12.0f, 6.0f)
            val rowPolicy = LayoutKeys.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
            val rowKeyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(badgeModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, rowLocals, setLocals)
            NodeUpdater.set(impl, rowKeyHash, setKeyHash)
            NodeUpdater.set(impl, rowMaterialized, setModifier)
            // Icon choice: the cover's icon key when IconResources.forKey resolves it; otherwise
            // Offer with Joined, Offer with any other join state, and every other stage each get
            // their own fixed drawable.
            val iconRes = IconResources.forKey(raffle.cover.iconKey)
            val icon: Int
            if (iconRes != null) {
                icon = iconRes
            } else {
                val offer = RaffleStage.Offer
                icon = if (stage == offer && raffle.joinState == JoinState.Joined) 2131231095
                else if (stage == offer) 2131231161 else 2131231317
            }
            IconWidgets.icon(AppUtils.painterResource(icon, impl, 0), null, 18.0f, (impl.consume(badgeColors) as AppColors).accentColors.primary, null,
                impl, 392, 50)
            Spacers.spacer(impl, modifier.width(Dp(4.0f)))
            val labelStyle = (impl.consume(AppTheme.localTypography) as TypographyStyles).label1
            odk.text(badge, null, (impl.consume(badgeColors) as AppColors).accentColors.primary, null, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, labelStyle, impl, 0, 0, 131066)
            Spacers.closeWithSpacer(impl, true, modifier, 12.0f, impl)
            impl.endReplaceGroup()
        }
        val title = raffle.title
        val localTypography = AppTheme.localTypography
        // The same typography local is cast to TypographyStyles here and to AppTypography for the
        // description, so the provided value must satisfy both casts.
        val titleStyle = (impl.consume(localTypography) as TypographyStyles).h3
        val localColors = ThemeDefaults.defaultStyle
        val titleColor = (impl.consume(localColors) as AppColors).textColors.primary
        // The title is centred with TextAlign.Center, and 32 dp is passed to the padding call.
        odk.text(title, PaddingModifiers.padding(modifier, 32.0f, 0.0f, 2), titleColor, null, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
            null, titleStyle, impl, 48, 0, 130040)
        Spacers.spacer(impl, modifier.height(Dp(4.0f)))
        val description = raffle.description
        val descriptionStyle = (impl.consume(localTypography) as AppTypography).subtitle
        val descriptionColor = (impl.consume(localColors) as AppColors).textColors.secondary
        odk.text(description, PaddingModifiers.padding(modifier, 32.0f, 0.0f, 2), descriptionColor, null, 0L, null, null, 0L, TextAlign.Center, 0L, 0,
            false, 0, 0, null, descriptionStyle, impl, 48, 0, 130040)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ListItemRestartLambda(raffle, stage, changed, 21.toByte()))
    }
}

fun drawHistoryEntry(
    entry: HistoryItem2,
    cardStyle: TextStyleDefaults,
    formatter: DateTimeFormatter,
    composer: Composer,
    changed: Int
) {
    // Draws a history entry as an AppCard with no click handler, passing the entry and formatter
    // to HistoryEntryContent.
    val impl = composer as Composer
    impl.startRestartGroup(1207646591)
    // Slots: entry 4/2, cardStyle ordinal 32/16 and formatter 256/128.
    val dirty = changed or (if (impl.changedInstance(entry)) 4 else 2) or (if (impl.changed(cardStyle.ordinal)) 32 else 16) or
        (if (impl.changedInstance(formatter)) 256 else 128)
    // 0x93 keeps bit 0 and the three unchanged bits; 146 = 2 + 16 + 128.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // (dirty shl 6) and 0x1c00 moves cardStyle's bits 4-6 to 10-12, the slot of draw's fourth
        // argument, where cardStyle is passed.
        AppCard.draw(null, null, 0L, cardStyle, null, null, null,
            composableLambda(impl, -765469361, true, HistoryEntryContent(entry, formatter, 3.toByte())), impl,
            (dirty shl 6) and 0x1c00 or 0xc00000, 119)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ContentLambda4(entry, cardStyle, formatter, changed, 27.toByte()))
    }
}

fun drawPaymentRow(
    item: PaymentRowItem,
    cardStyle: TextStyleDefaults,
    selected: Boolean,
    onToggle: Function1<Any?, Unit>,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Draws a payment row card whose content gets the item, its enabled flag, selection, both
    // callbacks, the style and a highlight colour.
    val impl = composer as Composer
    impl.startRestartGroup(1416845490)
    // Slots: item 4/2, cardStyle ordinal 32/16, selected 256/128, onToggle 2048/1024 and onClick
    // 16384/8192.
    val dirty = changed or (if (impl.changedInstance(item)) 4 else 2) or (if (impl.changed(cardStyle.ordinal)) 32 else 16) or
        (if (impl.changed(selected)) 256 else 128) or (if (impl.changedInstance(onToggle)) 2048 else 1024) or
        (if (impl.changedInstance(onClick)) 16384 else 8192)
    // 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged value under mask 0x2493.
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val enabled = item.isEnabled
        // The highlight colour is read from the theme here, outside the content lambda, and
        // captured by PaymentRowContent.
        val highlight = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).surfaceColors.highlight
        // fk5(60.0f) fills draw's seventh argument; 0xd80000 sets bits 19-20 of that seventh slot
        // and bits 22-23 of the eighth, the content lambda.
        AppCard.draw(null, null, 0L, cardStyle, null, null, fk5(60.0f),
            composableLambda(impl, -914786174, true, PaymentRowContent(item, enabled, selected, onClick, onToggle, cardStyle, highlight)),
            impl, (dirty shl 6) and 0x1c00 or 0xd80000, 55)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(PaymentRowRestartLambda(item, cardStyle, selected, onToggle, onClick, changed))
    }
}

fun drawItemList(items: List<*>, composer: Composer, changed: Int) {
    // Draws the items as a lazy list with 16 dp padding and 6 dp spacing, built by one remembered
    // DappFilterFunction.
    val impl = composer as Composer
    impl.startRestartGroup(-1198182088)
    // changed(items) compares with equals, so a new list with equal elements counts as unchanged.
    val dirty = (if (impl.changed(items)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val contentPadding = PaddingModifiers.symmetricPaddingValues(16.0f, 0.0f, 2)
        val arrangement = Arrangement.spacedBy(Dp(6.0f))
        // (dirty and 0xe) == 4 means items was reported changed; only then, or on first
        // composition, is a new content lambda remembered.
        val itemsChanged = (dirty and 0xe) == 4
        var content = impl.rememberedValue()
        if (itemsChanged || content === Composer.Empty) {
            content = DappFilterFunction(items, 2.toByte())
            impl.updateRememberedValue(content)
        }
        iwo.b(null, null, contentPadding, arrangement, null, null, false, null, content as Function1<Any?, Unit>, impl,
            24960, 491)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposableLambda8(items, changed, 9.toByte()))
    }
}

fun drawDetailScreen(
    content: RaffleContent,
    origin: ScreenOrigin,
    onClose: Function0<Unit>,
    onJoin: Function0<Unit>,
    onPrimaryAction: Function1<Any?, Unit>,
    onSecondaryAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    // Draws the raffle detail screen: a full-size box holding the scrolling list, a close icon at
    // top end, the action button over a bottom gradient and, for a won raffle, a celebration
    // overlay.
    val impl = composer as Composer
    impl.startRestartGroup(1551414519)
    // Slots: content 4/2, origin ordinal 32/16, onClose 256/128, onJoin 2048/1024, onPrimaryAction
    // 16384/8192 and onSecondaryAction 131072/65536.
    val dirty = changed or (if (impl.changed(content)) 4 else 2) or (if (impl.changed(origin.ordinal)) 32 else 16) or
        (if (impl.changedInstance(onClose)) 256 else 128) or (if (impl.changedInstance(onJoin)) 2048 else 1024) or
        (if (impl.changedInstance(onPrimaryAction)) 16384 else 8192) or (if (impl.changedInstance(onSecondaryAction)) 131072 else 65536)
    // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the all-unchanged value under 0x12493.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val raffle = content.raffle
        val listState = qq9.a(impl)
        var rememberedScope = impl.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is remembered with no keys, so it is created once and kept for as
        // long as this call stays in composition.
        if (rememberedScope === empty) {
            rememberedScope = AppUtils.coroutineScope(EmptyCoroutineContext, impl)
            impl.updateRememberedValue(rememberedScope)
        }
        val uiScope = rememberedScope as CoroutineScope
        // The tracker is fetched from AppGraph on every composition; changedInstance below notices
        // when a different instance comes back.
        val tracker = AppGraph.get().services.tracker as EventTracker
        val source = content.source
        val position = content.position
        // The effect keys are the tracker instance, origin reported changed ((dirty and 0x70) ==
        // 32), the source ordinal and the position.
        val keysChanged = impl.changedInstance(tracker) or ((dirty and 0x70) == 32) or impl.changed(source.ordinal) or impl.changed(position)
        val contentFlag = dirty and 0xe
        val effectChanged = (contentFlag == 4) or keysChanged
        val rememberedEffect = impl.rememberedValue()
        val effect: Any?
        if (!effectChanged && rememberedEffect !== empty) {
            effect = rememberedEffect
        } else {
            // DetailEffectLambda is rebuilt when content was reported changed or any key changed,
            // so it never captures old values.
            effect = DetailEffectLambda(tracker, origin, source, position, content, null)
            impl.updateRememberedValue(effect)
        }
        // Unit is the key passed to launchedEffect together with the remembered body.
        AppUtils.launchedEffect(impl, Unit, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        val locale = (impl.consume(iv.a) as Configuration).locales.get(0)
        val localeChanged = impl.changed(locale)
        var rememberedDateTime = impl.rememberedValue()
        if (localeChanged || rememberedDateTime === empty) {
            // Rebuilt only when the first configured locale changes; in US English this pattern
            // gives text such as March 5, 14:30.
            rememberedDateTime = DateTimeFormatter.ofPattern("MMMM d, HH:mm", locale)
            impl.updateRememberedValue(rememberedDateTime)
        }
        val dateTimeFormatter = rememberedDateTime as DateTimeFormatter
        // Each changed() call reads and stores its own slot, so the locale is compared once for
        // each remembered formatter.
        val localeChangedAgain = impl.changed(locale)
        var rememberedDate = impl.rememberedValue()
        if (localeChangedAgain || rememberedDate === empty) {
            // getBestDateTimePattern orders month and day for the locale, for example MMMM d in US
            // English and d MMMM in many European locales.
            rememberedDate = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMMd"), locale)
            impl.updateRememberedValue(rememberedDate)
        }
        val dateFormatter = rememberedDate as DateTimeFormatter
        var rememberedOffset = impl.rememberedValue()
        // The offset state is remembered with no keys, seeded with nx5.c, and handed to the list
        // content below.
        if (rememberedOffset === empty) {
            rememberedOffset = androidx.compose.runtime.mutableStateOf(nx5.c)
            impl.updateRememberedValue(rememberedOffset)
        }
        val offsetState = rememberedOffset as MutableState<Any?>
        val topInset = yyo.c(rkn.e(impl).e_2, impl).a()
        val modifier = Modifier
        val boxModifier = modifier.fillMaxSize(1.0f)
        val boxPolicy = LayoutKeys.boxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.Constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, boxPolicy, LayoutKeys.setMeasurePolicy)
        NodeUpdater.set(impl, locals, LayoutKeys.setLocalMap)
        NodeUpdater.set(impl, keyHash, LayoutKeys.setKeyHash)
        NodeUpdater.reconcile(impl)
        NodeUpdater.set(impl, materialized, LayoutKeys.setModifier)
        val listModifier = zjo.f(modifier.fillMaxSize(1.0f), p5o.i(impl), null)
        // The list gets topInset plus 104 dp in its padding values.
        val listPadding = PaddingModifiers.paddingValues(0.0f, topInset + 104.0f, 7)
        // The list content is rebuilt when content, raffle, onJoin, onPrimaryAction, the tracker,
        // source, position, the scope, list state or either formatter changes; changes to onClose
        // or onSecondaryAction do not rebuild it.
        val listChanged = (contentFlag == 4) or impl.changedInstance(raffle) or ((dirty and 0x1c00) == 2048) or impl.changedInstance(tracker) or
            impl.changed(source.ordinal) or impl.changed(position) or impl.changedInstance(uiScope) or impl.changed(listState) or
            ((0xe000 and dirty) == 16384) or impl.changedInstance(dateTimeFormatter) or impl.changedInstance(dateFormatter)
        var listContent = impl.rememberedValue()
        if (listChanged || listContent === empty) {
            listContent = RaffleLambda(content, raffle, onJoin, tracker, source, position, uiScope, listState,
                onPrimaryAction, dateTimeFormatter, dateFormatter, offsetState)
            impl.updateRememberedValue(listContent)
        }
        // The two-entry array is filled further down with a transparent copy of the background and
        // the background itself.
        val gradientColors = arrayOfNulls<Color>(2)
        iwo.a(listModifier, listState, listPadding, null, null, null, false, null,
            listContent as Function1<Any?, Unit>, impl, 0, 504)
        val closeIcon = AppUtils.painterResource(2131231108, impl, 0)
        val localColors = ThemeDefaults.defaultStyle
        val closeTint = (impl.consume(localColors) as AppColors).iconColors.secondary
        val topEnd = Alignment.TopEnd
        val boxScope = l52.a
        // The close icon is aligned to the box's top end and padded by 16 dp.
        val closeModifier = PaddingModifiers.padding(boxScope.a(modifier, topEnd), 16.0f)
        val shifted = dirty shr 3
        // shifted moves onClose's bits 7-9 to 4-6, the slot of iconButton's second argument, where
        // onClose is passed; 8 is ORed in as a fixed flag.
        IconWidgets.iconButton(closeIcon, onClose, closeTint, closeModifier, 0.0f, 0L, null, impl,
            8 or (shifted and 0x70), 112)
        val background = (impl.consume(localColors) as AppColors).backgroundColors.primary
        // The gradient end: 72 dp in pixels of the current LocalDensity value.
        val gradientHeight = SizeModifiers.toPx(impl.consume(LocalDensity), 72.0f)
        val actionButton = raffle.actionButton
        val buttonModifier = boxScope.a(modifier, Alignment.BottomCenter).fillMaxWidth(1.0f)
        // Zero alpha keeps the background's RGB, so the gradient fades into the same colour
        // without a grey band.
        val transparent = background.copy(alpha = 0.0f)
        gradientColors[0] = transparent
        gradientColors[1] = background
        // The button container sits at bottom centre, fills the width, takes the
        // transparent-to-background colours with gradientHeight as the end, and is padded by 16
        // dp.
        val buttonContainer = bzo.e(
            PaddingModifiers.padding(r4k.c(buttonModifier, zw8.E(bk3.j(gradientColors), 0.0f, gradientHeight, 10)), 16.0f), bzo.e
        )
        // The click handler is rebuilt when the tracker instance, content, source ordinal or
        // position changes.
        val clickChanged = impl.changedInstance(tracker) or (contentFlag == 4) or impl.changed(source.ordinal) or impl.changed(position)
        var click = impl.rememberedValue()
        if (clickChanged || click === empty) {
            val deferred = DeferredCall(tracker, content, source, position, 2.toByte())
            impl.updateRememberedValue(deferred)
            click = deferred
        }
        // shifted and 0xfc00 moves onPrimaryAction's bits 13-15 to 10-12 and onSecondaryAction's
        // bits 16-18 to 13-15, drawActionButton's fourth and fifth slots; its other slots stay 0,
        // so it compares those arguments itself.
        drawActionButton(actionButton, buttonContainer, click as Function0<Unit>, onPrimaryAction, onSecondaryAction,
            impl, shifted and 0xfc00)
        // The celebration is the box's last child, so it is drawn above the list and the button
        // when the raffle is won.
        if (raffle.joinState == JoinState.Won) {
            impl.startReplaceGroup(1709033384)
            WinCelebration.show(modifier.fillMaxSize(1.0f), impl, 6)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1709103537)
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ScreenContent(content, origin, onClose, onJoin, onPrimaryAction, onSecondaryAction, changed))
    }
}

fun drawScreenWithViewModel(
    raffleId: String,
    source: String,
    origin: ScreenOrigin,
    onClose: Function0<Unit>,
    onPrimaryAction: Function1<Any?, Unit>,
    onSecondaryAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    // Gets the raffle view model from Koin for the current ViewModelStoreOwner, collects its state
    // and hands it to drawScreen.
    val impl = composer as Composer
    impl.startRestartGroup(1289142513)
    // Slots: raffleId 4/2, source 32/16, origin ordinal 256/128, onClose 2048/1024,
    // onPrimaryAction 16384/8192 and onSecondaryAction 131072/65536.
    val dirty = changed or (if (impl.changed(raffleId)) 4 else 2) or (if (impl.changed(source)) 32 else 16) or
        (if (impl.changed(origin.ordinal)) 256 else 128) or (if (impl.changedInstance(onClose)) 2048 else 1024) or
        (if (impl.changedInstance(onPrimaryAction)) 16384 else 8192) or (if (impl.changedInstance(onSecondaryAction)) 131072 else 65536)
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // A new parameter supplier is remembered when raffleId (4) or source (32) is reported
        // changed, so the view model parameters always match the arguments.
        val argsChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var rememberedParams = impl.rememberedValue()
        val empty = Composer.Empty
        if (argsChanged || rememberedParams === empty) {
            // SuspendHelper carries raffleId and source and is used below as the ParametersHolder
            // supplier.
            rememberedParams = SuspendHelper(raffleId, source, 7.toByte())
            impl.updateRememberedValue(rememberedParams)
        }
        val parameters = rememberedParams as Function0<ParametersHolder>
        val owner = xga.a(impl)
        // Without an owner there is no viewModelStore to resolve against. CheckThrows.illegalState gets the message
        // and nothing is drawn.
        if (owner == null) {
            CheckThrows.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = defaultExtras(owner)
        val koinScope: Scope = KoinApplicationKt.currentKoinScope(impl, 0)
        // Resolved by class from the owner's viewModelStore with null key and qualifier, the
        // owner's default extras, the current Koin scope and the parameter supplier.
        val viewModel = resolveViewModel(FlowHolder3::class, owner.viewModelStore, null, extras, null, koinScope,
            parameters)
        // Reading value during composition means each new state emission recomposes this function.
        val state = FlowStates.collectAsState(viewModel.state, impl).value as RaffleScreenState
        val viewModelChanged = impl.changedInstance(viewModel)
        var rememberedJoin = impl.rememberedValue()
        // The join callback is rebuilt only when resolveViewModel returns a different instance.
        if (viewModelChanged || rememberedJoin === empty) {
            rememberedJoin = ViewModelActionLambda(viewModel, 22.toByte())
            impl.updateRememberedValue(rememberedJoin)
        }
        // (dirty shr 3) and 0x3f0 moves origin and onClose into drawScreen's second and third
        // slots; 0xe000 and 0x70000 already line up with its fifth and sixth; the state and onJoin
        // slots stay 0, so drawScreen compares those itself.
        drawScreen(state, origin, onClose, rememberedJoin as Function0<Unit>, onPrimaryAction, onSecondaryAction, impl,
            ((dirty shr 3) and 0x3f0) or (0xe000 and dirty) or (dirty and 0x70000))
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ScreenContent(raffleId, source, origin, onClose, onPrimaryAction, onSecondaryAction, changed))
    }
}

fun drawScreen(
    state: RaffleScreenState,
    origin: ScreenOrigin,
    onClose: Function0<Unit>,
    onJoin: Function0<Unit>,
    onPrimaryAction: Function1<Any?, Unit>,
    onSecondaryAction: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    // Wraps ScreenContent in a full-size zkn.b container.
    val impl = composer as Composer
    impl.startRestartGroup(2097619255)
    var dirty: Int
    // As in drawActionButton, each slot is computed only when the caller left it 0; for example
    // drawScreenWithViewModel leaves state 0, so changed(state) runs here.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(origin.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClose)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onJoin)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimaryAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondaryAction)) 131072 else 65536)
    }
    // 3072 = 0xc00 sets bits 10-11 in the fourth slot, where the content lambda is passed.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        zkn.b(sdh.g(impl, Modifier).fillMaxSize(1.0f), null, 0L,
            composableLambda(impl, -386014379, true, ScreenContent(state, onJoin, origin, onClose, onPrimaryAction, onSecondaryAction)),
            impl, 3072, 6)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposableLambda6(state, origin, onClose, onJoin, onPrimaryAction, onSecondaryAction, changed))
    }
}

fun drawMonthDay(time: OffsetDateTime, composer: Composer, changed: Int) {
    // Draws a centred row with an icon and a label holding the date as month and day.
    val impl = composer as Composer
    impl.startRestartGroup(-1666248818)
    val dirty = (if (impl.changedInstance(time)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val locale = (impl.consume(iv.a) as Configuration).locales.get(0)
        val localeChanged = impl.changed(locale)
        var remembered = impl.rememberedValue()
        // The formatter is rebuilt only when the locale changes; in English it gives text such as
        // March 5.
        if (localeChanged || remembered === Composer.Empty) {
            remembered = DateTimeFormatter.ofPattern("MMMM d", locale)
            impl.updateRememberedValue(remembered)
        }
        val formatter = remembered as DateTimeFormatter
        val modifier = Modifier
        val rowModifier = PaddingModifiers.padding(modifier.fillMaxWidth(1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = LayoutKeys.rowMeasurePolicy(Arrangement.Center, centerVertically, impl, 54)
        val keyHash = java.lang.Long.hashCode(impl.compositeKeyHashCode)
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.Constructor)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, rowPolicy, LayoutKeys.setMeasurePolicy)
        NodeUpdater.set(impl, locals, LayoutKeys.setLocalMap)
        NodeUpdater.set(impl, keyHash, LayoutKeys.setKeyHash)
        NodeUpdater.reconcile(impl)
        NodeUpdater.set(impl, materialized, LayoutKeys.setModifier)
        val calendarIcon = AppUtils.painterResource(2131231105, impl, 0)
        val localColors = ThemeDefaults.defaultStyle
        IconWidgets.icon(calendarIcon, null, 18.0f, (impl.consume(localColors) as AppColors).accentColors.primary, null, impl, 392,
            50)
        Spacers.spacer(impl, modifier.width(Dp(6.0f)))
        // The time is moved into the device's default zone first, so a moment near midnight UTC
        // can show a different day on the device.
        val label = StringResources.format(2131953270, arrayOf<Any?>(time.atZoneSameInstant(ZoneId.systemDefault()).format(formatter)), impl)
        val style = (impl.consume(AppTheme.localTypography) as TypographyStyles).body4Caps
        odk.text(label, null, (impl.consume(localColors) as AppColors).accentColors.primary, null, 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, style, impl, 0, 0, 131066)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposableLambda22(time, changed, 22.toByte()))
    }
}

fun drawListItem2(
    item: ListItemState,
    cardStyle: TextStyleDefaults,
    onToggle: Function1<Any?, Unit>,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int
) {
    // Draws a selectable list item card whose content gets the item, its selection flag and both
    // callbacks.
    val impl = composer as Composer
    impl.startRestartGroup(-1667245798)
    // Slots: item 4/2, cardStyle ordinal 32/16, onToggle 256/128 and onClick 2048/1024.
    val dirty = changed or (if (impl.changedInstance(item)) 4 else 2) or (if (impl.changed(cardStyle.ordinal)) 32 else 16) or
        (if (impl.changedInstance(onToggle)) 256 else 128) or (if (impl.changedInstance(onClick)) 2048 else 1024)
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val selected = item.isSelected
        // (dirty shl 6) and 0x1c00 moves cardStyle's bits into draw's fourth slot, as in
        // drawHistoryEntry.
        AppCard.draw(null, null, 0L, cardStyle, null, null, null,
            composableLambda(impl, 781012202, true, ListItemContent(item, selected, onClick, onToggle, 8.toByte())), impl,
            (dirty shl 6) and 0x1c00 or 0xc00000, 119)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposableLambda9(26.toByte(), changed, item, cardStyle, onToggle, onClick))
    }
}

fun drawToggleCard(
    checked: Boolean,
    enabled: Boolean,
    onClick: Function0<Unit>,
    titleRes: Int,
    composer: Composer,
    changed: Int
) {
    // Draws a toggle card with a titled content lambda and fixed padding values.
    val impl = composer as Composer
    impl.startRestartGroup(2121615679)
    // The mask slot order is titleRes, checked, enabled, onClick, which differs from the parameter
    // order, so a caller's changed bits must follow this order.
    val dirty = changed or (if (impl.changed(titleRes)) 4 else 2) or (if (impl.changed(checked)) 32 else 16) or
        (if (impl.changed(enabled)) 256 else 128) or (if (impl.changedInstance(onClick)) 2048 else 1024)
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var padding = impl.rememberedValue()
        // The padding values are remembered with no keys and are built only once.
        if (padding === Composer.Empty) {
            padding = PaddingModifiers.paddingValues(32.0f, 0.0f, 8)
            impl.updateRememberedValue(padding)
        }
        // 12779520 = 0xC30000: bits 16-17 in the sixth slot, where padding is passed, and bits
        // 22-23 in the eighth, the content lambda.
        AppCard.draw(null, null, 0L, null, null, padding as o0d, null,
            composableLambda(impl, 1349130095, true, ToggleContent(titleRes, onClick, checked, enabled)), impl, 12779520, 95)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ComposableLambda10(titleRes, checked, enabled, onClick, changed))
    }
}

// Plain form without trailing zeros and with the locale's decimal separator; null for zero.
fun formatDecimal(decimal: BigDecimal): String? {
    // BigDecimal equality also compares scale, so a zero such as 0.00 passes this test and is
    // caught by the zero check below.
    if (BigDecimal.ZERO != decimal) {
        // A zero signum becomes a scale-0 zero that prints as 0; other values drop trailing zeros,
        // so 1.2300 becomes 1.23, and toPlainString keeps 100 from printing as 1E+2.
        val plain = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
            .toPlainString()
        val withoutZero = plain.removeSuffix(".0")
        // The dot is swapped for the current separator, for example 1.23 becomes 1,23 where the
        // separator is a comma.
        val formatted = withoutZero.replace(".", NumberFormatter.current.decimalSeparator, false).trim()
        // Empty text and a plain 0 both end as null.
        if (formatted.length != 0 && formatted != "0") {
            return formatted
        }
    }
    return null
}

// Falls back to the value's own display scale when rounding to the given scale hides it.
fun formatDecimalScaled(scale: Int, decimal: BigDecimal): String {
    val formatted: String?
    if (scale == 0) {
        formatted = formatDecimal(decimal)
    } else {
        // HALF_EVEN rounds ties to the even digit: at scale 2, 0.125 becomes 0.12 and 0.135
        // becomes 0.14.
        val scaled = decimal.setScale(scale, RoundingMode.HALF_EVEN)
        formatted = formatDecimal(scaled)
    }
    // Example: scale 2 with 0.004 rounds to 0.00, formatDecimal returns null, and 0.004 is not
    // ZERO, so the fallback is tried if displayScale(0.004) is not 2.
    if ((formatted == null || formatted.isBlank()) && decimal != BigDecimal.ZERO) {
        if (BigIntCodec.displayScale(decimal) != scale) {
            // The retry uses displayScale of the same decimal, so inside it the scale test fails
            // and recursion stops after one extra level.
            return formatDecimalScaled(BigIntCodec.displayScale(decimal), decimal)
        }
    }
    // Callers get an empty string, never null.
    if (formatted == null) {
        return ""
    }
    return formatted
}

// Blocks the calling thread until the task completes.
fun awaitTaskSafely(task: Task<*>): Any? {
    ywo.g("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    // Only the current looper's thread name is compared. On a thread named GoogleApiHandler, CheckThrows.illegalState
    // gets the message and null is returned without waiting.
    if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
        // The check looks at the looper's thread name only, so a thread without a looper passes.
        CheckThrows.illegalState("Must not be called on GoogleApiHandler thread.")
        return null
    }
    ywo.i(task, "Task must not be null")
    // If i() returns true, the outcome is read at once without a latch.
    if (task.i()) {
        return awaitTask(task)
    }
    // One rxm object is passed to the task's d, c and a calls, all with executor l9k.b; the thread
    // then blocks with no time limit on the CountDownLatch in its d field.
    val latch = rxm(2.toByte())
    val executor = l9k.b
    task.d(executor, latch)
    task.c(executor, latch)
    task.a(executor, latch)
    (latch.d as CountDownLatch).await()
    // Once the latch opens, awaitTask turns the outcome into a result or an exception.
    return awaitTask(task)
}

/**
 * Works like awaitTaskSafely, but waits at most timeout in unit before giving up.
 */
@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTaskWithTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
    ywo.g("Must not be called on the main application thread")
    val looper = Looper.myLooper()
    if (looper != null && Objects.equals(looper.thread.name, "GoogleApiHandler")) {
        CheckThrows.illegalState("Must not be called on GoogleApiHandler thread.")
        return null
    }
    ywo.i(task, "Task must not be null")
    ywo.i(unit, "TimeUnit must not be null")
    // If i() returns true, the outcome is read at once, so the timeout is not used.
    if (task.i()) {
        return awaitTask(task)
    }
    val latch = rxm(2.toByte())
    val executor = l9k.b
    task.d(executor, latch)
    task.c(executor, latch)
    task.a(executor, latch)
    // await returns false when the time runs out before the latch reaches zero, which becomes
    // TimeoutException; for example timeout 5 with SECONDS waits at most five seconds.
    if (!(latch.d as CountDownLatch).await(timeout, unit)) {
        throw TimeoutException("Timed out waiting for Task")
    }
    // After a timely wait, awaitTask can still throw ExecutionException or CancellationException.
    return awaitTask(task)
}

/**
 * Returns the new s1p as soon as fg7, built from that s1p and the callable, has been passed to
 * executor.execute.
 */
fun submitCallable(executor: Executor, callable: Callable<*>): s1p {
    ywo.i(executor, "Executor must not be null")
    val task = s1p()
    executor.execute(fg7(task, callable, 27.toByte()))
    return task
}

/**
 * A fresh s1p is given the exception through o before it is returned.
 */
fun failedTask(exception: Exception): s1p {
    val task = s1p()
    task.o(exception)
    return task
}

/**
 * A fresh s1p is given the result through m; whenAllTasks and whenAllOf use this for their empty
 * cases.
 */
fun completedTask(result: Any?): s1p {
    val task = s1p()
    task.m(result)
    return task
}

/**
 * Builds a short label from the class name and identity hash.
 */
fun describeObject(obj: Any): String {
    // Anonymous classes have an empty simpleName, so their full name is used; the identity hash is
    // zero-padded to at least seven hex digits, for example 0x1a2b gives Foo@0001a2b.
    return (if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName) + "@" +
        String.format("%07x", System.identityHashCode(obj))
}

// Masks both amounts when hidden.
fun buildAmountDisplay(position: PerpsPosition, hidden: Boolean): PerpsPositionUi {
    // An em dash stands for a missing value; the masked text is three asterisks separated by thin
    // spaces.
    val dash = "\u2014"
    val masked = "*\u2009*\u2009*"
    val valueText: String
    if (hidden) {
        valueText = "*\u2009*\u2009*"
    } else {
        val usdValue = position.usdValue
        // A null usdValue shows the dash; otherwise it is formatted with the USD currency code.
        valueText = if (usdValue != null) AmountFormatter.formatCurrency("USD", usdValue) else "\u2014"
    }
    val amount = position.amount
    // While hidden, the raw amount is not passed on to PerpsPositionUi, only the masked text.
    val visibleAmount = if (!hidden) amount else null
    // Not hidden with a null amount gives the dash, matching the value text.
    val amountText = if (!hidden) (if (amount != null) AmountFormatter.formatAmount(amount) else dash) else masked
    return PerpsPositionUi(position, valueText, visibleAmount, amountText)
}

/**
 * Combines the tasks into one s1p; a null or empty list gives a completed task with a null result.
 */
fun whenAllTasks(tasks: List<*>?): s1p? {
    if (tasks != null && !tasks.isEmpty()) {
        val iterator = tasks.iterator()
        while (iterator.hasNext()) {
            // A null element stops the method before any listener is registered: hal.x gets the
            // message and null is returned.
            if (iterator.next() == null) {
                hal.x("null tasks are not accepted")
                return null
            }
        }
        val result = s1p()
        // A single zbn is shared by all tasks and is built with the task count and the result
        // task.
        val listener = zbn(tasks.size, result)
        for (task in tasks as List<Task<*>>) {
            val executor = l9k.b
            // Each task gets the same listener through d, c and a on executor l9k.b.
            task.d(executor, listener)
            task.c(executor, listener)
            task.a(executor, listener)
        }
        // The combined task is returned at once, without waiting for the tasks.
        return result
    }
    return completedTask(null)
}

fun whenAllOf(vararg tasks: Task<*>): Task<*> {
    // With no tasks the result is a completed task holding an empty list.
    if (tasks.size == 0) {
        return completedTask(Collections.EMPTY_LIST)
    }
    val list = Arrays.asList(*tasks)
    val executor = l9k.a
    if (list != null && !list.isEmpty()) {
        // !! throws if whenAllTasks returns null, which it does only for a null element; f is then
        // called with executor l9k.a and bi5 built from the list.
        return whenAllTasks(list)!!.f(executor, bi5(list, 1.toByte()))
    }
    return completedTask(Collections.EMPTY_LIST)
}
