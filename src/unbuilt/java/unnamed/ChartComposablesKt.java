/*
 * Compose UI for an asset price chart section, plus standalone helpers for buffered text reads,
 * Kotlin class metadata, 4x4 matrices and serializer errors. ChartSection is the root. It keeps a
 * remembered selected chart point and lays out a header with an optional earn card, then
 * PriceChangeSummary, TimeAxisChart and PeriodSelector, handing each child a slice of its own
 * change bitmask. PriceChangeSummary turns the points and the selection into price, percent,
 * difference and date texts, and shows them either as a static ValueSummaryRow or through
 * AnimatedChartDiff. Every composable here follows the same protocol: open a restart group, fold
 * per-parameter change bits into $dirty, run or skip the body, then register a restart object that
 * replays the call with the captured arguments. The non-UI helpers at the end share no state with
 * the composables.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.style.TextAlign;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.SerializationException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ChartComposablesKt {
    /**
     * Shows the change figures as animated content whose target is a RollingDiffDisplay built from
     * all four values plus a derived colour. A new percent, text or date therefore hands
     * animatedContent a new target, and the transition comes from the remembered
     * EmojiClickListener. Each parameter owns a 3-bit slot in $changed and $dirty, with slot n
     * starting at bit 3n+1, so changePercent uses 16/32 and dateText uses 8192/16384. In each slot
     * the value 2 means unchanged, 4 means changed and 6 means static.
     */
    public static final void AnimatedChartDiff(
            Modifier modifier,
            float changePercent,
            String percentText,
            String diffText,
            String dateText,
            Composer composer,
            int $changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1983451222);
        // Slots 1 to 4 are compared here on every call, whatever the caller reported; the higher
        // bit of each pair (32, 256, 2048, 16384) marks that value as changed, the lower one as
        // unchanged.
        int $dirty = $changed | (composerImpl.changed(changePercent) ? 32 : 16) | (composerImpl.changed(percentText) ? 256 : 128)
                | (composerImpl.changed(diffText) ? 2048 : 1024) | (composerImpl.changed(dateText) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bit of slots 0 to 4, and the result equals 9362 (0x2492)
        // only when every slot reads unchanged or static, which lets shouldExecute skip. Example:
        // if only dateText changed, bit 13 is clear and the masked value is 0x0492, so the body
        // runs. Slot 0 comes only from $changed, so a caller passing 0 there makes the body run
        // every time.
        if (composerImpl.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            EasingCurve easing = Easings.DEFAULT;
            AnimationSpec enterAnimation = AnimationUtils.tween(200, 0, easing, 2);
            AnimationSpec exitAnimation = AnimationUtils.tween(200, 0, easing, 2);
            // The colour is computed from percentText by TextWidth.colorFor at composition time
            // and stored in the target, so a colour change alone also gives animatedContent a
            // different target.
            RollingDiffDisplay diffDisplay = new RollingDiffDisplay(changePercent, percentText, diffText, dateText,
                    TextWidth.colorFor(percentText, composerImpl));
            // rememberedValue returns Composer.Empty on first composition. The object created then
            // is stored and handed back on every later pass, so the layer function keeps a single
            // identity and the layer modifier is not rebuilt with a new lambda.
            Object objP = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objP == composerEmpty) {
                objP = new RpcRequestBody((byte) 0);
                composerImpl.updateRememberedValue(objP);
            }
            Modifier modifierG = DrawModifiers.layer(modifier, (Function1) objP);
            // Bitwise | evaluates both changed calls, and each call consumes its own slot, so the
            // slot reads stay aligned. changed compares with equals, so freshly built but equal
            // tweens keep the remembered transition factory.
            boolean zG = composerImpl.changed(enterAnimation) | composerImpl.changed(exitAnimation);
            Object objP2 = composerImpl.rememberedValue();
            if (zG || objP2 == composerEmpty) {
                objP2 = new EmojiClickListener(enterAnimation, exitAnimation, (byte) 5);
                composerImpl.updateRememberedValue(objP2);
            }
            ListUtils2.animatedContent(diffDisplay, modifierG, (Function1) objP2, null, "animatedChartDiff", null,
                    ArrayIterators.content, composerImpl, 1597440, 40);
        } else {
            // skipToGroupEnd leaves the previously emitted content in place when no input changed.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the restart
        // object re-invokes this function with the captured arguments and the original $changed,
        // not the computed $dirty.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AnimatedChartDiffRestart(modifier, changePercent, percentText, diffText, dateText, $changed));
        }
    }

    /**
     * Clickable row with an icon and a label, both tinted with the theme's strong accent colour
     * over a 0.16-alpha copy of that same colour, clipped with IconSizes.size16. The slots are
     * iconRes (bits 1-3), label (4-6) and onClick (7-9). A slot is compared only when the caller
     * left it 0; otherwise the caller's bits are kept as given.
     */
    public static final void IconLabelCard(
            int iconRes,
            String label,
            Function0<Unit> onClick,
            Composer composer,
            int $changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(793404012);
        int $dirty = $changed;
        // 6 covers both the unchanged (2) and changed (4) bits of slot 0, so a zero result means
        // the caller gave no verdict for iconRes and it must be compared here.
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(iconRes) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // changedInstance compares by reference, so a caller that builds a new lambda on each
            // recomposition makes onClick count as changed every time.
            $dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2; 146 (0x92) means all three are
        // unchanged or static.
        if (composerImpl.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The order of the modifier chain matters. The clip comes first so the tinted
            // background is confined to the clipped shape, clickable wraps that background, and
            // the 12 by 6 padding is applied last, so it lies inside the clickable, tinted area.
            Modifier clipped = ShapeClip.clip(Modifier.Companion, IconSizes.size16);
            CompositionLocalRef themeKey = ThemeDefaults.defaultStyle;
            Modifier modifierJ = PaddingModifiers.paddingSymmetric(ClickableModifiers.clickable(BackgroundModifiers.background(clipped,
                    ColorAlpha.copyAlpha(((AppColors) composerImpl.consume(themeKey)).accentColors.strong(), 0.16F), RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15), 12.0F, 6.0F);
            // Children are laid out in a row, 6 apart and vertically centred.
            MeasurePolicy layoutPolicyA = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0F),
                    Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // The emit sequence that follows is fixed. Start a reusable node, create it on first
            // insertion or reuse the existing one, push the measure policy, composition locals,
            // key hash and modifier, emit the children, and close with endNode. Changing this
            // order would desynchronise the node tree from the slot table.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierJ);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, layoutPolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.set(composerImpl, compositionContextM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF, ComposeUiNode.Companion.getSetModifier());
            // $dirty & 14 forwards iconRes's slot bits to painterResource, whose first argument is
            // iconRes.
            IconWidgets.icon(PainterResources.painterResource(iconRes, composerImpl, $dirty & 14), null, 0.0F,
                    ((AppColors) composerImpl.consume(themeKey)).accentColors.strong(), null, composerImpl, 8, 54);
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label2;
            // ($dirty >> 3) & 14 moves label's slot (bits 4-6) down into slot 0 of the text call,
            // where label is the first argument.
            TextSlotContent.text(label, null, ((AppColors) composerImpl.consume(themeKey)).accentColors.strong(), null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, ($dirty >> 3) & 14, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object captures iconRes, label and onClick with the caller's $changed, so a
        // replay repeats exactly this call.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new IconLabelCardRestart(iconRes, label, onClick, $changed));
        }
    }

    /**
     * Tile 60 high with a 16-size icon above a label, both in the button content colour on the
     * button background, clickable as a whole. The argument order is ($changed, composer,
     * modifier, icon, label, onClick), but the change slots still follow modifier, icon, label and
     * onClick as slots 0 to 3. Callers must build $changed against that slot order, not the
     * argument order.
     */
    public static final void IconLabelButton(
            int $changed,
            Composer composer,
            Modifier modifier,
            Painter icon,
            String label,
            Function0<Unit> onClick
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-563700959);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // Bit 64 of $changed is icon's extra flag. When set, the icon is compared by reference
            // with changedInstance instead of by equals; AssetDetailActions sets it on every call.
            $dirty |= (($changed & 64) == 0 ? composerImpl.changed(icon) : composerImpl.changedInstance(icon)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of slots 0 to 3; 1170 (0x492) means none of the four
        // changed.
        if (composerImpl.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            ButtonColorScheme buttonColorScheme = ((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).buttonColors;
            // The caller's modifier is extended in order: height 60, clip, background, then
            // clickable, so the click area matches the clipped, coloured tile.
            Modifier buttonModifier = ClickableModifiers.clickable(BackgroundModifiers.background(
                    ShapeClip.clip(SizeModifiers.height(modifier, 60.0F), IconSizes.size16), buttonColorScheme.background, RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The column centres children horizontally and spaces them 6 apart, with the spacing
            // arrangement itself centred vertically.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    PaddingModifiers.spacedBy(6.0F, verticalAlignment), alignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.set(composerImpl, compositionContextM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF, ComposeUiNode.Companion.getSetModifier());
            // $dirty >> 3 & 14 moves icon's slot (bits 4-6) into slot 0 of the icon call; the
            // constant ORed in supplies the bits for its other arguments.
            IconWidgets.icon(icon, null, 16.0F, buttonColorScheme.content, null, composerImpl, 0x6188 | $dirty >> 3 & 14, 34);
            Modifier labelModifier = PaddingModifiers.paddingWithDefaults(Modifier.Companion, 4.0F, 0.0F, 2);
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label3;
            // ($dirty >> 6) & 14 moves label's slot (bits 7-9) into slot 0 of the text call. | 48
            // sets slot 1 to static, because labelModifier is built from constants each time.
            TextSlotContent.text(label, labelModifier, buttonColorScheme.content, null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L,
                    2, false, 1, 0, null, textStyle, composerImpl, (($dirty >> 6) & 14) | 48, 24960, 109560);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SharedRestartLambda(modifier, label, icon, onClick, $changed));
        }
    }

    /**
     * Row of equally weighted action buttons. Receive is always shown; send, extra and more appear
     * only when their flags are true. $default bits 16, 32, 64 and 128 mark onSend, onReceive,
     * onExtra and onMore as omitted. Omitted ones are replaced with remembered SerialIdProvider
     * callbacks, and their slots are set to static so they are never compared.
     */
    public static final void AssetDetailActions(
            Modifier modifier,
            boolean showSend,
            boolean showExtra,
            boolean showMore,
            Function0<Unit> onSend,
            Function0<Unit> onReceive,
            Function0<Unit> onExtra,
            Function0<Unit> onMore,
            Composer composer,
            int $changed,
            int $default
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(412973508);
        // | 6 sets slot 0 to static, so the modifier argument is never compared.
        int $dirty = $changed | 6;
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(showSend) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(showExtra) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.changed(showMore) ? 2048 : 1024;
        }
        // Example: $default = 16 sets bits 13 and 14 (24576), so onSend's slot reads static and
        // changedInstance is never called for it. Without the default bit, onSend is compared only
        // if the caller left the slot 0.
        int sendDefault = $default & 16;
        if (sendDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changedInstance(onSend) ? 16384 : 8192;
        }
        int receiveDefault = $default & 32;
        if (receiveDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= composerImpl.changedInstance(onReceive) ? 131072 : 65536;
        }
        int extraDefault = $default & 64;
        if (extraDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= composerImpl.changedInstance(onExtra) ? 1048576 : 524288;
        }
        int moreDefault = $default & 128;
        if (moreDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= composerImpl.changedInstance(onMore) ? 8388608 : 4194304;
        }
        Modifier modifierOut;
        // 0x492493 keeps bit 0 and the low bit of slots 0 to 7; 4793490 (0x492492) means every
        // slot reports unchanged or static.
        if (composerImpl.shouldExecute(($dirty & 0x492493) != 4793490, $dirty & 1)) {
            Object composerEmpty = Composer.Companion.getEmpty();
            // Omitted callbacks are replaced by remembered defaults
            if (sendDefault != 0) {
                // rememberedValue reads slots in call order. These conditional remembers therefore
                // rely on $default staying the same for a given call site, so the same slots are
                // read in the same order each time.
                Object objP = composerImpl.rememberedValue();
                if (objP == composerEmpty) {
                    objP = new SerialIdProvider((byte) 15);
                    composerImpl.updateRememberedValue(objP);
                }
                onSend = (Function0) objP;
            }
            if (receiveDefault != 0) {
                Object objP2 = composerImpl.rememberedValue();
                if (objP2 == composerEmpty) {
                    objP2 = new SerialIdProvider((byte) 16);
                    composerImpl.updateRememberedValue(objP2);
                }
                onReceive = (Function0) objP2;
            }
            if (extraDefault != 0) {
                Object objP3 = composerImpl.rememberedValue();
                if (objP3 == composerEmpty) {
                    objP3 = new SerialIdProvider((byte) 17);
                    composerImpl.updateRememberedValue(objP3);
                }
                onExtra = (Function0) objP3;
            }
            if (moreDefault != 0) {
                Object objP4 = composerImpl.rememberedValue();
                if (objP4 == composerEmpty) {
                    objP4 = new SerialIdProvider((byte) 18);
                    composerImpl.updateRememberedValue(objP4);
                }
                onMore = (Function0) objP4;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row is built from Modifier.Companion, not from the modifier argument. It fills
            // the width, adds semantics from the remembered LambdaDispatcher5, and gets padding 16
            // from paddingWithDefaults.
            Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0F);
            Object objP5 = composerImpl.rememberedValue();
            if (objP5 == composerEmpty) {
                objP5 = new LambdaDispatcher5((byte) 28);
                composerImpl.updateRememberedValue(objP5);
            }
            Modifier modifierK = PaddingModifiers.paddingWithDefaults(SemanticsModifiers.semantics(modifierD, false, (Function1) objP5),
                    16.0F, 0.0F, 2);
            // Buttons are spaced 8 apart and top-aligned.
            MeasurePolicy layoutPolicyA = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F),
                    Alignment.Companion.getTop(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierK);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, layoutPolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.set(composerImpl, compositionContextM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF, ComposeUiNode.Companion.getSetModifier());
            // Each button gets weight 1 with fill, so the width is split evenly among the one to
            // four buttons shown.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (showSend) {
                // The empty replace groups in the false branches still occupy a keyed group at
                // that position, so toggling a flag inserts or removes only that button's group.
                composerImpl.startReplaceGroup(-424192187);
                // 0x40 asks IconLabelButton to compare the icon by instance. $dirty >> 3 & 0x1c00
                // moves onSend's slot (bits 13-15) into IconLabelButton's onClick slot (bits
                // 10-12). Example: an unchanged onSend (8192) arrives as 1024, which reads as
                // unchanged.
                IconLabelButton(0x40 | $dirty >> 3 & 0x1c00, composerImpl,
                        TestTags.testTag(rowScope.weight(companion, 1.0F, true), "trade_asset_details_send"),
                        PainterResources.painterResource(2131231220, composerImpl, 0),
                        StringResources.stringResource(composerImpl, 2131953364), onSend);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-423895238);
                composerImpl.endReplaceGroup();
            }
            // onReceive sits at bits 16-18, so it shifts by 6 to reach bits 10-12; onExtra and
            // onMore shift by 9 and 12 in the same way. The modifier, icon and label slots are
            // left 0 and compared inside.
            IconLabelButton(0x40 | $dirty >> 6 & 0x1c00, composerImpl,
                    TestTags.testTag(rowScope.weight(companion, 1.0F, true), "trade_asset_details_receive"),
                    PainterResources.painterResource(2131231265, composerImpl, 0),
                    StringResources.stringResource(composerImpl, 2131953289), onReceive);
            if (showExtra) {
                composerImpl.startReplaceGroup(-423582727);
                IconLabelButton(0x40 | $dirty >> 9 & 0x1c00, composerImpl, rowScope.weight(companion, 1.0F, true),
                        PainterResources.painterResource(2131231124, composerImpl, 0),
                        StringResources.stringResource(composerImpl, 2131951823), onExtra);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-423304998);
                composerImpl.endReplaceGroup();
            }
            if (showMore) {
                composerImpl.startReplaceGroup(-423269162);
                IconLabelButton(0x40 | $dirty >> 12 & 0x1c00, composerImpl, rowScope.weight(companion, 1.0F, true),
                        PainterResources.painterResource(2131231123, composerImpl, 0),
                        StringResources.stringResource(composerImpl, 2131951824), onMore);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-422988550);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The restart object gets Modifier.Companion when the body ran and the caller's
            // modifier when it was skipped.
            modifierOut = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AssetDetailActionsRestart(modifierOut, showSend, showExtra, showMore, onSend, onReceive, onExtra,
                    onMore, $changed, $default));
        }
    }

    /**
     * Builds remembered label formatters and a content object, then hands them to
     * DurationFactory.renderFunctionSlot with the caller's modifier. valueLabel depends only on
     * currency, and timeLabel depends on period and locale. The content object is rebuilt when the
     * resolved string, points, hourly, onSelect or either formatter changes. onSelect is stored
     * inside that content object.
     */
    public static final void TimeAxisChart(
            Modifier modifier,
            String currency,
            CardKind period,
            List<ChartPoint> points,
            boolean hourly,
            Function1 onSelect,
            Composer composer,
            int $changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339006384);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(currency) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // period is tracked by its ordinal, so only a different ordinal counts as a change.
            $dirty |= composerImpl.changed(period.ordinal()) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // Bit 4096 of $changed asks for a reference comparison of points instead of equals.
            $dirty |= (($changed & 4096) == 0 ? composerImpl.changed(points) : composerImpl.changedInstance(points)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changed(hourly) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of slots 0 to 5; 74898 (0x12492) means all six are
        // unchanged or static.
        if (composerImpl.shouldExecute(($dirty & 0x12493) != 74898, $dirty & 1)) {
            // The locale comes from the current Context through ErrorNotifier.getPrimaryLocale and
            // is read on every execution, so a configuration change reaches the formatter below.
            Locale locale = ErrorNotifier.getPrimaryLocale((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // True only when currency's slot says changed (32). A slot marked unchanged (16) or
            // static (48) keeps the old value formatter.
            boolean currencyChanged = ($dirty & 0x70) == 32;
            Object objP = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (currencyChanged || objP == composerEmpty) {
                objP = new TextBody(currency, (byte) 22);
                composerImpl.updateRememberedValue(objP);
            }
            Function1 valueLabel = (Function1) objP;
            // Example: period reads unchanged (128) but the locale differs from last time;
            // changed(locale) then makes zG true and the formatter is rebuilt for the new locale.
            boolean zG = ($dirty & 0x380) == 256 | composerImpl.changed(locale);
            Object objP2 = composerImpl.rememberedValue();
            if (zG || objP2 == composerEmpty) {
                int ordinal = period.ordinal();
                DateTimeFormatter dateTimeFormatterOfPattern;
                // Ordinals 0 and 1 get a 24-hour time pattern such as 14:05. Every other period
                // gets a day-and-month pattern such as 3 Mar, with the month name taken from the
                // locale.
                if (ordinal != 0 && ordinal != 1) {
                    dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("d MMM").withLocale(locale);
                } else {
                    dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("HH:mm").withLocale(locale);
                }
                objP2 = new SwitchedFunction1(dateTimeFormatterOfPattern, (byte) 4);
                composerImpl.updateRememberedValue(objP2);
            }
            Function1 timeLabel = (Function1) objP2;
            // The string resource is resolved on every pass and compared with changed below, so a
            // different resolved text rebuilds the content object.
            String strStringResource = StringResources.stringResource(composerImpl, 2131952724);
            Object objP3 = composerImpl.rememberedValue();
            if (objP3 == composerEmpty) {
                objP3 = new LambdaDispatcher5((byte) 29);
                composerImpl.updateRememberedValue(objP3);
            }
            Function1 function13 = (Function1) objP3;
            // Single | keeps every changed call running so each consumes its slot. The middle term
            // uses || so changedInstance on points is consulted only when the slot is not already
            // marked changed and the caller set the instance flag 0x1000.
            boolean contentChanged = composerImpl.changed(strStringResource)
                    | (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && composerImpl.changedInstance(points))
                    | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072
                    | composerImpl.changed(valueLabel) | composerImpl.changed(timeLabel);
            Object objP4 = composerImpl.rememberedValue();
            if (contentChanged || objP4 == composerEmpty) {
                ActionDispatcher10 actionDispatcher10 = new ActionDispatcher10(strStringResource, points, hourly, onSelect, valueLabel,
                        timeLabel);
                composerImpl.updateRememberedValue(actionDispatcher10);
                objP4 = actionDispatcher10;
            }
            // $dirty << 3 & 0x70 moves modifier's slot 0 into slot 1 of the render call, since
            // modifier is its second argument. | 6 marks the remembered function13 in slot 0 as
            // static.
            DurationFactory.renderFunctionSlot(function13, modifier, (Function1) objP4, composerImpl, $dirty << 3 & 0x70 | 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TaggedRestartLambda(modifier, currency, period, points, hourly, onSelect, $changed, (byte) 2));
        }
    }

    /**
     * Wraps OptionalSurfaceContent in SurfaceWidgets.surface, passing it active and the two
     * callbacks. $default bit 1 omits the modifier, and bits 4 and 8 omit onPrimary and
     * onSecondary. No default bit is read for active, so callers must always pass it.
     */
    public static final void OptionalSurface(
            Modifier modifier,
            boolean active,
            Function0<Unit> onPrimary,
            Function0<Unit> onSecondary,
            Composer composer,
            int $changed,
            int $default
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(385447787);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else {
            // Unlike active, the modifier and both callbacks are compared on every call without
            // consulting the caller's slot bits, unless they were defaulted.
            $dirty = $changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(active) ? 32 : 16;
        }
        int primaryDefault = $default & 4;
        if (primaryDefault != 0) {
            $dirty |= 384;
        } else {
            $dirty |= composerImpl.changedInstance(onPrimary) ? 256 : 128;
        }
        int secondaryDefault = $default & 8;
        if (secondaryDefault != 0) {
            $dirty |= 3072;
        } else {
            $dirty |= composerImpl.changedInstance(onSecondary) ? 2048 : 1024;
        }
        Modifier modifierOut;
        if (composerImpl.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // A defaulted modifier becomes Modifier.Companion, and that value is also what the
            // restart object receives.
            modifierOut = modifierDefault != 0 ? Modifier.Companion : modifier;
            Object composerEmpty = Composer.Companion.getEmpty();
            if (primaryDefault != 0) {
                Object objP = composerImpl.rememberedValue();
                if (objP == composerEmpty) {
                    objP = new SerialIdProvider((byte) 19);
                    composerImpl.updateRememberedValue(objP);
                }
                onPrimary = (Function0) objP;
            }
            if (secondaryDefault != 0) {
                Object objP2 = composerImpl.rememberedValue();
                if (objP2 == composerEmpty) {
                    objP2 = new SerialIdProvider((byte) 20);
                    composerImpl.updateRememberedValue(objP2);
                }
                onSecondary = (Function0) objP2;
            }
            // rememberComposableLambda keeps one lambda object per key and refreshes its captured
            // OptionalSurfaceContent, so the surface sees a stable content identity. ($dirty & 14)
            // | 384 forwards the modifier slot and marks the content slot (bits 7-9) static.
            SurfaceWidgets.surface(modifierOut, 0L, ComposableLambdaKt.rememberComposableLambda(1056210877, true, new OptionalSurfaceContent(onPrimary, active, onSecondary), composerImpl, 54), composerImpl, ($dirty & 14) | 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new OptionalSurfaceRestart(modifierOut, active, onPrimary, onSecondary, $changed, $default));
        }
    }

    /**
     * One-line row in body2. text and value are drawn in valueColor, value is sized by
     * ArrangementSpec.widthFraction 0.48, and tail takes the remaining width in the theme's
     * primary text colour. The row is built from Modifier.Companion filled to full width, not from
     * the modifier argument, and | 6 forces slot 0 to static.
     */
    public static final void ValueSummaryRow(
            Modifier modifier,
            String text,
            String value,
            String tail,
            long valueColor,
            Composer composer,
            int $changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1435752028);
        // text, value, tail and valueColor are compared on every call regardless of the caller's
        // slot bits.
        int $dirty = $changed | 6 | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(value) ? 256 : 128)
                | (composerImpl.changed(tail) ? 2048 : 1024) | (composerImpl.changed(valueColor) ? 16384 : 8192);
        Modifier modifierOut;
        if (composerImpl.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy layoutPolicyA = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierD);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, layoutPolicyA, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.set(composerImpl, compositionContextM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF, ComposeUiNode.Companion.getSetModifier());
            CompositionLocalRef typographyKey = AppTheme.localTypography;
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body2;
            // shifted = $dirty >> 6 brings valueColor (bits 13-15) to bits 7-9, which is the
            // colour slot of each text call, and value (bits 7-9) to bits 1-3 for the second text
            // call. text uses >> 3 and tail uses >> 9 for the same purpose.
            int shifted = $dirty >> 6;
            int colorBits = shifted & 0x380;
            TextSlotContent.text(text, null, valueColor, null, 0L, null, null, 0L, null, 0L, 3, false, 1, 0, null, textStyle,
                    composerImpl, $dirty >> 3 & 14 | colorBits, 24960, 110586);
            // | 48 marks the width-fraction modifier slot static, so a freshly built but
            // equivalent modifier is not compared.
            TextSlotContent.text(value, ArrangementSpec.widthFraction(companion, 0.48F), valueColor, null, 0L, null, null, 0L, null,
                    0L, 3, false, 1, 0, null, ((TypographyStyles) composerImpl.consume(typographyKey)).body2, composerImpl,
                    shifted & 14 | 48 | colorBits, 24960, 110584);
            // A weight of 1 with fill gives tail the width left after text and value are measured,
            // because weighted children in a row are measured after unweighted ones.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            TextStyle tailStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body2;
            TextSlotContent.text(tail, weightModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary(),
                    null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, tailStyle, composerImpl, $dirty >> 9 & 14, 24960,
                    110584);
            composerImpl.endNode();
            modifierOut = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ValueSummaryRowRestart(modifierOut, text, value, tail, valueColor, $changed));
        }
    }

    /**
     * Derives the header figures from the chart data and an optional selected point. The price
     * shown is the selection's value when one exists, otherwise a value taken from the filtered
     * list. The change is measured against the first filtered point. The date line is either the
     * selected point's timestamp or a fixed label for the period.
     */
    public static final void PriceChangeSummary(
            ChartPoint current,
            List<ChartPoint> chartData,
            CardKind period,
            String currencySymbol,
            Composer composer,
            int $changed
    ) {
        Float zero = 0.0F;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1920042471);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Bit 8 of $changed asks for a reference comparison of current; bit 64 does the same
            // for chartData below.
            $dirty |= (($changed & 8) == 0 ? composerImpl.changed(current) : composerImpl.changedInstance(current)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composerImpl.changed(chartData) : composerImpl.changedInstance(chartData)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(period.ordinal()) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.changed(currencySymbol) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Locale locale = ErrorNotifier.getPrimaryLocale((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            ChartPoint chartPointC = ChartPoint.EMPTY;
            List listList;
            // A null chartData gives an empty list here and later switches the layout to fixed
            // sample strings. An empty but non-null list keeps the real layout and shows a blank
            // change line.
            if (chartData != null) {
                // Placeholder points are left out of the summary
                ArrayList<ChartPoint> arrayList = new ArrayList<>();
                listList = arrayList;
                Iterator<ChartPoint> it = chartData.iterator();
                while (it.hasNext()) {
                    ChartPoint next = it.next();
                    if (!next.equals(chartPointC)) {
                        arrayList.add(next);
                    }
                }
            } else {
                listList = EmptyList.INSTANCE;
            }
            // CollectionsKt.V on the filtered list supplies the fallback point, which is
            // null-checked below before its value is used.
            ChartPoint current2 = (ChartPoint) CollectionsKt.V(listList);
            Float currentPrice;
            // The selection wins only when it is non-null and not ChartPoint.EMPTY; otherwise the
            // fallback point's value is used, and with neither the price stays null.
            if (current != null && !current.equals(chartPointC)) {
                currentPrice = current.value;
            } else if (current2 != null) {
                currentPrice = current2.value;
            } else {
                currentPrice = null;
            }
            String blank = "";
            String valueText;
            if (currentPrice != null) {
                AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
                // Going through String.valueOf keeps the float's short decimal form. For example,
                // 12.3F becomes 12.3, rather than the long binary expansion that new
                // BigDecimal(double) would give.
                valueText = AmountFormatter.formatDecimalOptions(currencySymbol, new BigDecimal(String.valueOf(currentPrice.floatValue())),
                        null, false, false, 60).toString();
            } else {
                valueText = "";
            }
            String dateText;
            // Only a selected point with a positive timestamp produces a date, read as epoch
            // seconds in the system time zone; points from the list never supply the date.
            if (current != null) {
                long timestamp = current.timestamp;
                if (timestamp > 0L) {
                    // Examples: a year or halfYear period gives the pattern "yyyy EEE, d MMM", an
                    // hour, day or week period gives "EEE, d MMM HH:mm", and any other period
                    // gives "EEE, d MMM". Day and month names follow locale.
                    boolean withTime = period == CardKind.hour || period == CardKind.day || period == CardKind.week;
                    boolean withYear = period == CardKind.year || period == CardKind.halfYear;
                    if (timestamp > 0L) {
                        ZonedDateTime time = Instant.ofEpochSecond(timestamp).atZone(ZoneId.systemDefault());
                        StringBuilder builder = new StringBuilder();
                        if (withYear) {
                            builder.append("yyyy ");
                        }
                        builder.append("EEE, d MMM");
                        if (withTime) {
                            builder.append(" HH:mm");
                        }
                        dateText = DateTimeFormatter.ofPattern(builder.toString(), locale).format(time);
                    } else {
                        dateText = "";
                    }
                } else {
                    dateText = "";
                }
            } else {
                dateText = "";
            }
            // The replace group wraps the conditional stringResource call, so calling it or not
            // does not shift the slots read after it.
            composerImpl.startReplaceGroup(1675157123);
            if (dateText.length() == 0) {
                int periodLabel;
                // Ordinals 0 to 5 each map to a resource string. Any other ordinal goes to
                // Unreachable.fail() and returns before any layout is emitted.
                switch (period.ordinal()) {
                    case 0:
                        periodLabel = 2131951836;
                        break;
                    case 1:
                        periodLabel = 2131951835;
                        break;
                    case 2:
                        periodLabel = 2131951838;
                        break;
                    case 3:
                        periodLabel = 2131951837;
                        break;
                    case 4:
                        periodLabel = 2131951834;
                        break;
                    case 5:
                        periodLabel = 2131951839;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                dateText = StringResources.stringResource(composerImpl, periodLabel);
            }
            composerImpl.endReplaceGroup();
            Pair pair;
            // Example: a first filtered value of 200 and a current value of 210 give the pair
            // (5.0, 10.0). With no points or no price, both are 0. A first value of 0 makes the
            // float division give an infinite or NaN percentage rather than throwing.
            if (!listList.isEmpty() && currentPrice != null) {
                float firstPrice = ((ChartPoint) CollectionsKt.first(listList)).value;
                pair = TuplesKt.to((currentPrice - firstPrice) / firstPrice * 100.0F, currentPrice - firstPrice);
            } else {
                pair = TuplesKt.to(zero, zero);
            }
            float percentChange = ((Number) pair.getFirst()).floatValue();
            float priceDifference = ((Number) pair.getSecond()).floatValue();
            // With no price the percent text is blank, but the difference is still formatted from
            // 0 with currencySymbol.
            String changeText = currentPrice != null ? PercentFormatter.format(percentChange) : blank;
            AmountFormatter amountFormatter2 = AmountFormatter.INSTANCE;
            String differenceText = AmountFormatter.formatDecimalOptions(currencySymbol, new BigDecimal(String.valueOf(priceDifference)),
                    null, false, false, 60).toString();
            // hasSelection repeats the test used for currentPrice and chooses the static
            // ValueSummaryRow over the animated line.
            boolean hasSelection = current != null && !current.equals(chartPointC);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierK = PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(4.0F),
                    Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierK);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node constructor and setter functions are fetched once here and reused for the
            // nested row below.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.set(composerImpl, compositionContextM, setLocalMap);
            Integer numValueOf = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.set(composerImpl, numValueOf, setKeyHash);
            ComposeNodeUpdater.updateNode(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeUpdater.set(composerImpl, modifierF, setModifier);
            // A null chartData shows two fixed sample strings through
            // TextStyleHolder.placeholderText, and the value text and change row are not emitted.
            if (chartData == null) {
                composerImpl.startReplaceGroup(-1418387247);
                CompositionLocalRef typographyKey = AppTheme.localTypography;
                TextStyleHolder.placeholderText("$0,000.00", ((TypographyStyles) composerImpl.consume(typographyKey)).h2, null, 0.0F,
                        100.0F, 0L, 0L, composerImpl, 24582, 108);
                TextStyleHolder.placeholderText("+0.00% +$0.00 Last month", ((TypographyStyles) composerImpl.consume(typographyKey)).body2,
                        null, 0.0F, 12.0F, 0L, 0L, composerImpl, 24582, 108);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1418005978);
                CompositionLocalRef typographyKey = AppTheme.localTypography;
                TextSlotContent.text(valueText, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((TypographyStyles) composerImpl.consume(typographyKey)).h2, composerImpl, 0, 0, 131070);
                Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy layoutPolicyA2 = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F),
                        Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContextM2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, layoutPolicyA2, setMeasurePolicy);
                ComposeNodeUpdater.set(composerImpl, compositionContextM2, setLocalMap);
                // StringConcat.setKeyHash receives the key hash and setter for the row, where the
                // outer column calls ComposeNodeUpdater.set and updateNode directly.
                StringConcat.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeNodeUpdater.set(composerImpl, modifierF2, setModifier);
                // Three mutually exclusive branches, each in its own replace group: an empty list
                // shows blank text, a selection shows ValueSummaryRow, and otherwise
                // AnimatedChartDiff animates between successive values.
                if (chartData.isEmpty()) {
                    composerImpl.startReplaceGroup(-338294988);
                    TextSlotContent.text("", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((TypographyStyles) composerImpl.consume(typographyKey)).body2, composerImpl, 6, 0, 131070);
                    composerImpl.endReplaceGroup();
                } else if (hasSelection) {
                    composerImpl.startReplaceGroup(-338178893);
                    // The colour comes from TextWidth.colorFor(changeText), the same rule
                    // AnimatedChartDiff applies to its percent text.
                    ValueSummaryRow(null, changeText, differenceText, dateText, TextWidth.colorFor(changeText, composerImpl),
                            composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-337862042);
                    // | 6 marks the fresh fillMaxWidth modifier as static. The other slots are
                    // left 0, so AnimatedChartDiff compares them itself.
                    AnimatedChartDiff(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), percentChange, changeText, differenceText,
                            dateText, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                // The row's endNode must come before this endReplaceGroup because the row was
                // opened inside the group.
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SharedRestartLambda(current, chartData, period, currencySymbol, $changed));
        }
    }

    /**
     * Tab row over CardKind.ordered, with PeriodTabsContent given the index of selected, the
     * button colours and the callback. The row is built from Modifier.Companion: full width,
     * padding 16, height 36.
     */
    public static final void PeriodSelector(
            Modifier modifier,
            CardKind selected,
            Function1<? super CardKind, Unit> onPeriodSelected,
            Composer composer,
            int $changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1845189433);
        int $dirty = $changed | 6;
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(selected.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changedInstance(onPeriodSelected) ? 256 : 128;
        }
        int fallbackIndex = 0;
        Modifier modifierOut;
        if (composerImpl.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            AddressList periods = CardKind.ordered;
            int indexOf = periods.indexOf(selected);
            // indexOf returns -1 for a period missing from CardKind.ordered, and that case falls
            // back to index 0.
            int selectedIndex = indexOf >= 0 ? indexOf : fallbackIndex;
            ButtonColorScheme buttonColorScheme = ((ThemeColors) composerImpl.consume(ThemeDefaults.defaultStyle)).buttonColors;
            Modifier.Companion companion = Modifier.Companion;
            // The 3072 flag word marks the content lambda's slot as static, since
            // rememberComposableLambda keeps its identity.
            TabRows.tabRow(SizeModifiers.height(PaddingModifiers.paddingAll(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F), 36.0F),
                    null, ComposableLambdaKt.rememberComposableLambda(1057259805, true, new PeriodTabsContent(periods, selectedIndex, buttonColorScheme, onPeriodSelected), composerImpl, 54),
                    composerImpl, 3072);
            modifierOut = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TaggedScopeLambda(modifierOut, selected, onPeriodSelected, $changed, (byte) 11));
        }
    }

    /**
     * Owns selectedPoint, a remembered MutableState that starts at null. TimeAxisChart gets a
     * StateSetterFunction built around that state as its onSelect. PriceChangeSummary receives the
     * state's current value, so a chart selection drives the summary line. Parameter slots run
     * title (0) through onEarnClick (7) and earnState (8); only earnState has a default, bit 256
     * of $default.
     */
    public static final void ChartSection(
            String title,
            String subtitle,
            String currencySymbol,
            List<ChartPoint> chartPoints,
            CardKind period,
            Function1<? super CardKind, Unit> onPeriodSelected,
            Function0<Unit> onOfferClick,
            Function2 onEarnClick,
            SettingsState earnState,
            Composer composer,
            int $changed,
            int $default
    ) {
        SettingsState state = earnState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-121666439);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(currencySymbol) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? composerImpl.changed(chartPoints) : composerImpl.changedInstance(chartPoints)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changed(period.ordinal()) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composerImpl.changedInstance(onPeriodSelected) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composerImpl.changedInstance(onOfferClick) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composerImpl.changedInstance(onEarnClick) ? 8388608 : 4194304;
        }
        // When earnState is defaulted its slot is set to static (100663296 = bits 25 and 26) and
        // the body treats the state as null. Otherwise it is compared unless the caller gave a
        // verdict.
        int stateDefault = $default & 256;
        int stateBits = 100663296;
        if (stateDefault == 0) {
            if (($changed & 0x6000000) == 0) {
                stateBits = (($changed & 0x8000000) == 0 ? composerImpl.changed(earnState) : composerImpl.changedInstance(earnState))
                        ? 67108864 : 33554432;
                $dirty |= stateBits;
            }
        } else {
            $dirty |= stateBits;
        }
        // 0x2492493 keeps bit 0 and the low bit of all nine slots; 38347922 (0x2492492) means none
        // changed.
        if (composerImpl.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            if (stateDefault != 0) {
                state = null;
            }
            Object objP = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objP == composerEmpty) {
                // structuralEqualityPolicy makes a write of an equal point a no-op, so it does not
                // invalidate readers.
                objP = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP);
            }
            MutableState selectedPoint = (MutableState) objP;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierD = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierD);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.set(composerImpl, compositionContextM, setLocalMap);
            Integer numValueOf = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.set(composerImpl, numValueOf, setKeyHash);
            ComposeNodeUpdater.updateNode(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeUpdater.set(composerImpl, modifierF, setModifier);
            // Header row: full width with padding 24, plus further edge padding of 16 and 12.
            // Children are pushed to opposite ends by SpaceBetween and top-aligned.
            Modifier modifierM = PaddingModifiers.paddingEdgesWithDefaults(
                    PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 24.0F, 0.0F, 2),
                    0.0F, 16.0F, 0.0F, 12.0F, 5);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            MeasurePolicy layoutPolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, modifierM);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, layoutPolicyA, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, compositionContextM2, setLocalMap);
            StringConcat.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF2, setModifier);
            ComposableContent subtitleContent;
            // A null subtitle passes null content, so badgedHeader gets only the title content.
            // The two replace groups keep the composition shape stable when subtitle switches
            // between null and non-null.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(-822583343);
                subtitleContent = ComposableLambdaKt.rememberComposableLambda(-1107455441, true, new ComposeLambda13(subtitle, (byte) 17), composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-822485693);
                composerImpl.endReplaceGroup();
                subtitleContent = null;
            }
            HeaderWidgets.badgedHeader(null, BadgePosition.EndBottom, 0.0F, subtitleContent,
                    ComposableLambdaKt.rememberComposableLambda(946892877, true, new ComposeLambda13(title, (byte) 18), composerImpl, 54), composerImpl, 24624,
                    5);
            // earnState picks the trailing card. null shows nothing. EarnInfo shows its
            // apyFormatted text and a remembered click that wraps onEarnClick and the state.
            // EarnOffer shows its rewardText and calls onOfferClick. Any other subtype throws the
            // error from ComposerErrors.unexpectedState.
            if (state == null) {
                composerImpl.startReplaceGroup(-442143625);
                composerImpl.endReplaceGroup();
            } else if (state instanceof EarnInfo) {
                composerImpl.startReplaceGroup(-442160747);
                String earnText = StringResources.stringResourceFormatted(2131952045, new Object[]{((EarnInfo) state).apyFormatted},
                        composerImpl);
                // 0x1c00000 holds onEarnClick's slot (bits 22-24) and 0xe000000 the state's slot
                // (bits 25-27). The click object is rebuilt when either reports changed, and bit
                // 0x8000000 requests a reference check of the state.
                boolean earnClickChanged = ($dirty & 0x1c00000) == 8388608;
                boolean clickChanged = (($dirty & 0xe000000) == 67108864 || ($dirty & 0x8000000) != 0 && composerImpl.changedInstance(state))
                        | earnClickChanged;
                Object objP2 = composerImpl.rememberedValue();
                if (clickChanged || objP2 == composerEmpty) {
                    objP2 = new DispatchLambda8(onEarnClick, state, (byte) 19);
                    composerImpl.updateRememberedValue(objP2);
                }
                IconLabelCard(2131231133, earnText, (Function0) objP2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(state instanceof EarnOffer)) {
                    throw ComposerErrors.unexpectedState(composerImpl, -442162273, false);
                }
                composerImpl.startReplaceGroup(-442151064);
                // $dirty >> 12 & 0x380 moves onOfferClick's slot (bits 19-21) into IconLabelCard's
                // onClick slot (bits 7-9).
                IconLabelCard(2131231299, StringResources.stringResourceFormatted(2131952038,
                        new Object[]{((EarnOffer) state).rewardText}, composerImpl), onOfferClick, composerImpl, $dirty >> 12 & 0x380);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Reading the state in this body subscribes ChartSection's scope, so a new selection
            // recomposes this function and PriceChangeSummary receives the new point.
            ChartPoint value = (ChartPoint) selectedPoint.getValue();
            int shifted = $dirty >> 6;
            int periodBits = shifted & 0x380;
            // shifted & 0x3f0 carries points and period into PriceChangeSummary's chartData and
            // period slots. $dirty << 3 & 0x1c00 moves currencySymbol from bits 7-9 to its slot at
            // bits 10-12. Slot 0 stays 0, so the selection is always compared inside.
            PriceChangeSummary(value, chartPoints, period, currencySymbol, composerImpl, shifted & 0x3f0 | $dirty << 3 & 0x1c00);
            // The chart is set 4 below the summary through LocaleUtils.spacerThen and has a fixed
            // height of 240.
            Modifier chartModifier = SizeModifiers.height(LocaleUtils.spacerThen(companion, 4.0F, composerImpl, companion, 1.0F), 240.0F);
            boolean hourly = period == CardKind.hour;
            Object objP3 = composerImpl.rememberedValue();
            if (objP3 == composerEmpty) {
                // Remembered once with no keys, so it keeps the same selectedPoint state object
                // for the life of this composition.
                objP3 = new StateSetterFunction(selectedPoint, (byte) 10);
                composerImpl.updateRememberedValue(objP3);
            }
            // $dirty >> 3 & 0x70 puts currency in slot 1, and 0x30006 marks modifier and onSelect
            // static. periodBits fills slot 2, and points' slot already sits at bits 10-12.
            // hourly's slot is 0, so it is compared inside.
            TimeAxisChart(chartModifier, currencySymbol, period, chartPoints, hourly, (Function1) objP3, composerImpl,
                    $dirty >> 3 & 0x70 | 0x30006 | periodBits | $dirty & 0x1c00);
            // $dirty >> 9 & 0x3f0 moves period and onPeriodSelected (bits 13-18) into
            // PeriodSelector's slots 1 and 2.
            PeriodSelector(null, period, onPeriodSelected, composerImpl, $dirty >> 9 & 0x3f0);
            // Closes the outer column; the header row was closed by the earlier endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ChartSectionRestart(title, subtitle, currencySymbol, chartPoints, period, onPeriodSelected,
                    onOfferClick, onEarnClick, state, $changed, $default));
        }
    }

    /**
     * Circular toggle of size 32 showing a progress ring driven by a remembered Animatable2 that
     * starts at 0. A LaunchedEffect keyed on checked runs BalanceFetchTask with checked, the
     * animatable and a remembered Boolean state. Clicks go through ClickToggleLambda, which holds
     * onCheckedChange and that same Boolean state. The slots are checked (0), onCheckedChange (1)
     * and modifier (2), which differs from the argument order.
     */
    public static final void AnimatedSwitchRow(
            int $changed,
            Composer composer,
            Modifier modifier,
            Function0<Unit> onCheckedChange,
            boolean checked
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-708432040);
        // checked and onCheckedChange are compared on every call, and | 384 forces the modifier
        // slot (bits 7-9) to static.
        int $dirty = $changed | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changedInstance(onCheckedChange) ? 32 : 16) | 384;
        Modifier modifierOut;
        if (composerImpl.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Object objP = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objP == composerEmpty) {
                // Remembered without keys, so the same animatable survives recompositions and both
                // the effect and the ring observe one instance.
                objP = Animatables.animatable(0.0F);
                composerImpl.updateRememberedValue(objP);
            }
            Animatable2 animatable2 = (Animatable2) objP;
            Object objP2 = composerImpl.rememberedValue();
            if (objP2 == composerEmpty) {
                objP2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objP2);
            }
            MutableState mutableState = (MutableState) objP2;
            CompositionLocalRef themeKey = ThemeDefaults.defaultStyle;
            long trackColor = ((ThemeColors) composerImpl.consume(themeKey)).neutral.muted;
            long indicatorColor = ((AppColors) composerImpl.consume(themeKey)).accentColors.primary();
            Boolean effectKey = checked;
            // ($dirty & 14) == 4 holds when checked changed. The effect lambda is rebuilt then, so
            // it captures the new target value.
            boolean effectChanged = ($dirty & 14) == 4 | composerImpl.changedInstance(animatable2);
            Object objP3 = composerImpl.rememberedValue();
            if (effectChanged || objP3 == composerEmpty) {
                objP3 = new BalanceFetchTask(checked, animatable2, mutableState, null, (byte) 2);
                composerImpl.updateRememberedValue(objP3);
            }
            // LaunchedEffect cancels the running coroutine and starts the current lambda whenever
            // effectKey differs from the previous composition.
            EffectsKt.LaunchedEffect(effectKey, (Function2) objP3, composerImpl, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Box modifier in order: size 32, clipped to Shapes.CIRCLE, filled with the button
            // background, then made clickable below, so the click area is the circle.
            Modifier boxModifier = BackgroundModifiers.background(ShapeClip.clip(SizeModifiers.size(companion, 32.0F), Shapes.CIRCLE),
                    ((AppColors) composerImpl.consume(themeKey)).buttonColors.background(), RectangleShapeKt.getRectangleShape());
            boolean toggleChanged = ($dirty & 0x70) == 32;
            Object objP4 = composerImpl.rememberedValue();
            if (toggleChanged || objP4 == composerEmpty) {
                // The click object is rebuilt only when onCheckedChange's slot reads changed (32).
                // It always captures the same remembered Boolean state as the effect.
                objP4 = new ClickToggleLambda(onCheckedChange, mutableState, (byte) 3);
                composerImpl.updateRememberedValue(objP4);
            }
            Modifier clickModifier = ClickableModifiers.clickable(boxModifier, false, null, null, (Function0) objP4, 15);
            // The box centres its single child, the ring.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, clickModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.set(composerImpl, compositionContextM, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.updateNode(composerImpl);
            ComposeNodeUpdater.set(composerImpl, modifierF, ComposeUiNode.Companion.getSetModifier());
            Modifier ringModifier = SizeModifiers.size(companion, 32.0F);
            boolean progressChanged = composerImpl.changedInstance(animatable2);
            Object objP5 = composerImpl.rememberedValue();
            if (progressChanged || objP5 == composerEmpty) {
                // The ring reads its progress through this supplier instead of a plain float, so
                // the animatable's value is read when the ring asks for it.
                objP5 = new FloatValueSupplier(animatable2, (byte) 1);
                composerImpl.updateRememberedValue(objP5);
            }
            AnimationUtils.progressRing(trackColor, indicatorColor, ringModifier, (Function0) objP5, composerImpl, 384);
            composerImpl.endNode();
            modifierOut = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SwitchRestartLambda(checked, onCheckedChange, modifierOut, $changed, (byte) 0));
        }
    }

    /**
     * Reads byteCount bytes from the buffer, decodes them as text and consumes them. When the head
     * segment holds enough bytes it decodes in place and then skips. Otherwise it first copies the
     * bytes out with HeadersFactory.readByteArray. A zero count returns an empty string without
     * touching the buffer.
     */
    public static final String readUtf8(ByteSource2 $this$readUtf8, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        SegmentNode head = $this$readUtf8.head;
        if (head != null) {
            // Fast path: the bytes are contiguous in the head segment, so no intermediate array is
            // needed.
            if (head.readableBytes() >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                // Math.min with head.limit bounds the end index by the segment's filled region.
                // Example: pos 10, byteCount 5 and limit 100 decode indices 10 up to 15.
                String str = Field224Math.decodeModifiedUtf8(data, pos, Math.min(head.limit, (int) byteCount + pos));
                // Skipping after decoding advances the buffer only once the string has been built.
                $this$readUtf8.skip(byteCount);
                return str;
            }
            // Slow path for data spanning several segments: readByteArray gathers byteCount bytes
            // into one array, which is decoded whole.
            byte[] array = HeadersFactory.readByteArray($this$readUtf8, (int) byteCount);
            return Field224Math.decodeModifiedUtf8(array, 0, array.length);
        }
        // A buffer with no head segment and a nonzero count is handled by Logger10.throwState.
        Logger10.throwState("Unreacheable");
        return null;
    }

    /**
     * Scans a class's declared annotations for Kotlin metadata and builds a KotlinClassInfo from
     * it, or returns null. The metadata annotation and its alternative each get their own argument
     * visitor. Other annotations are matched through HeaderVisitor.kindsByClassId only while
     * skipOldMetadata is false and no kind is set yet. After the scan, the collected version
     * decides whether the data stays in data or moves to incompatibleData.
     */
    public static KotlinClassInfo readClassHeader(Class<?> klass) {
        HeaderVisitor visitor = new HeaderVisitor();
        visitor.metadataVersion = null;
        visitor.extraString = null;
        boolean strictDefault = false;
        visitor.extraInt = 0;
        visitor.data = null;
        visitor.strings = null;
        visitor.incompatibleData = null;
        visitor.headerKind = null;
        visitor.extraData = null;
        // The visitor accumulates across every annotation in this loop, so whichever annotations
        // are read fill the same fields.
        Annotation[] declaredAnnotations = klass.getDeclaredAnnotations();
        for (Annotation annotation : declaredAnnotations) {
            Class annotationType = Fqn.javaClass(Fqn.annotationClass(annotation));
            JavaClassId classId = ClassIdFactory.classId(annotationType);
            ClassPath fqName = classId.asFqName();
            AnnotationArgumentVisitor argumentVisitor;
            if (fqName.equals(JvmAnnotationNames.METADATA)) {
                argumentVisitor = new TaggedWrapper(visitor, (byte) 7);
            } else if (fqName.equals(JvmAnnotationNames.METADATA_ALTERNATIVE)) {
                argumentVisitor = new LedgerSolanaBridge(visitor);
            } else if (!HeaderVisitor.skipOldMetadata && visitor.headerKind == null) {
                HeaderKind kind = (HeaderKind) HeaderVisitor.kindsByClassId.get(classId);
                if (kind != null) {
                    visitor.headerKind = kind;
                    argumentVisitor = new ProjectivePoint(visitor);
                } else {
                    argumentVisitor = null;
                }
            } else {
                argumentVisitor = null;
            }
            if (argumentVisitor != null) {
                AnnotationReader.readArguments(argumentVisitor, annotation, annotationType);
            }
        }
        MetadataVersion currentVersion = MetadataVersion.CURRENT;
        ClassHeader classHeader;
        resolve: {
            // Both a kind and a version are required; without either, no header is built and the
            // method returns null.
            if (visitor.headerKind != null && visitor.metadataVersion != null) {
                int[] metadataVersionArray = visitor.metadataVersion;
                // Bit 8 of extraInt selects strict version semantics. For example, extraInt 8 or
                // 24 makes it strict, while 16 does not.
                boolean strictSemantics = (visitor.extraInt & 8) != 0 ? true : strictDefault;
                MetadataVersion version = new MetadataVersion(metadataVersionArray, strictSemantics);
                // An incompatible version still yields a header, but data is moved into
                // incompatibleData and data is set to null.
                if (!version.isCompatible(currentVersion)) {
                    visitor.incompatibleData = visitor.data;
                    visitor.data = null;
                } else {
                    HeaderKind kind = visitor.headerKind;
                    // These kinds are unusable without their data
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                            && visitor.data == null) {
                        // break resolve leaves classHeader null, skipping extraData validation and
                        // construction.
                        classHeader = null;
                        break resolve;
                    }
                }
                String[] extraData = visitor.extraData;
                if (extraData != null) {
                    // extraData is checked by ArrayChecks.validate before the header is built; a
                    // null extraData skips the check.
                    ArrayChecks.validate(extraData);
                }
                HeaderKind kind = visitor.headerKind;
                String[] data = visitor.data;
                String[] incompatibleData = visitor.incompatibleData;
                String[] strings = visitor.strings;
                String extraString = visitor.extraString;
                int extraInt = visitor.extraInt;
                classHeader = new ClassHeader(kind, version, data, incompatibleData, strings, extraString, extraInt);
            } else {
                classHeader = null;
            }
        }
        if (classHeader == null) {
            return null;
        }
        return new KotlinClassInfo(klass, classHeader);
    }

    /**
     * True when the first 16 floats form a 4x4 identity: 1 at indices 0, 5, 10 and 15 (every fifth
     * element) and 0 elsewhere, which reads the same in row-major or column-major order. The
     * comparison is exact, so 0.9999999f fails, while -0.0f passes because == treats it as equal
     * to 0.0f. Arrays shorter than 16 return false, and extra elements are ignored.
     */
    public static final boolean isIdentityMatrix(float[] $this$isIdentityMatrix) {
        return $this$isIdentityMatrix.length >= 16 && $this$isIdentityMatrix[0] == 1.0f && $this$isIdentityMatrix[1] == 0.0f && $this$isIdentityMatrix[2] == 0.0f && $this$isIdentityMatrix[3] == 0.0f && $this$isIdentityMatrix[4] == 0.0f && $this$isIdentityMatrix[5] == 1.0f && $this$isIdentityMatrix[6] == 0.0f && $this$isIdentityMatrix[7] == 0.0f && $this$isIdentityMatrix[8] == 0.0f && $this$isIdentityMatrix[9] == 0.0f && $this$isIdentityMatrix[10] == 1.0f && $this$isIdentityMatrix[11] == 0.0f && $this$isIdentityMatrix[12] == 0.0f && $this$isIdentityMatrix[13] == 0.0f && $this$isIdentityMatrix[14] == 0.0f && $this$isIdentityMatrix[15] == 1.0f;
    }

    /**
     * Requests Long.MAX_VALUE bytes so the source loads all it can into its buffer, then decodes
     * and consumes the whole buffer with readUtf8. The size is read after request, so it reflects
     * the filled buffer, and an empty buffer returns an empty string through readUtf8's zero case.
     */
    public static final String readAllAsString(BufferSource $this$readAllAsString) {
        $this$readAllAsString.request(Long.MAX_VALUE);
        return readUtf8($this$readAllAsString.getBuffer(), $this$readAllAsString.getBuffer().size);
    }

    /**
     * Always throws SerializationException with a message naming the base class's simple name. A
     * null serialName means no class discriminator was present and gives the short message.
     * Otherwise the message names the subclass three times and states what must be registered and
     * annotated.
     */
    public static final void throwMissingSerializer(String serialName, ClassRef baseClass) {
        String scopeDesc = "in the polymorphic scope of '" + baseClass.simpleName() + "'";
        String message;
        if (serialName == null) {
            message = ListHashing.joinWith('.', "Class discriminator was missing and no default serializers were registered ", scopeDesc);
        } else {
            StringBuilder builder = StringConcat.builderOf("Serializer for subclass '", serialName, "' is not found ", scopeDesc,
                    ".\nCheck if class with serial name '");
            StringBuilders.appendAll(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.simpleName()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }
}
