/*
 * Two unrelated groups of static helpers. Four composables share one pattern: start a restart
 * group, fold the caller's changed bits into dirty bits, run or skip the body, then register a
 * lambda that recomposes later; DrawPlaceholder and DrawStatusRow render content with a modifier
 * built from a controller or handler, DrawDetailCard lays out a clickable CoinInfo card, and
 * DrawItemList passes a remembered ListPagingAction to iwo.b. The rest works on four-word int[]
 * values, lowest word first: add, multiply and square reduce through reduceWide, reduceCarry and
 * incrementFieldElement, subtract applies its own inverse step, and escapeBytes renders hp2 bytes
 * as an escaped string.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ComposeAndFieldUtils {
    public static final int FLAG_D = 9;
    public static final int FLAG_E = 10;
    public static final int FLAG_F = 12;
    /**
     * addFieldElements and reduceCarry compare z against this table with b1o.f when the top word
     * is near its maximum; a true result triggers one incrementFieldElement.
     */
    public static final int[] SHIFTS_A = new int[]{-1, -1, -1, -3};
    public static final int[] SHIFTS_B = new int[]{1, 0, 0, 4, -2, -1, 3, -4};
    public static final int[] SHIFTS_C = new int[]{-1, -1, -1, -5, 1, 0, -4, 3};

    public static final void DrawPlaceholder(SubscriptionController controller, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-614342087);
        // 4 means controller changed and 2 unchanged, ORed over the caller's bits; shouldExecute
        // gets false only when dirty & 19 equals 18 (bits 2 and 16 set, bit 1 clear), so content's
        // state comes solely from changed.
        int dirty = (composerImpl.changedInstance(controller) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startReplaceGroup(-1009319487);
            CreationOwner.render(AssetComposables.buildModifier(eyo.g(new SuspendBlock(controller, null, (byte) 5)), controller.state, new FetchFeesOrCachedBlock(controller, null, (byte) 12), null, new StateUpdateLambda(controller, (byte) 3)), content, composerImpl, 48);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures changed rather than dirty, so a restart recomputes the bits from
            // scratch.
            scope.updateScope(new DrawPlaceholderLambda(controller, content, changed, (byte) 0));
        }
    }

    public static final void DrawStatusRow(TransactionRequestHandler handler, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1533506138);
        // Bits already supplied by the caller (mask 6 for handler, 48 for content) are kept;
        // otherwise changedInstance sets 4 or 32 for a change and 2 or 16 for none.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(handler) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startReplaceGroup(-885604480);
            // A disabled handler renders content with bare Modifier.Companion, so none of the handler's
            // callbacks are attached; dirty & 112 forwards content's bits.
            CreationOwner.render(!handler.isEnabled() ? Modifier.Companion : AssetComposables.buildModifier(eyo.g(new ClipboardPasteLambda(handler, null, (byte) 0)), handler.state, new PendingFlushContinuation(handler, null), new StatusLambda(handler, null, (byte) 0), new StatusIconLambda(handler, (byte) 2)), content, composerImpl, dirty & 112);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDispatchLambda(handler, content, changed, (byte) 0));
        }
    }

    public static final void DrawDetailCard(CoinInfo coin, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-53612162);
        // Unlike the two composables above, both argument bits are always recomputed: coin by
        // equality through changed, onClick by instance identity.
        int dirty = changed | (composerImpl.changed(coin) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The card chain is a 100 width clipped with gji.c, the card background colour from
            // ThemeDefaults.defaultStyle on a rectangle, clickable with onClick, then padding,
            // each wrapping the previous result.
            Modifier clipped = ClipKt.clip(SizeModifiers.width(modifierCompanion, 100.0f), gji.c);
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            Modifier cardModifier = PaddingModifiers.padding(ClickableModifiers.clickable(BackgroundModifiers.background(clipped, ((AppColors) composerImpl.consume(themeKey)).backgroundColors.card(), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15), 8.0f, 16.0f, 8.0f, 14.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
            // Column node setup: key hash, locals and the materialized modifier are read first; a
            // node is created only while inserting, otherwise the existing one is reused, and then
            // measure policy, locals, hash and modifier are written to it.
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(hash), setHash);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            String name = coin.name;
            int assetCount = coin.assetCount;
            PerpsMarketComposablesKt.LabeledValue(name, coin.icon, null, 44.0f, composerImpl, 3072, 4);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composerImpl, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            ComposeOutlines.setCompositeHash(rowHash, composerImpl, setHash, composerImpl);
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            String rowName = coin.name;
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle nameStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body3;
            long nameColor = ((AppColors) composerImpl.consume(themeKey)).textColors.primary();
            // The weight 1 element lets the name take the row space left beside the optional asset
            // label.
            TextComponent.text(rowName, new LayoutWeightElement(1.0f, false), nameColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composerImpl, 0, 24960, 110584);
            // Both branches open and close a group with their own key, so toggling assetCount
            // between 0 and a positive count swaps a whole group instead of shifting later slots.
            if (assetCount > 0) {
                composerImpl.startReplaceGroup(-983196967);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4.0f), composerImpl, 0);
                WalletUtils4.UppercaseText(StringResources_androidKt.stringResource(com.laminar.R.string.defi_assets__n_assets, new Object[]{assetCount}, composerImpl, 0), null, null, composerImpl, 0, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-983026870);
                composerImpl.endReplaceGroup();
            }
            ComposeErrors.finishRow(composerImpl, true, modifierCompanion, 1.0f, composerImpl);
            BigDecimal value = coin.value;
            // A null value shows a dash, and signColor still receives the null.
            String valueText = value != null ? DecimalFormats.format(value) : "—";
            TextStyle valueStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body3;
            TextComponent.text(valueText, null, PerpsMarketComposablesKt.signColor(value, composerImpl), null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, valueStyle, composerImpl, 0, 24576, 114682);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda5(coin, onClick, changed, (byte) 1));
        }
    }

    public static final void DrawItemList(List list, Function2 function2, Modifier modifier, Composer composer, int changed) {
        // getClass() on a null list or function2 throws NullPointerException before any group
        // starts.
        list.getClass();
        function2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-631439918);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed selects changedInstance (identity) over changed (equality) for
            // list.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // ORing 384 fills the modifier slot; under mask 147 only its 128 bit counts and that bit
        // is part of 146, so the modifier never makes the body run.
        int flags = ((changed & 48) == 0 ? dirty | (composerImpl.changedInstance(function2) ? 32 : 16) : dirty) | 384;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            PaddingValues contentPadding = PaddingModifiers.symmetricPaddingValues(16.0f, 0.0f, 2);
            Arrangement.HorizontalOrVertical arrangement = PaddingModifiers.spacedBy(8.0f);
            // invalid is 1 when list is flagged changed (bits 14 equal 4), when bit 8 is set and
            // changedInstance(list) reports a change, or when function2 is flagged changed (bits
            // 112 equal 32); for example flags 4 | 16 rebuild for list alone.
            int invalid = (((flags & 14) == 4 || ((flags & 8) != 0 && composerImpl.changedInstance(list))) ? 1 : 0) | ((flags & 112) == 32 ? 1 : 0);
            Object factory = composerImpl.rememberedValue();
            // The factory is rebuilt on invalidation or on the first pass (empty slot) and stored,
            // so unchanged inputs reuse the same Function1 instance.
            if (invalid != 0 || factory == Composer.Companion.getEmpty()) {
                factory = new ListPagingAction(list, function2, (byte) 1);
                composerImpl.updateRememberedValue(factory);
            }
            iwo.b(fillModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) factory, composerImpl, 24960, 490);
            // The run branch always renders with Modifier.Companion and passes it to the restart lambda; the
            // modifier argument is used only when the body is skipped.
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListLambda(list, function2, usedModifier, changed, (byte) 27));
        }
    }

    /**
     * Adds word by word, lowest first, with carry; each word of x and y is read before that word
     * of z is written, so z may be x or y.
     */
    public static void addFieldElements(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (sum2 >>> 32);
        int top = (int) sum3;
        z[3] = top;
        // Reduce when the sum carried out of the top word or reached the modulus.
        if (((int) (sum3 >>> 32)) == 0) {
            // top >>> 1 below 2147483646 means top is under 0xFFFFFFFC unsigned, and the method
            // returns without the b1o.f comparison or any increment.
            if ((top >>> 1) < 2147483646) {
                return;
            }
            if (!b1o.f(z, SHIFTS_A)) {
                return;
            }
        }
        // Reached on a carry out of word 3, or when b1o.f accepts z.
        incrementFieldElement(z);
    }

    /**
     * Adds 1 to word 0, ripples a carry through words 1 and 2, then adds 2 plus that carry to word
     * 3, dropping any carry out: in total 2^97 + 1 modulo 2^128. Example: {0xFFFFFFFF, 0, 0, 0}
     * becomes {0, 1, 0, 2}.
     */
    public static void incrementFieldElement(int[] z) {
        long sum0 = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) sum0;
        long carry = sum0 >> 32;
        if (carry != 0L) {
            long sum1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int) sum1;
            long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
            z[2] = (int) sum2;
            carry = sum2 >> 32;
        }
        z[3] = (int) ((0xffffffffL & z[3]) + 2L + carry);
    }

    public static String escapeBytes(hp2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.a(i);
            // Double quote (34), apostrophe (39) and backslash (92) get a backslash prefix; every
            // other byte goes to the switch.
            if (value == 34) {
                sb.append("\\\"");
            } else if (value == 39) {
                sb.append("\\'");
            } else if (value != 92) {
                // Codes 7 to 13 match a case before default, so they get letter escapes instead of
                // octal.
                switch (value) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Bytes are signed, so 0x80 arrives as -128 and lands here; masking the
                        // shifts with 3 and 7 keeps only the low eight bits, giving \200.
                        if (value < 32 || value > 126) {
                            // Non-printable bytes become a three-digit octal escape.
                            sb.append('\\');
                            sb.append((char) (48 + ((value >>> 6) & 3)));
                            sb.append((char) (48 + ((value >>> 3) & 7)));
                            sb.append((char) (48 + (value & 7)));
                            break;
                        }
                        sb.append((char) value);
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * b1o.j writes an eight-word intermediate from x and y into wide, which reduceWide folds back
     * to four words in z.
     */
    public static void multiplyFieldElements(int[] x, int[] y, int[] z) {
        int[] wide = new int[8];
        b1o.j(x, y, wide);
        reduceWide(wide, z);
    }

    /**
     * All eight words are read before z is written, and the sums below stay under 2^38, so long
     * arithmetic cannot overflow.
     */
    public static void reduceWide(int[] xx, int[] z) {
        long x0 = xx[0] & 0xffffffffL;
        long x1 = xx[1] & 0xffffffffL;
        long x2 = xx[2] & 0xffffffffL;
        long x3 = xx[3] & 0xffffffffL;
        int x4 = xx[4];
        long x5 = xx[5] & 0xffffffffL;
        int x6 = xx[6];
        long x7 = xx[7] & 0xffffffffL;
        // Fold the upper four words into the lower four.
        long t6 = (x6 & 0xffffffffL) + (x7 << 1);
        long t5 = x5 + (t6 << 1);
        long t4 = (x4 & 0xffffffffL) + (t5 << 1);
        // t6 = x6 + 2*x7, t5 = x5 + 2*t6, t4 = x4 + 2*t5; words 0 to 3 of z take t4, t5, t6 and x7
        // + 2*t4, each plus the carry from below. Example: only x4 = 1 gives z = {1, 0, 0, 2}.
        long sum0 = x0 + t4;
        z[0] = (int) sum0;
        long sum1 = x1 + t5 + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = x2 + t6 + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = x3 + x7 + (t4 << 1) + (sum2 >>> 32);
        z[3] = (int) sum3;
        reduceCarry(z, (int) (sum3 >>> 32));
    }

    /**
     * Each pass adds carryWord to word 0 and twice it to word 3, rippling carries through words 1
     * and 2, and repeats while word 3 still carries out; carryWord 1 on a zero z gives {1, 0, 0,
     * 2} in one pass.
     */
    public static void reduceCarry(int[] z, int carryWord) {
        long sum3;
        for (; carryWord != 0; carryWord = (int) (sum3 >> 32)) {
            long carryValue = carryWord & 0xffffffffL;
            long sum0 = (z[0] & 0xffffffffL) + carryValue;
            z[0] = (int) sum0;
            long carry = sum0 >> 32;
            if (carry != 0L) {
                long sum1 = carry + (z[1] & 0xffffffffL);
                z[1] = (int) sum1;
                long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
                z[2] = (int) sum2;
                carry = sum2 >> 32;
            }
            sum3 = (0xffffffffL & z[3]) + (carryValue << 1) + carry;
            z[3] = (int) sum3;
        }
        // Same final check as addFieldElements: only a top word of 0xFFFFFFFC or more reaches
        // b1o.f.
        if ((z[3] >>> 1) >= 2147483646 && b1o.f(z, SHIFTS_A)) {
            incrementFieldElement(z);
        }
    }

    /**
     * Like multiplyFieldElements, but b1o.m fills wide from x alone.
     */
    public static void squareFieldElements(int[] x, int[] z) {
        int[] wide = new int[8];
        b1o.m(x, wide);
        reduceWide(wide, z);
    }

    /**
     * Runs b1o.m and reduceWide, then repeats from z; the first pass always happens, so n of 0 or
     * less still gives one pass, and n = 3 gives three.
     */
    public static void squareNTimes(int n, int[] x, int[] z) {
        int[] wide = new int[8];
        b1o.m(x, wide);
        while (true) {
            reduceWide(wide, z);
            if (--n <= 0) {
                return;
            }
            b1o.m(z, wide);
        }
    }

    /**
     * When b1o.n returns nonzero, the inverse of incrementFieldElement is applied: 1 comes off
     * word 0 with a borrow through words 1 and 2, then 2 plus the borrow off word 3, so 2^97 + 1
     * is subtracted modulo 2^128. Example: {0, 0, 0, 5} becomes {0xFFFFFFFF, 0xFFFFFFFF,
     * 0xFFFFFFFF, 2}.
     */
    public static void subtractFieldElements(int[] x, int[] y, int[] z) {
        if (b1o.n(x, y, z) != 0) {
            long diff0 = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) diff0;
            long borrow = diff0 >> 32;
            if (borrow != 0L) {
                long diff1 = borrow + (z[1] & 0xffffffffL);
                z[1] = (int) diff1;
                long diff2 = (diff1 >> 32) + (z[2] & 0xffffffffL);
                z[2] = (int) diff2;
                borrow = diff2 >> 32;
            }
            z[3] = (int) ((0xffffffffL & z[3]) - 2L + borrow);
        }
    }
}
