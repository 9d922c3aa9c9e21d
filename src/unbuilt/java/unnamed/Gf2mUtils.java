/*
 * Builds several Compose screen pieces (a loading placeholder row, a bottom sheet with an action,
 * a titled text column and a clickable label with an icon) and separately does polynomial
 * arithmetic over GF(2) on seven-word long arrays. The Compose methods cast the Composer to
 * ComposerImpl, so they must run inside a composition; each emits one layout node or a sheet and
 * registers a restart lambda carrying its own arguments. For the arithmetic, multiplyMod runs
 * multiplyLimbs, which splits both inputs with reduceLimbs and multiplies carry-lessly, then folds
 * the 14-word result with reduceWide. squareRepeated alternates squareLimbs and reduceWide through
 * a 13-word scratch buffer.
 */
package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

public abstract class Gf2mUtils
{
    /**
     * Composable lambda built once in the static initializer with a fixed key and the tracked flag
     * off, so every reader shares the same instance.
     */
    public static final ComposableLambda defaultStyle;

    /**
     * Shows two blank text lines of different widths in a padded, centred row, each wrapped in a
     * placeholder modifier driven by fraction.
     */
    public static final void drawPlaceholderLines(Modifier modifier, float fraction, Composer composer, int changedFlags) {
        Modifier usedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2051936081);
        // Compose packs three change bits per parameter starting at bit 1; OR-ing 6 marks the
        // modifier slot static, and fraction's slot (bits 4-6) gets 32 when it changed or 16 when
        // it is the same.
        int dirty = changedFlags | 6 | (composerImpl.changed(fraction) ? 32 : 16);
        // The body runs when the force bit (bit 0) is set or fraction is not known to be the same;
        // otherwise skipToGroupEnd reuses the previous output.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            usedModifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(usedModifier, 1.0f);
            Modifier paddingHorizontalVertical = ComposeAudioPlayer.paddingHorizontalVertical(fillMaxWidth, 16.0f, 12.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AlignmentCenter.ROW_ARRANGEMENT, UiStyleHelper.HORIZONTAL_CENTER, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontalVertical);
            ComposeUiNode.companion.getClass();
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused, and each setter below writes only values that differ.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
            // Keeps fraction's change bits (mask 112 = bits 4-6) and marks the first slot static
            // for the placeholder calls.
            int placeholderFlags = (dirty & 112) | 6;
            // Blank text lines covered by a placeholder while content is loading
            Float3.text("          ", PlaceholderModifier.placeholder(fraction, 0.0f, placeholderFlags, 126, 0L, 0L, composerImpl, usedModifier), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131068);
            TextStyle textStyle2 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label2;
            Float3.text("            ", PlaceholderModifier.placeholder(fraction, 0.0f, placeholderFlags, 126, 0L, 0L, composerImpl, usedModifier), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 6, 0, 131068);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A null scope means nothing in this group can be invalidated; otherwise the lambda
        // re-invokes this function with the same arguments on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda8(usedModifier, fraction, changedFlags, (byte) 0));
        }
    }

    /**
     * Opens a modal sheet titled by a string resource, whose content lambda receives onAction;
     * onDismiss is handed to the sheet.
     */
    public static final void drawActionButton(Modifier modifier, Function0 onDismiss, Function0 onAction, Composer composer, int changedFlags) {
        Modifier usedModifier;
        // getClass() on a null argument throws NullPointerException, so both callbacks must be
        // non-null.
        onDismiss.getClass();
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2059591705);
        // onDismiss fills slot 1 (32 or 16) and onAction slot 2 (256 or 128), compared by instance
        // identity through changedInstance.
        int dirty = changedFlags | 6 | (composerImpl.changedInstance(onDismiss) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String stringResource = UtilHelpers.stringResource(composerImpl, 2131951955);
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1793929792, true, new ScreenContentLambda10(onAction, (byte) 0), composerImpl, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // 196656 marks the second and sixth sheet arguments static; (dirty << 9) & 57344 moves
            // onDismiss's bits 4-6 to bits 13-15, the slot of the sheet's fifth argument; for
            // example 32 << 9 = 16384.
            ModalSheet.sheet(stringResource, modifierCompanion, null, null, onDismiss, rememberComposableLambda, composerImpl, 196656 | ((dirty << 9) & 57344), 12);
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSlotLambda(usedModifier, onDismiss, onAction, changedFlags, (byte) 9));
        }
    }

    /**
     * Lays out a full-width column with a title and, only when subtitle is non-null and not blank,
     * a 4-unit spacer and the subtitle; defaultFlags bits 1, 8, 16 and 32 select defaults for
     * modifier, titleStyle, subtitleStyle and subtitleColor.
     */
    public static final void drawTitledText(Modifier modifier, String title, CharSequence subtitle, TextStyle titleStyle, TextStyle subtitleStyle, long subtitleColor, Composer composer, int changedFlags, int defaultFlags) {
        int dirty;
        Modifier usedModifier;
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1297466483);
        // A defaulted modifier is marked static (6); otherwise its change bits are computed only
        // when the caller left the slot uncertain (bits 1-2 zero).
        int modifierDefault = defaultFlags & 1;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            usedModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
            usedModifier = modifier;
        } else {
            dirty = changedFlags;
            usedModifier = modifier;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            // Bit 512 picks identity comparison through changedInstance; without it, changed
            // compares by equality.
            dirty |= ((changedFlags & 512) == 0 ? composerImpl.changed(subtitle) : composerImpl.changedInstance(subtitle)) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= (defaultFlags & 8) == 0 ? composerImpl.changed(titleStyle) ? 2048 : 1024 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            dirty |= (defaultFlags & 16) == 0 ? composerImpl.changed(subtitleStyle) ? 16384 : 8192 : 8192;
        }
        int colorDefault = defaultFlags & 32;
        if (colorDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changed(subtitleColor) ? 131072 : 65536;
        }
        // 74899 covers the low two bits of all six slots plus the force bit; the body is skipped
        // only when every slot reports "same" and force is off.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Defaults are recomputed on first composition or when the runtime marks them invalid;
            // otherwise the stored values stand and the group is skipped.
            if ((changedFlags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    usedModifier = modifierCompanion;
                }
                if ((defaultFlags & 8) != 0) {
                    titleStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).h3;
                    // After a theme style replaces titleStyle, clearing bits 10-12 drops its stale
                    // change information; -57345 below does the same for subtitleStyle's bits
                    // 13-15.
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    subtitleStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
                    dirty &= -57345;
                }
                if (colorDefault != 0) {
                    subtitleColor = Color2.unspecified;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaultFlags & 16) != 0) {
                    dirty &= -57345;
                }
            }
            composerImpl.endDefaults();
            Modifier paddingHorizontalVerticalDefault = ComposeAudioPlayer.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(usedModifier, 1.0f), 16.0f, 0.0f, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(AlignmentCenter.COLUMN_ARRANGEMENT, UiStyleHelper.VERTICAL_CENTER, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddingHorizontalVerticalDefault);
            ComposeUiNode.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
            // Takes the third entry of TextAlign's value list; the subtitle calls use the same
            // index.
            TextAlign textDefaults = TextAlign.Companion.values().get(2);
            int shiftedDirty = dirty << 12;
            // (dirty >> 3) & 14 moves the title bits 4-6 into the text's first slot, and
            // shiftedDirty & 29360128 moves titleStyle bits 10-12 up to bits 22-24.
            Float3.text(title, null, titleColor, null, 0L, null, null, 0L, textDefaults, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, (dirty >> 3) & 14, shiftedDirty & 29360128, 130042);
            // A null or whitespace-only subtitle takes the else branch, so no spacer and no
            // subtitle text are emitted.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceableGroup(-489809739);
                NullableSerializer.spacer(composerImpl, SizeKt.height(modifierCompanion, 4.0f));
                composerImpl.startReplaceableGroup(-847081230);
                // 16 is the packed value of an unspecified color
                long color = subtitleColor != 16L ? subtitleColor : ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                composerImpl.endReplaceGroup();
                // AnnotatedString subtitles keep their spans through textField; any other
                // CharSequence is flattened with toString and shown as plain text.
                if (subtitle instanceof AnnotatedString) {
                    composerImpl.startReplaceableGroup(-489590786);
                    Float3.textField((AnnotatedString) subtitle, null, color, 0L, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, null, subtitleStyle, composerImpl, (dirty >> 6) & 14, shiftedDirty & 234881024, 261114);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceableGroup(-489374189);
                    // Here (dirty << 9) moves subtitleStyle bits 13-15 to bits 22-24, the text
                    // call's style slot.
                    Float3.text(subtitle.toString(), null, color, null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, (dirty << 9) & 29360128, 130042);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the slot table aligned when the subtitle
                // switches between blank and non-blank.
                composerImpl.startReplaceableGroup(-489154337);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Passes the resolved modifier and styles plus the original flags so a restart repeats
            // the same default decisions.
            scope.updateScope(new TitledTextLambda(usedModifier, title, subtitle, titleStyle, subtitleStyle, subtitleColor, changedFlags, defaultFlags));
        }
    }

    /**
     * Emits a clickable row holding a secondary-coloured label from a string resource, a 6-unit
     * spacer and an icon tinted with the primary icon colour; clicks call onClick.
     */
    public static final void drawIconButton(Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-961449101);
        // Only one parameter, so its change bits sit in bits 1-3 and mask 3 tests force plus the
        // "same" bit.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            // When nothing has been remembered yet (the sentinel), a value comes from
            // StringConcat.rememberScope; the cast shows it must be a MutableInteractionSource for
            // the clickable modifier.
            if (rememberedValue == SentinelHolder.unsetSentinel) {
                rememberedValue = StringConcat.rememberScope(composerImpl);
            }
            MutableInteractionSource insets2 = (MutableInteractionSource) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier withInteractionOrDefaults = ClickableModifiers.clickableWithSource(modifierCompanion, insets2, null, false, null, onClick, 28);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(AlignmentCenter.START_ARRANGEMENT, UiStyleHelper.HORIZONTAL_CENTER, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withInteractionOrDefaults);
            ComposeUiNode.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            String stringResource = UtilHelpers.stringResource(composerImpl, 2131952488);
            TextStyle label2 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label2;
            Float3.text(stringResource, null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label2, composerImpl, 0, 0, 131066);
            NullableSerializer.spacer(composerImpl, SizeKt.width(modifierCompanion, 6.0f));
            PageKt.image(StatusBarKt.defaultCompose(2131231297, composerImpl, 0), null, modifierCompanion, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), composerImpl, 440, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda10(onClick, changedFlags, (byte) 1));
        }
    }

    // Splits seven 64-bit words into seven 59-bit limbs
    public static void reduceLimbs(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        // Limb 0 is the low 59 bits of x0; each following limb starts 59 bits higher in the
        // concatenated words.
        z[0] = x0 & 576460752303423487L;
        // Limb 1 covers bits 59-117: x0 >>> 59 supplies its low 5 bits, and x1 << 5 supplies the
        // next 54.
        z[1] = ((x0 >>> 59) ^ (x1 << 5)) & 576460752303423487L;
        z[2] = ((x1 >>> 54) ^ (x2 << 10)) & 576460752303423487L;
        z[3] = ((x2 >>> 49) ^ (x3 << 15)) & 576460752303423487L;
        z[4] = ((x3 >>> 44) ^ (x4 << 20)) & 576460752303423487L;
        z[5] = ((x4 >>> 39) ^ (x5 << 25)) & 576460752303423487L;
        // The top limb is not masked, so it keeps everything from bit 354 up that x5 and x6 << 30
        // can hold.
        z[6] = (x5 >>> 34) ^ (x6 << 30);
    }

    /**
     * Returns true when the code point falls in any of the seven Character punctuation categories.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // These are the Character general-category constants for connector, dash, end,
        // final-quote, initial-quote, other and start punctuation.
        return (type == 23) || (type == 20) || (type == 22) || (type == 30) || (type == 29) || (type == 24) || (type == 21);
    }

    // Carry-less multiplication of two field elements into a 14-word product
    public static void multiplyLimbs(long[] x, long[] y, long[] zz) {
        // Adds the product into zz with XOR, so zz must be all zeros on entry; on return words
        // 0-12 hold the product packed in 64-bit words and word 13 is zero.
        long[] xLimbs = new long[7];
        long[] yLimbs = new long[7];
        reduceLimbs(x, xLimbs);
        reduceLimbs(y, yLimbs);
        for (int i = 0; i < 7; i++) {
            long yi = yLimbs[i];
            // Holds yi times each 3-bit value 0-7 without carries (XOR instead of add); table[0]
            // stays zero.
            long[] table = new long[8];
            table[1] = yi;
            table[2] = yi << 1;
            table[3] = table[2] ^ yi;
            table[4] = yi << 2;
            table[5] = table[4] ^ yi;
            table[6] = table[3] << 1;
            table[7] = table[6] ^ yi;
            for (int j = 0; j < 7; j++) {
                long xj = xLimbs[j];
                long high = 0;
                int bits = (int) xj;
                // Two 3-bit lookups handle the low 6 bits of xj; the loop then handles 6-bit
                // windows at shifts 54, 48, ..., 6, nine windows in total.
                long low = table[bits & 7] ^ (table[(bits >>> 3) & 7] << 3);
                int shift = 54;
                do {
                    int window = (int) (xj >>> shift);
                    long product = table[window & 7] ^ (table[(window >>> 3) & 7] << 3);
                    low ^= product << shift;
                    // Java masks shift counts to six bits, so -shift acts as 64 - shift: at shift
                    // 54 the product is shifted right by 10, catching the bits that << 54 pushed
                    // past bit 63.
                    high ^= product >>> (-shift);
                    shift -= 6;
                } while (shift > 0);
                // Limb products are accumulated on a 59-bit stride: the low 59 bits go to entry i
                // + j, and the rest goes to the next entry.
                int pos = i + j;
                zz[pos] = zz[pos] ^ (low & 576460752303423487L);
                int next = pos + 1;
                // high holds bits from 64 upward, which sit 5 bits above the start of entry pos +
                // 1, hence high << 5.
                zz[next] = zz[next] ^ ((low >>> 59) ^ (high << 5));
            }
        }
        // Repacks the 14 entries from a 59-bit stride into contiguous 64-bit words, entry k
        // starting at bit 59k.
        long z0 = zz[0];
        long z1 = zz[1];
        long z2 = zz[2];
        long z3 = zz[3];
        long z4 = zz[4];
        long z5 = zz[5];
        long z6 = zz[6];
        long z7 = zz[7];
        long z8 = zz[8];
        long z9 = zz[9];
        long z10 = zz[10];
        long z11 = zz[11];
        long z12 = zz[12];
        long z13 = zz[13];
        zz[0] = z0 ^ (z1 << 59);
        // Word 1 starts at bit 64, which is 5 bits into entry 1 (bit 59), and entry 2 begins at
        // bit 118 = 64 + 54.
        zz[1] = (z1 >>> 5) ^ (z2 << 54);
        zz[2] = (z2 >>> 10) ^ (z3 << 49);
        zz[3] = (z3 >>> 15) ^ (z4 << 44);
        zz[4] = (z4 >>> 20) ^ (z5 << 39);
        zz[5] = (z5 >>> 25) ^ (z6 << 34);
        zz[6] = (z6 >>> 30) ^ (z7 << 29);
        zz[7] = (z7 >>> 35) ^ (z8 << 24);
        zz[8] = (z8 >>> 40) ^ (z9 << 19);
        zz[9] = (z9 >>> 45) ^ (z10 << 14);
        zz[10] = (z10 >>> 50) ^ (z11 << 9);
        // Entry 13 starts at bit 767 = 11 * 64 + 63, so its lowest bit lands at the top of word 11
        // and the rest goes to word 12.
        zz[11] = ((z11 >>> 55) ^ (z12 << 4)) ^ (z13 << 63);
        zz[12] = ((z12 >>> 60) ^ (z13 >>> 1));
        // Everything has been moved into words 0-12, so word 13 is cleared.
        zz[13] = 0;
    }

    public static void multiplyMod(long[] x, long[] y, long[] z) {
        // A fresh zeroed buffer meets multiplyLimbs' requirement that the output start at zero.
        long[] product = new long[14];
        multiplyLimbs(x, y, product);
        reduceWide(product, z);
    }

    // Reduces a double-length product modulo the field polynomial into seven words
    public static void reduceWide(long[] xx, long[] z) {
        // Reads only xx[0..12], all before any write to z; a fourteenth word, if present, is
        // ignored.
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long x12 = xx[12];
        // Word 12 is folded first into words 7 and 6 (t7, t6), so t7 can then be folded like
        // x8-x11 into the low words.
        long t7 = x7 ^ (x12 >>> 2);
        long x11 = xx[11];
        long t6 = x6 ^ (((x12 >>> 25) ^ (x12 << 62)) ^ (x11 >>> 2));
        long x10 = xx[10];
        long x9 = xx[9];
        long x8 = xx[8];
        // The bits of t6 at position 25 and above are folded back into words 0 and 1 (shifted by
        // 23), leaving z[6] below bit 25.
        long carry = t6 >>> 25;
        z[0] = (x0 ^ (t7 << 39)) ^ carry;
        z[1] = (carry << 23) ^ ((((t7 >>> 25) ^ (t7 << 62)) ^ x1) ^ (x8 << 39));
        z[2] = (x2 ^ (((x8 >>> 25) ^ (x8 << 62)) ^ (x9 << 39))) ^ (t7 >>> 2);
        z[3] = (x3 ^ (((x9 >>> 25) ^ (x9 << 62)) ^ (x10 << 39))) ^ (x8 >>> 2);
        z[4] = (x4 ^ (((x10 >>> 25) ^ (x10 << 62)) ^ (x11 << 39))) ^ (x9 >>> 2);
        z[5] = (x5 ^ (((x11 >>> 25) ^ (x11 << 62)) ^ (x12 << 39))) ^ (x10 >>> 2);
        z[6] = t6 & 33554431;
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * Fills the 13-word square buffer: word i goes to position 2i through
     * PriceRanges.spreadBitsInto, and the top word's low 32 bits go into zz[12].
     */
    public static void squareLimbs(long[] x, long[] zz) {
        for (int i = 0; i < 6; i++) {
            PriceRanges.spreadBitsInto(i << 1, x[i], zz);
        }
        // The cast keeps only the low 32 bits, which holds every bit of a top word produced by
        // reduceWide, since that word stays below bit 25.
        zz[12] = PriceRanges.compactBits32((int) x[6]);
    }

    /**
     * Squares x count times, leaving the result in z; a count of 0 or 1 still squares once, and
     * count 3 squares three times.
     */
    public static void squareRepeated(int count, long[] x, long[] z) {
        // Scratch buffer reused by every round; squareLimbs overwrites all 13 words, so no
        // clearing is needed.
        long[] squared = new long[13];
        squareLimbs(x, squared);
        reduceWide(squared, z);
        // From the second round on, z is both input and output, which works because the square
        // goes into the separate buffer first.
        while (true) {
            count--;
            if (count <= 0) {
                return;
            }
            squareLimbs(z, squared);
            reduceWide(squared, z);
        }
    }

    static {
        // Runs once when the class loads and creates the shared lambda stored in defaultStyle.
        ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda((byte) 9);
        defaultStyle = ComposableLambdaKt.composableLambdaInstance(665898051, false, composableScreenLambda);
    }
}
