/*
 * Groups three sets of static helpers. The Compose functions render an amount-entry screen:
 * showAmountInput collects the store's flows into state, decides whether confirmation is enabled,
 * and opens showSearchableList when its remembered dropdown flag is set, while showContent picks a
 * sheet, spinner or header. The arithmetic methods work modulo FIELD_PRIME on eight little-endian
 * 32-bit words: multiply, square and squareRepeated build a 16-word product that reduce folds back
 * to 8 words, and reduceWord and subtract correct a single overflow word or borrow. The TextView
 * helpers set baseline padding, line spacing, layout parameters and action-mode callbacks, with
 * separate paths for API 28 and later.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;

import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigInteger;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeTextUtils {
    public static volatile DragContext sharedTracker;
    public static volatile EncodingOutput sharedCache;
    // The prime 2^256 - 2^32 - 977 as eight little-endian 32-bit words.
    public static final int[] FIELD_PRIME = {-977, -2, -1, -1, -1, -1, -1, -1};
    public static final int[] INV_CONSTANT = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] NEG_CONSTANT = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};

    /**
     * Shows a sheet built from finalState when it is non-null, otherwise a spinner when validation
     * is an EmptyBalance, otherwise a header whose action is onConfirm; finalState therefore takes
     * priority over validation.
     */
    public static final void showContent(ValueSupplier5 validation, PerpsWithdrawDestinationUi finalState, Function0 onConfirm, Function0 onDismiss, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2064228853);
        // Each parameter has its own bit slot: a changed argument sets the higher bit (4, 32, 256,
        // 2048) and an unchanged one the lower bit (2, 16, 128, 1024), ORed over the caller's
        // flags.
        int value = flags | (composer2.changed(validation) ? 4 : 2) | (composer2.changed(finalState) ? 32 : 16) | (composer2.changedInstance(onConfirm) ? 256 : 128) | (composer2.changedInstance(onDismiss) ? 2048 : 1024);
        // Mask 1171 covers the four unchanged bits plus bit 1; when all four arguments report
        // unchanged and bit 1 is clear the masked value is exactly 1170, so the body may be
        // skipped through skipToGroupEnd.
        if (composer2.shouldExecute((value & 1171) != 1170, value & 1)) {
            if (finalState != null) {
                composer2.startReplaceableGroup(550970416);
                ModalSheet.show(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-653805229, true, new ComposeLambda7(finalState, onDismiss, (byte) 2), composer2, 54), composer2, 12582912, 127);
                composer2.endReplaceGroup();
            } else if (validation instanceof EmptyBalance) {
                composer2.startReplaceableGroup(550984905);
                Spinner.show(null, 76.0f, composer2, 48, 1);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(550986588);
                // Shifting left by 3 moves onConfirm's slot into the callee's fourth slot, so a
                // changed onConfirm (256) becomes 2048 and an unchanged one (128) becomes 1024;
                // the 7168 mask drops the other bits.
                BinaryFieldUtil.RenderHeader(UtilHelpers.stringResource(composer2, 2131953201), UtilHelpers.stringResource(composer2, 2131953106), null, onConfirm, composer2, (value << 3) & 7168);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the registered
        // lambda captures the caller's original flags, not the computed value, together with every
        // argument.
        ScopeUpdateScope end = composer2.endRestartGroup();
        if (end == null) {
            return;
        }
        end.updateScope(new ComposeLambda8((byte) 25, flags, validation, finalState, onConfirm, onDismiss));
    }

    public static final void showAvatar(AssetInfo2 selectedAsset, float copy_amount, Composer composer, int dp) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1580959454);
        // ORing in 48 fills both bits of the second slot, so with mask 19 only selectedAsset's
        // slot and bit 1 decide skipping: an unchanged asset with bit 1 clear gives 2 | 16 = 18.
        int value = (composer2.changedInstance(selectedAsset) ? 4 : 2) | dp | 48;
        if (composer2.shouldExecute((value & 19) != 18, value & 1)) {
            PerpsDepositSource label_source = selectedAsset.source;
            composer2.startReplaceableGroup(248414471);
            PaymentComposablesKt.PriceLabel(label_source, 44.0f, composer2, 56, 0);
            composer2.endReplaceGroup();
            copy_amount = 44.0f;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer2.endRestartGroup();
        if (end == null) {
            return;
        }
        end.updateScope(new ComposableLambda8(selectedAsset, copy_amount, dp, (byte) 6));
    }

    public static final void showSearchableList(List assets, String selectedSymbol, Function1 onSymbolSelected, Function0 onDismiss, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1725949808);
        // onDismiss gets no bit of its own here; the fourth slot comes only from the caller's
        // flags, and showAmountInput passes 3072, which sets both of its bits.
        int value = flags | (composer2.changed(assets) ? 4 : 2) | (composer2.changed(selectedSymbol) ? 32 : 16) | (composer2.changedInstance(onSymbolSelected) ? 256 : 128);
        if (composer2.shouldExecute((value & 1171) != 1170, value & 1)) {
            // The scope is built from onDismiss and is shared by the dropdown and by the list
            // content lambda, so both work against the same instance.
            LaunchGuard content_coroutineScope = PositionMappingKt.rememberLaunchScope(onDismiss, composer2, 6);
            DropdownMenu.show(content_coroutineScope, null, false, ComposableLambdaKt.rememberComposableLambda(299788966, true, new ListContent(content_coroutineScope, assets, selectedSymbol, onSymbolSelected, (byte) 2), composer2, 54), composer2, 3080);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer2.endRestartGroup();
        if (end == null) {
            return;
        }
        end.updateScope(new ListLambda(assets, selectedSymbol, onSymbolSelected, onDismiss, flags, (byte) 1));
    }

    public static final void showAmountInput(CachedFlowStore finalState, Function0 onInputFlagChanged, Function1 onSourceSelected, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(918852832);
        int value = flags | (composer2.changed(finalState) ? 4 : 2) | (composer2.changedInstance(onInputFlagChanged) ? 32 : 16) | (composer2.changedInstance(onSourceSelected) ? 256 : 128);
        // Mask 147 covers the unchanged bits of the three parameters (2, 16, 128) plus bit 1; a
        // value of exactly 146 means no argument changed.
        if (composer2.shouldExecute((value & 147) != 146, value & 1)) {
            // Each flow of the store is collected into its own state, so any emission from one of
            // them recomposes this function.
            MutableState selectedSource = (MutableState) SnapshotStateKt.collectAsState(finalState.loadedState, null, composer2, 0, 1);
            MutableState collectAsState = (MutableState) SnapshotStateKt.collectAsState(finalState.pendingLoadState, null, composer2, 0, 1);
            MutableState finalState2 = (MutableState) SnapshotStateKt.collectAsState(finalState.finalState, null, composer2, 0, 1);
            MutableState inputText = (MutableState) SnapshotStateKt.collectAsState(finalState.inputText, null, composer2, 0, 1);
            MutableState inputFlag = (MutableState) SnapshotStateKt.collectAsState(finalState.inputFlag, null, composer2, 0, 1);
            State confirmState = SnapshotStateKt.collectAsState(finalState.validatedInput, null, composer2, 0, 1);
            MutableState isLoading = (MutableState) SnapshotStateKt.collectAsState(finalState.isLoading, null, composer2, 0, 1);
            Object thirdSet = composer2.rememberedValue();
            Object seventhSet = SentinelHolder.unsetSentinel;
            // The sentinel marks an empty remembered slot, so the dropdown flag is created as
            // false only on first composition and keeps its value across recompositions.
            if (thirdSet == seventhSet) {
                thirdSet = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(thirdSet);
            }
            MutableState showSourceDropdown = (MutableState) thirdSet;
            PerpsWithdrawSummary summary = (PerpsWithdrawSummary) confirmState.getValue();
            PerpsWithdrawDestinationUi destination = (PerpsWithdrawDestinationUi) finalState2.getValue();
            AssetInfo2 selectedAsset;
            // With no destination there is no selected asset, which disables confirmation below
            // and hides the dropdown.
            if (destination != null) {
                selectedAsset = destination.destination;
            } else {
                selectedAsset = null;
            }
            // Confirmation is allowed for a positive, valid amount that reaches the minimum, with a selected asset and nothing loading.
            boolean startRestartGroup;
            if (summary != null) {
                BigInteger amount = summary.amount;
                // Example: amount 5 with minimum 10 fails the compareTo check and disables
                // confirmation, while amount 10 with a null minimum passes as long as an asset is
                // selected and isLoading is false.
                if (amount.signum() > 0 && !summary.invalid) {
                    BigInteger minimum = summary.minimum;
                    if ((minimum == null || amount.signum() <= 0 || amount.compareTo(minimum) >= 0) && selectedAsset != null
                            && !(Boolean) isLoading.getValue()) {
                        startRestartGroup = true;
                    } else {
                        startRestartGroup = false;
                    }
                } else {
                    startRestartGroup = false;
                }
            } else {
                startRestartGroup = false;
            }
            // changedInstance uses identity, so a new but equal summary object also rebuilds the
            // confirm callback.
            boolean changed = composer2.changedInstance(summary) | composer2.changedInstance(selectedAsset) | composer2.changed(startRestartGroup);
            // The value 4 in these two bits means finalState changed, and 256 under mask 896 means
            // onSourceSelected changed; either one forces a new StateUpdater2 as well.
            int i = value & 14;
            boolean lastInstruction = (value & 896) == 256 | (i == 4 | changed);
            Object edge = composer2.rememberedValue();
            // Without this rebuild the remembered callback would keep an old summary, asset or
            // enabled flag and act on stale values.
            if (lastInstruction || edge == seventhSet) {
                edge = new StateUpdater2(summary, selectedAsset, startRestartGroup, finalState, onSourceSelected);
                composer2.updateRememberedValue(edge);
            }
            Function0 staticMethod = (Function0) edge;
            ModifierChain featureFlag_value = ProviderUtils.withFilter(Modifier.Companion, ProviderUtils.thirdSet);
            WindowInsetsHolder.Companion insetsByView = WindowInsetsHolder.Companion;
            ScreenContentLambda10 unionCompositionLocalMap = new ScreenContentLambda10(onInputFlagChanged, (byte) 23);
            // The content lambda receives the enabled flag, the confirm callback and every
            // collected state, including the dropdown flag, so it can both read and toggle them.
            ContentCollector contentContext_contentContext = new ContentCollector(startRestartGroup, staticMethod, selectedAsset, summary, finalState, inputText, inputFlag, selectedSource, isLoading, collectAsState, finalState2, showSourceDropdown);
            WalletUtils3.ContentSurface(LocalProvider.provides(featureFlag_value, WindowInsetsKt.union(WalletUtils3.currentTheme(composer2).colors, WalletUtils3.currentTheme(composer2).secondaryColors)), ComposableLambdaKt.rememberComposableLambda(1867471131, true, unionCompositionLocalMap, composer2, 54), ComposableLambdaKt.rememberComposableLambda(564188906, true, contentContext_contentContext, composer2, 54), composer2, 432, 0);
            // The list is pulled from the pending-load state's current value and may be null, in
            // which case no dropdown is shown.
            List list = (List) ((ValueSupplier5) collectAsState.getValue()).get();
            // The empty replaceable group keeps the group structure consistent between the two
            // branches when the dropdown is hidden.
            if (!(Boolean) showSourceDropdown.getValue() || selectedAsset == null || list == null) {
                composer2.startReplaceableGroup(1724764290);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(1724504820);
                String selectedSymbol = selectedAsset.symbol;
                // The selection handler is rebuilt only when finalState changed (slot value 4),
                // since it is the only thing the handler captures.
                int i2 = i == 4 ? 1 : 0;
                Object rememberedValue = composer2.rememberedValue();
                if (i2 != 0 || rememberedValue == seventhSet) {
                    rememberedValue = new StringActionSender(finalState, (byte) 0);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function1 show_onSymbolSelected = (Function1) rememberedValue;
                Object rememberedValue2 = composer2.rememberedValue();
                // The dismiss handler captures only the remembered dropdown flag, which never
                // changes identity, so it is created once and never rebuilt.
                if (rememberedValue2 == seventhSet) {
                    rememberedValue2 = new DismissHandler(showSourceDropdown, (byte) 18);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // 3072 sets both bits of the callee's fourth slot, so onDismiss does not affect
                // whether the list is skipped.
                showSearchableList(list, selectedSymbol, show_onSymbolSelected, (Function0) rememberedValue2, composer2, 3072);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer2.endRestartGroup();
        if (end == null) {
            return;
        }
        end.updateScope(new ContentLambda4(finalState, onInputFlagChanged, onSourceSelected, flags, (byte) 24));
    }

    public static final Object readCompositionLocal(Modifier modifier2, androidx.compose.runtime.d key) {
        // Reading requires an attached node; a detached one raises an error before the layout node
        // is looked up.
        if (!((AttachableNode) modifier2).node.isAttached) {
            StateErrors.raise("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalValueMap localMap = (LocalValueMap) NodeUtils.requireLayoutNode(modifier2).localMap;
        return LocalMaps.read(localMap, key);
    }

    public static final String getTokenSymbol(AssetInfo2 asset) {
        String symbol = asset.source.getSymbol();
        // A null symbol from the source falls back to the fixed string "USDC".
        return symbol == null ? "USDC" : symbol;
    }

    public static TextLayoutParams createTextLayoutParams(AppCompatTextView view) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 28 and later the parameters come directly from the view's break info; the rest of
        // the method builds them by hand for older levels.
        if (sdk >= 28) {
            return new TextLayoutParams(TextCompat.getBreakInfo(view));
        }
        // The paint is copied, so the returned parameters keep their own TextPaint separate from
        // the view's paint object.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = view.getBreakStrategy();
        int hyphenationFrequency = view.getHyphenationFrequency();
        // Password fields always measure left to right, whatever the text direction setting.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtl = 1;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(TextCompat.getDigitStrings(DecimalFormatSymbols.getInstance(view.getTextLocale()))[0]
                        .codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Layout direction 1 is the RTL layout direction; it only matters for the default
                // case of the switch below.
                if (view.getLayoutDirection() != 1) {
                    rtl = 0;
                }
                // Cases 2 to 7 match the View text direction constants ANY_RTL, LTR, RTL, LOCALE,
                // FIRST_STRONG_LTR and FIRST_STRONG_RTL; case 6 keeps the FIRSTSTRONG_LTR value
                // set above.
                switch (view.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        // For inherit or first-strong directions, an RTL layout switches the
                        // default to FIRSTSTRONG_RTL; otherwise FIRSTSTRONG_LTR stays.
                        if (rtl != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextLayoutParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * x and y are 8-word values; the full 16-word product is formed first, then folded into z by
     * reduce.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[16];
        Nat256Math.multiply(x, y, product);
        reduce(product, z);
    }

    // Reduces a 512-bit value modulo FIELD_PRIME using 2^256 = 2^32 + 977.
    public static void reduce(int[] xx, int[] z) {
        // Each high word xx[8+i] stands for xx[8+i]·2^256, which is congruent to xx[8+i]·(2^32 +
        // 977), so it adds 977·xx[8+i] to word i and xx[8+i] to word i+1; every word is masked to
        // unsigned before use.
        long x8 = xx[8] & 0xffffffffL;
        long acc0 = 977L * x8 + (xx[0] & 0xffffffffL);
        int word0 = z[0] = (int) acc0;
        long x9 = xx[9] & 0xffffffffL;
        // Example: with xx[8] = 1 and every other word zero, acc0 = 977 and acc1 = 1, giving z =
        // 2^32 + 977, the residue of 2^256.
        long acc1 = 977L * x9 + x8 + (xx[1] & 0xffffffffL) + (acc0 >>> 32);
        int word1 = z[1] = (int) acc1;
        long x10 = xx[10] & 0xffffffffL;
        long acc2 = 977L * x10 + x9 + (xx[2] & 0xffffffffL) + (acc1 >>> 32);
        int word2 = z[2] = (int) acc2;
        long x11 = xx[11] & 0xffffffffL;
        long acc3 = 977L * x11 + x10 + (xx[3] & 0xffffffffL) + (acc2 >>> 32);
        int word3 = z[3] = (int) acc3;
        long x12 = xx[12] & 0xffffffffL;
        long acc4 = 977L * x12 + x11 + (xx[4] & 0xffffffffL) + (acc3 >>> 32);
        z[4] = (int) acc4;
        long x13 = xx[13] & 0xffffffffL;
        long acc5 = 977L * x13 + x12 + (xx[5] & 0xffffffffL) + (acc4 >>> 32);
        z[5] = (int) acc5;
        long x14 = xx[14] & 0xffffffffL;
        long acc6 = 977L * x14 + x13 + (xx[6] & 0xffffffffL) + (acc5 >>> 32);
        z[6] = (int) acc6;
        long x15 = xx[15] & 0xffffffffL;
        long acc7 = 977L * x15 + x14 + (xx[7] & 0xffffffffL) + (acc6 >>> 32);
        z[7] = (int) acc7;
        // What remains above 2^256 is the carry out of word 7 plus x15, whose +x15 term would have
        // landed in word 8; this total is folded a second time the same way.
        long extra = (acc7 >>> 32) + x15;
        long extraLow = extra & 0xffffffffL;
        long sum0 = 977L * extraLow + (word0 & 0xffffffffL);
        z[0] = (int) sum0;
        // The second fold can produce a carry of its own, so its high part is folded into words 1
        // and 2 in turn.
        long extraHigh = extra >>> 32;
        long sum1 = 977L * extraHigh + extraLow + (word1 & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = extraHigh + (word2 & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (sum2 >>> 32) + (word3 & 0xffffffffL);
        z[3] = (int) sum3;
        // A final correction runs when the carry leaves word 3 and overflows the 8 words, or when
        // z is at least FIELD_PRIME; z[7] != -1 alone proves z is below the prime, whose top word
        // is all ones, so the full comparison is needed only then.
        if ((sum3 >>> 32 == 0L ? 0 : NatMath.incrementAt(z, 8, 4)) == 0 && (z[7] != -1 || !Nat256Math.greaterOrEqual(z, FIELD_PRIME))) {
            return;
        }
        NatMath.addWord(z, 8, 977);
    }

    // Folds a single overflow word back into z modulo FIELD_PRIME.
    public static void reduceWord(int[] z, int overflow) {
        // overflow stands for overflow·2^256, folded as 977·overflow into word 0 and overflow into
        // word 1; a zero overflow skips straight to the final comparison.
        if (overflow != 0) {
            long high = overflow & 0xffffffffL;
            long sum0 = 977L * high + (z[0] & 0xffffffffL);
            z[0] = (int) sum0;
            long sum1 = high + (z[1] & 0xffffffffL) + (sum0 >>> 32);
            z[1] = (int) sum1;
            long sum2 = (sum1 >>> 32) + (0xffffffffL & z[2]);
            z[2] = (int) sum2;
            // If the carry reaches past word 2 and overflows the 8 words, the correction runs at
            // once and the comparison is skipped.
            if ((sum2 >>> 32 != 0L ? NatMath.incrementAt(z, 8, 3) : 0) != 0) {
                NatMath.addWord(z, 8, 977);
                return;
            }
        }
        // As in reduce, only a top word of all ones can put z at or above FIELD_PRIME.
        if (z[7] != -1 || !Nat256Math.greaterOrEqual(z, FIELD_PRIME)) {
            return;
        }
        NatMath.addWord(z, 8, 977);
    }

    public static void setFirstBaselineToTopHeight(TextView view, int firstBaselineToTopHeight) {
        // A negative height raises an argument error; API 28 and later delegate to the platform
        // setter.
        if (firstBaselineToTopHeight >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                TextCompat.setFirstBaselineToTopHeight(view, firstBaselineToTopHeight);
                return;
            }
            // top and ascent are negative offsets above the baseline; font padding decides which
            // one is used.
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int top;
            if (view.getIncludeFontPadding()) {
                top = fontMetricsInt.top;
            } else {
                top = fontMetricsInt.ascent;
            }
            // Example: top = -20 and a target of 30 sets top padding to 10; a target of 15 is not
            // above 20, so padding stays as it was.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(view.getPaddingLeft(), firstBaselineToTopHeight + top, view.getPaddingRight(), view.getPaddingBottom());
            }
            return;
        }
        ArgumentErrors.raise();
    }

    public static void setLastBaselineToBottomHeight(TextView view, int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight >= 0) {
            // bottom and descent are positive offsets below the baseline, chosen by the font
            // padding setting.
            Paint.FontMetricsInt fontMetricsInt = view.getPaint().getFontMetricsInt();
            int bottom;
            if (view.getIncludeFontPadding()) {
                bottom = fontMetricsInt.bottom;
            } else {
                bottom = fontMetricsInt.descent;
            }
            // Example: bottom = 8 and a target of 20 sets bottom padding to 12; targets up to 8
            // leave padding unchanged.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), lastBaselineToBottomHeight - bottom);
            }
            return;
        }
        ArgumentErrors.raise();
    }

    public static void setLineHeight(TextView view, int lineHeight) {
        if (lineHeight >= 0) {
            // With a null argument getFontMetricsInt returns the font's recommended line spacing.
            int fontMetricsInt = view.getPaint().getFontMetricsInt(null);
            if (lineHeight != fontMetricsInt) {
                // Only the difference is added as extra spacing, with multiplier 1: a line height
                // of 60 over a spacing of 50 adds 10.
                view.setLineSpacing(lineHeight - fontMetricsInt, 1.0F);
            }
            return;
        }
        ArgumentErrors.raise();
    }

    /**
     * Same as multiply with x used for both factors, using the dedicated squaring routine.
     */
    public static void square(int[] x, int[] z) {
        int[] product = new int[16];
        Nat256Math.square(x, product);
        reduce(product, z);
    }

    /**
     * Squares at least once and then times-1 more, giving x^(2^times): times = 3 yields x^8; times
     * of 0 or less still squares once.
     */
    public static void squareRepeated(int times, int[] x, int[] z) {
        int[] product = new int[16];
        Nat256Math.square(x, product);
        reduce(product, z);
        while (--times > 0) {
            Nat256Math.square(z, product);
            reduce(product, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // A nonzero return means the subtraction borrowed, leaving z wrapped by 2^256, which is
        // congruent to 2^32 + 977, so NatMath.subtractWord adjusts z by the word 977 over all 8
        // words.
        if (Nat256Math.subtract(x, y, z) != 0) {
            NatMath.subtractWord(z, 8, 977);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        // Wrapping applies only on API 27 and lower; a null callback or one that is already a
        // SelectionActionModeCallback is returned as is, so it is never wrapped twice.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof SelectionActionModeCallback) && callback != null) {
            return new SelectionActionModeCallback(callback, view);
        }
        return callback;
    }
}
