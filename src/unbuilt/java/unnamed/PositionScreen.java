/*
 * Compose UI for one trading position. positionSheet remembers the sheet state, a coroutine scope,
 * a capture-layer holder and a busy flag, then opens a sheet whose body lambda receives all of
 * them along with the position and callbacks. positionContent draws a top bar and a scrolling
 * column whose body gets the position, layer, loading flag and share callback. positionCard draws
 * the card itself: an icon, name, leverage and side badges, a profit figure colored by outcome, a
 * stats row built from infoRow, and a footer of two glyphs, with its drawing optionally recorded
 * into a layer. Each function follows the same pattern: it opens a restart group, folds
 * per-parameter change bits into a dirty mask, skips when the mask says nothing changed, and
 * registers a restart lambda that replays the call with the caller's original changed value.
 */
package unnamed;

import android.content.Context;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PositionScreen {
    /**
     * Set to 0 in the static block; read nowhere in the code shown.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
        new TradePosition("Bitcoin", "BTC", null, Pricing.LONG, 40, new BigDecimal("128.97"), true, new BigDecimal("66541"),
                new BigDecimal("120541"), 0L, null);
    }

    /**
     * Only position and onAction feed the dirty mask. onDismiss is passed through to the sheet
     * state and the restart lambda without its own bits.
     */
    public static final void positionSheet(TradePosition position, Function1 onAction, Function0 onDismiss, Composer rawComposer, int changed) {
        Composer composer = (Composer) rawComposer;
        composer.startRestartGroup(1648820803);
        // Bits 1-2 record position: 4 if it changed since the last composition, 2 if it did not.
        int dirty = changed | (composer.changed(position) ? 4 : 2);
        // Bits 4-5 are computed only when the caller has not already set them: 32 if the onAction
        // instance changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        // The 0x93 mask keeps the force bit, the low position bit, the low onAction bit and bit
        // 0x80. The body is skipped only when the masked value is 146 (0x92). For example, if
        // changed is 0 and neither argument changed, dirty is 18, 18 & 0x93 is 18, not 146, and
        // the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SheetHandle sheet = Sheets.rememberSheetState(onDismiss, composer, 6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created once, with EmptyCoroutineContext, and then reused
            // from its slot on every recomposition.
            Object cachedScope = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (cachedScope == empty) {
                cachedScope = Scopes.createScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            int layerMode = LayerDefaults.MODE;
            GraphicsProvider provider = (GraphicsProvider) composer.consume(GraphicsLocals.PROVIDER);
            // The LayerHolder is built once from the current graphics provider; later compositions
            // reuse it even if the provider changes.
            Object cachedHolder = composer.rememberedValue();
            if (cachedHolder == empty) {
                cachedHolder = new LayerHolder(provider);
                composer.updateRememberedValue(cachedHolder);
            }
            // The layer is read from the remembered holder on each composition, so the sheet body
            // and the card share one layer instance.
            CaptureLayer layer = ((LayerHolder) cachedHolder).layer;
            String shareText = Strings.string(composer, 2131953398);
            Object cachedFlag = composer.rememberedValue();
            if (cachedFlag == empty) {
                // The busy flag starts false and uses structural equality, so writing the same
                // value again does not trigger recomposition.
                cachedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedFlag);
            }
            MutableFlag busy = (MutableFlag) cachedFlag;
            // The sheet body lambda is remembered under key 1336395001 and captures the position,
            // layer, scope, context, share text, onAction, sheet state and busy flag.
            SheetHosts.sheet(sheet, null, false,
                    ComposableLambdaKt.rememberComposableLambda(1336395001, true, new SheetBodyLambda(position, layer, scope, context, shareText, onAction, sheet, busy, (byte) 6), composer, 54), composer, 3080);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this composition can trigger a
        // restart, and then no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(position, onAction, onDismiss, changed, (byte) 7));
        }
    }

    /**
     * The dirty pairs are: position at 0x6, layer at 0x30, loading at 0x180, onShare at 0xc00 and
     * onClose at 0x6000. Each pair is filled only when the caller left it at zero.
     */
    public static final void positionContent(TradePosition position, CaptureLayer layer, boolean loading, Function0 onShare, Function0 onClose, Composer rawComposer, int changed) {
        Composer composer = (Composer) rawComposer;
        composer.startRestartGroup(-1479078954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When the caller sets bit 0x40, layer is compared by instance; otherwise it is
            // compared with changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(layer) : composer.changedInstance(layer)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShare) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        // The skip value 9362 is 0x2492, the "unchanged" bit from each of the five pairs with the
        // force bit clear. For example, if none of the five inputs changed, dirty & 0x2493 is 9362
        // and the body is skipped unless the composer forces it.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty << 6 & 0x380000 moves onClose's bits from 0xe000 up to 0x380000, which is the
            // slot topBar reads for the parameter that receives onClose.
            JsonItemsKt.topBar(Strings.string(composer, 2131953182), null, null, null, null, 2131231108, onClose, null, 0.0F, null, 0L, 0L, 0L,
                    null, composer, dirty << 6 & 0x380000, 0, 16286);
            // The scroll column body is a remembered composable lambda keyed -196113164, so its
            // contents recompose on their own when the captured values change.
            Columns.scrollColumn(null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-196113164, true, new ColumnBodyLambda(position, layer, loading, onShare), composer, 54), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentRestartLambda(position, layer, loading, onShare, onClose, changed));
        }
    }

    public static final void positionCard(TradePosition position, CaptureLayer layer, Composer rawComposer, int changed) {
        Composer composer = (Composer) rawComposer;
        composer.startRestartGroup(1368991416);
        // Unlike positionContent, both pairs here are always recomputed, whatever the caller's
        // changed bits say.
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changedInstance(layer) ? 32 : 16);
        // The body is skipped only when position is unchanged (2), layer is unchanged (16) and the
        // force bit is clear, which gives 18 under the 0x13 mask.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean profitable = position.profitable;
            BigDecimal closePrice = position.closePrice;
            long openedAt = position.openedAt;
            long accentColor;
            // The profit text and the glow both use the positive status color for a profitable
            // position and the negative one otherwise.
            if (profitable) {
                composer.startReplaceGroup(-1386039364);
                accentColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).statusColors.positive();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1385987842);
                accentColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).statusColors.negative();
                composer.endReplaceGroup();
            }
            // The glow painter is rebuilt only when the accent color changes, for example when a
            // position switches between profit and loss.
            boolean colorChanged = composer.changed(accentColor);
            Object cachedGlow = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (colorChanged || cachedGlow == empty) {
                cachedGlow = new GlowPainter(accentColor);
                composer.updateRememberedValue(cachedGlow);
            }
            GlowPainter glow = (GlowPainter) cachedGlow;
            // The cached date string depends only on openedAt, so a change of default locale does
            // not refresh it until openedAt changes.
            boolean timeChanged = composer.changed(openedAt);
            Object cachedDate = composer.rememberedValue();
            if (timeChanged || cachedDate == empty) {
                // openedAt is read as epoch milliseconds and formatted as day, short month, then
                // 24-hour time, giving text such as "5 Mar, 14:07".
                cachedDate = new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).format(new Date(openedAt));
                composer.updateRememberedValue(cachedDate);
            }
            String openedText = (String) cachedDate;
            // The LONG side picks one string resource and every other side picks a second one.
            String sideText = Strings.string(composer, position.side == Pricing.LONG ? 2131953017 : 2131953183);
            Modifier base = Modifier.Companion;
            // The card is full width and clipped to the theme's large shape before any drawing
            // modifiers are added.
            Modifier clipped = Clips.clip(Sizes.fillMaxWidth(base, 1.0F), Themes.shapes(composer).large);
            Modifier layerModifier;
            // With no layer, the card is drawn normally and nothing is recorded.
            if (layer != null) {
                composer.startReplaceGroup(-1384916947);
                // The callback is rebuilt when the dirty bits for layer read 32 (changed) or when
                // changedInstance reports a new instance. Otherwise the slot's callback is reused.
                int layerChanged = (dirty & 0x70) != 32 && !composer.changedInstance(layer) ? 0 : 1;
                Object cachedCallback = composer.rememberedValue();
                if (layerChanged != 0 || cachedCallback == empty) {
                    cachedCallback = new LayerCallbackLambda(layer, (byte) 17);
                    composer.updateRememberedValue(cachedCallback);
                }
                // The recording modifier is appended after the clip, so what it records has the
                // clipped bounds.
                layerModifier = DrawLayers.recordInto(base, (Function1) cachedCallback);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1384697126);
                composer.endReplaceGroup();
                layerModifier = base;
            }
            // The modifier chain runs clip, then layer recording, then a rectangular background in
            // the primary background color, then the glow painter.
            Modifier cardModifier = DrawModifiers.drawWith(DrawModifiers.background(clipped.then(layerModifier), ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), RectShapes.RECTANGLE), glow);
            // The box aligns its children to the top start; its only child is the padded content
            // column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutDefaults.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedHash, setKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The content column is padded 24 on all sides and stacks its children from the top,
            // aligned to the start.
            Modifier columnPadding = Paddings.all(base, 24.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            KeyHashUpdater.update(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, columnModifier, setModifier);
            // The token icon is 56 in size and is looked up by symbol and icon URL.
            TokenIcons.tokenIcon(position.symbol, position.iconUrl, null, 56.0F, composer, 3072, 4);
            Spacers.spacer(composer, Sizes.height(base, 12.0F));
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            HorizontalSpacing start = Spacings.START;
            // The header row centers the name and badges vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocals, setLocals);
            KeyHashUpdater.update(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, headerModifier, setModifier);
            String name = position.name;
            TextLook titleStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).h3;
            Texts.text(name, null, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131066);
            Number leverage = position.leverage;
            // The leverage badge and the 8-wide spacer before it appear only when leverage is
            // non-null.
            if (leverage == null) {
                composer.startReplaceGroup(-1478947544);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1478947543);
                Object[] formatArgs = new Object[1];
                // Number.intValue drops any fraction, so a Double leverage of 2.5 is shown as 2.
                int leverageValue = leverage.intValue();
                Spacers.spacer(composer, Sizes.width(base, 8.0F));
                formatArgs[0] = leverageValue;
                CompositionKey colorsKey;
                Badges.badge(Strings.format(2131952984, formatArgs, composer), null, new BadgeColors(((AppColors) composer.consume(colorsKey = ThemeDefaults.defaultStyle)).textColors.secondary(), ((AppColors) composer.consume(colorsKey)).backgroundColors.tint()), composer,
                        0, 2);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, Sizes.width(base, 6.0F));
            CompositionKey colorsKey;
            // The side badge always appears, with its string resource capitalized.
            Badges.badge(TextCasing.capitalize(sideText), null, new BadgeColors(((AppColors) composer.consume(colorsKey = ThemeDefaults.defaultStyle)).textColors.secondary(), ((AppColors) composer.consume(colorsKey)).backgroundColors.tint()), composer, 0, 2);
            // There are five startNode calls in this method but only three endNode calls at the
            // end, so endAndSpace must close the header row here. It then adds the 14 gap before
            // the profit text.
            LayoutSteps.endAndSpace(composer, true, base, 14.0F, composer);
            BigDecimal profit = position.profit;
            String dash = "\u2014";
            // The profit is shown signed in the accent color, or as a dash when it is null. It
            // uses the h1 style with font size 46sp and line height 40sp.
            Texts.text(profit != null ? Formats.formatSigned(profit) : "\u2014", null, accentColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextLook.copyWith(((TypographyStyles) composer.consume(AppTheme.localTypography)).h1, 0L, TextUnits.sp(46), null, null, 0L, TextUnits.sp(40), null, new LineHeightRule(0, LineTrim.BOTH, 0), 0,
                    15597565), composer, 0, 0, 131066);
            Spacers.spacer(composer, Sizes.height(base, 28.0F));
            // The stats row spaces its info rows 24 apart.
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(24.0F), Alignment.Companion.getTop(), composer, 6);
            int statsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, statsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, statsLocals, setLocals);
            KeyHashUpdater.update(statsHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, statsModifier, setModifier);
            String entryLabel = Strings.string(composer, 2131953180);
            BigDecimal entryPrice = position.entryPrice;
            // The entry price is formatted as USD currency, or shown as a dash when it is absent.
            infoRow(entryLabel, entryPrice != null ? Formats.format(Formats.currency("USD", entryPrice)) : "\u2014", composer, 0);
            // A closed position, one with a non-null closePrice, shows its close price. An open
            // position shows its mark price, or a dash when that is absent.
            if (closePrice != null) {
                composer.startReplaceGroup(-717836786);
                infoRow(Strings.string(composer, 2131953177), Formats.format(Formats.currency("USD", closePrice)), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-717588631);
                String markLabel = Strings.string(composer, 2131953178);
                BigDecimal markPrice = position.markPrice;
                infoRow(markLabel, markPrice != null ? Formats.format(Formats.currency("USD", markPrice)) : dash, composer, 0);
                composer.endReplaceGroup();
            }
            String openedLabel = Strings.string(composer, 2131953179);
            infoRow(openedLabel, openedText, composer, 0);
            // This second endAndSpace closes the stats row and leaves the 64 gap before the
            // footer.
            LayoutSteps.endAndSpace(composer, true, base, 64.0F, composer);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, footerLocals, setLocals);
            KeyHashUpdater.update(footerHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, footerModifier, setModifier);
            // The footer shows a 19.4 square glyph and a 73 by 21 glyph, both tinted with the
            // primary text color.
            Glyphs.glyph(Painters.resource(2131231189, composer, 0), null, Sizes.size(base, 19.4F), ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), composer, 440, 0);
            Spacers.spacer(composer, Sizes.width(base, 6.0F));
            Glyphs.glyph(Painters.resource(2131231190, composer, 0), null, Sizes.dimensions(base, 73.0F, 21.0F), ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), composer, 440, 0);
            // These three endNode calls close the footer row, the content column and the outer
            // box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda replays the call with the caller's original changed value, not the
        // computed dirty mask.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TripleRestartLambda(position, layer, changed, (byte) 17));
        }
    }

    /**
     * Stacks a label over a value: the label uses the label style and secondary color, and the
     * value uses the value style and primary color.
     */
    public static final void infoRow(String label, String value, Composer rawComposer, int changed) {
        Composer composer = (Composer) rawComposer;
        composer.startRestartGroup(-784944796);
        // Both pairs are always recomputed: label at bits 1-2 and value at bits 4-5.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        // The body is skipped when both strings are unchanged and the force bit is clear, giving
        // 18 under the 0x13 mask.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, LayoutDefaults.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, LayoutDefaults.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, LayoutDefaults.SET_KEY_HASH);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, columnModifier, LayoutDefaults.SET_MODIFIER);
            CompositionKey typographyKey = LocalTypographyKey.CURRENT;
            TextLook labelStyle = ((TypeScale) composer.consume(typographyKey)).label;
            CompositionKey colorsKey = ThemeDefaults.defaultStyle;
            // dirty & 0xe passes the label's change bits into the first-parameter slot of
            // Texts.text.
            Texts.text(label, null, ((AppColors) composer.consume(colorsKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty & 0xe, 0, 131066);
            TextLook valueStyle = ((TypeScale) composer.consume(typographyKey)).value;
            // dirty >> 3 & 0xe shifts the value's bits down from 0x70 to the same first-parameter
            // slot. For example, 16 (unchanged) becomes 2.
            Texts.text(value, null, ((AppColors) composer.consume(colorsKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PairRestartLambda(label, value, changed, (byte) 13));
        }
    }
}
