/*
 * Combines Compose screens for picking a wallet currency with routines for 32-byte keys.
 * CurrencySearchScreen reads the view model's load state. On success it filters the list by the
 * given codes and passes it to CurrencyDropdown, which remembers a search query and a derived
 * filtered state and shows them inside ErrorBanner.Show. Each composable follows the same pattern:
 * it builds a dirty mask from the caller's change flags, runs or skips its body, then registers a
 * recomposer that holds its arguments. generatePrivateKey makes clamped random keys, scalarMult
 * clamps its scalar again and runs a ladder over its bits, and derivePublicKey writes a public key
 * only after a flag check.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CryptoComposeUtils {
    public static final ComposableLambda schemaContent;
    public static final ComposableLambda codecContent13;
    public static final ComposableLambda codecContent14;
    public static final ComposableLambda codecContent15;

    static {
        // Each of the four content singletons is built once, when the class loads, from a
        // ByteSchema or ByteCodec carrying a byte tag (4, 13, 14, 15); the int passed with each is
        // its Compose key.
        ByteSchema schema = new ByteSchema((byte) 4);
        schemaContent = ComposableLambdaKt.composableLambdaInstance(-227355009, false, schema);
        ByteCodec codec13 = new ByteCodec((byte) 13);
        codecContent13 = ComposableLambdaKt.composableLambdaInstance(-220820402, false, codec13);
        ByteCodec codec14 = new ByteCodec((byte) 14);
        codecContent14 = ComposableLambdaKt.composableLambdaInstance(1096955141, false, codec14);
        ByteCodec codec15 = new ByteCodec((byte) 15);
        codecContent15 = ComposableLambdaKt.composableLambdaInstance(-359457914, false, codec15);
    }

    /**
     * Shows text content inside ModalSheet.Surface; bit 4 of defaults asks for the default painter
     * and bit 0x20 for the default maxLines, while changed carries the caller's per-parameter
     * change flags.
     */
    public static final void Text(CharSequence text, Modifier modifier, Painter painter, long color, TextStyle style, int maxLines,
            Composer composer, int changed, int defaults) {
        Painter painter1 = painter;
        // getClass() throws a NullPointerException when text is null, before any group is started.
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2023304026);
        // Text scores 4 if it differs from the last composition and 2 if not; 0x30 fills the
        // modifier slot without comparing it; painter is compared only when it isn't defaulted, by
        // instance when bit 0x200 of changed is set.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | 0x30
                | ((defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 256 : 128);
        // 0x2400 fills the color and style slots without comparing them.
        int dirty1 = dirty | 0x2400;
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            // When maxLines is defaulted, its slot is filled without comparing, because the value
            // will be replaced anyway.
            dirty1 = 0x32400 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composerImpl.changed(maxLines) ? 131072 : 65536;
        }
        Modifier modifier1;
        TextStyle style1;
        // The body runs when the masked slots differ from the all-unchanged pattern 74898, or when
        // the low bit forces it; otherwise the previous output is kept.
        if (composerImpl.shouldExecute((0x12493 & dirty1) != 74898, dirty1 & 1)) {
            composerImpl.startDefaults();
            // When the caller has already resolved the defaults (bit 1 of changed) and the stored
            // defaults are still valid, the passed values are reused as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier1 = modifier;
                style1 = style;
            } else {
                // This branch always takes color, style and modifier from the theme and
                // Modifier.Companion, but replaces the painter only when bit 4 of defaults is set;
                // maxLines becomes 3 only when its default bit is set.
                if ((defaults & 4) != 0) {
                    painter1 = vd8.a((pm5) LazyDescriptors.icon.getValue(), composerImpl);
                }
                color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                style1 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
                Modifier companion = Modifier.Companion;
                maxLines = maxLinesDefault != 0 ? 3 : maxLines;
                modifier1 = companion;
            }
            composerImpl.endDefaults();
            ModalSheet.Surface(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1191120598, true, new ContentLambda12(modifier1, text, color, maxLines, style1, painter1), composerImpl, 54),
                    composerImpl, 12582912, 127);
        } else {
            composerImpl.skipToGroupEnd();
            style1 = style;
            modifier1 = modifier;
        }
        // endRestartGroup returns null when no state was read in this group; otherwise the scope
        // calls Text again with the resolved values and the original changed and defaults flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRecomposer(text, modifier1, painter1, color, style1, maxLines, changed, defaults));
        }
    }

    /**
     * Shows a searchable currency list inside ErrorBanner.Show under a string-resource title;
     * onBack and onClose go to the banner, and selected, onSelect and onClose go into the content
     * lambda.
     */
    public static final void CurrencyDropdown(List currencies, String selected, Function1 onSelect, Function0 onClose,
            Function0 onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1996493889);
        int dirty;
        // Each parameter owns three bits in changed; a slot the caller has already set is used as
        // given, otherwise the argument is compared here, by instance for currencies when bit 8 is
        // set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(currencies) : composerImpl.changedInstance(currencies)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 16384 : 8192;
        }
        // 9362 is the pattern in which all five slots report unchanged; any other pattern, or the
        // force bit, runs the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The query starts as an empty string and is created only once, so typed text survives
            // recompositions.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState queryState = (MutableState) remembered;
            // currencies counts as changed when its slot holds 4, or when bit 8 marks the caller
            // as unsure and a fresh comparison finds a difference.
            int listChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(currencies) ? 1 : 0;
            Object rememberedFilter = composerImpl.rememberedValue();
            // The filtered state is rebuilt from the query state and the list only when the list
            // changes or nothing is stored yet; otherwise the stored state object is reused.
            if (listChanged != 0 || rememberedFilter == empty) {
                rememberedFilter = j1j.b(new StateInitializer(queryState, currencies, (byte) 26));
                composerImpl.updateRememberedValue(rememberedFilter);
            }
            State filteredState = (State) rememberedFilter;
            // dirty >> 3 moves onBack's flags into the banner's fourth slot and dirty << 3 moves
            // onClose's flags into its fifth; 0x30000 flags the content lambda, and 5 marks the
            // first and third parameters as defaulted.
            ErrorBanner.Show(null, StringResources_androidKt.stringResource(2131951841, composerImpl, 0), null, onBack, onClose,
                    ComposableLambdaKt.rememberComposableLambda(1813881640, true, new ContentLambda(queryState, filteredState, selected, onSelect, onClose, (byte) 0), composerImpl, 54),
                    composerImpl, dirty >> 3 & 0x1c00 | 0x30000 | dirty << 3 & 0xe000, 5);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRecomposer(currencies, selected, onSelect, onClose, onBack, changed, (byte) 13));
        }
    }

    public static final void CurrencySearchScreen(CurrencySearchState state, String selected, List codes, Function1 onSelect,
            Function0 onClose, Function0 onBack, Composer composer, int changed, int defaults) {
        // These calls throw NullPointerException on a null state or callback before composition
        // starts.
        state.getClass();
        onSelect.getClass();
        onClose.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1153225791);
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16);
        int codesDefault = defaults & 4;
        int dirty1;
        List codes1;
        // When codes is defaulted (bit 4), its slot is filled without comparing and codes becomes
        // null inside the body.
        if (codesDefault != 0) {
            dirty1 = dirty | 0x180;
            codes1 = codes;
        } else {
            codes1 = codes;
            dirty1 = dirty | (composerImpl.changed(codes) ? 256 : 128);
        }
        int dirty2 = dirty1 | (composerImpl.changedInstance(onSelect) ? 2048 : 1024) | (composerImpl.changedInstance(onClose) ? 16384 : 8192)
                | (composerImpl.changedInstance(onBack) ? 131072 : 65536);
        if (composerImpl.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            if (codesDefault != 0) {
                codes1 = null;
            }
            // Collects the view model's uiState as Compose state; a null value, like any unknown
            // type, raises the no-branch error.
            CurrencyLoadState value = (CurrencyLoadState) r0o.e(((CurrencySearchViewModel) state.viewModel).uiState, composerImpl).getValue();
            if (value == null) {
                throw ComposeErrors.noBranchMatched(composerImpl, -148412404, false);
            }
            // Each outcome opens its own replace group with a distinct key, so Compose treats
            // loading, idle and success as separate groups when the state switches.
            if (value instanceof Pending) {
                composerImpl.startReplaceGroup(-148411231);
                ProgressIndicator.Indicator(null, null, 0L, LoadingAnimation.content, composerImpl, 3072, 7);
                composerImpl.endReplaceGroup();
            } else if (value instanceof Idle) {
                composerImpl.startReplaceGroup(-148408833);
                ComposeUtilsKt3.Message(null, StringResources_androidKt.stringResource(2131951822, composerImpl, 0), null, null, null, null, null, null, null,
                        composerImpl, 0, 509);
                composerImpl.endReplaceGroup();
            } else {
                if (!(value instanceof Success)) {
                    throw ComposeErrors.noBranchMatched(composerImpl, -148412404, false);
                }
                composerImpl.startReplaceGroup(-305555059);
                Iterable currencies = ((Success) value).currencies;
                // The filtered list is recomputed when the loaded list changes or the codes slot
                // holds 256; otherwise the remembered list is reused.
                boolean inputsChanged = composerImpl.changed(currencies) | (dirty2 & 0x380) == 256;
                Object remembered = composerImpl.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    // keep only the currencies whose code is in the given list, if any match
                    if (codes1 != null) {
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : currencies) {
                            WalletCurrency currency = (WalletCurrency) item;
                            // An empty codes list matches nothing, so every item is skipped and
                            // the fallback below keeps the full list.
                            if (codes1.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = codes1.iterator();
                            while (iterator.hasNext()) {
                                // Codes are compared ignoring case, and the first match adds the
                                // item once even if codes has duplicates.
                                if (kotlin.text.StringsKt.equals((String) iterator.next(), currency.code, true)) {
                                    filtered.add(item);
                                    break;
                                }
                            }
                        }
                        // With codes ["btc"] and currencies BTC and ETH, only BTC is kept; with
                        // ["xyz"] nothing matches, so the full list stays.
                        if (!filtered.isEmpty()) {
                            currencies = filtered;
                        }
                    }
                    composerImpl.updateRememberedValue(currencies);
                    remembered = currencies;
                }
                List currencyList = (List) remembered;
                // Shifting by 3 moves onSelect, onClose and onBack down one slot to match
                // CurrencyDropdown, which has no codes parameter; selected keeps bits 0x70, and
                // currencies gets no flags, so CurrencyDropdown compares it itself.
                int shifted = dirty2 >> 3;
                CurrencyDropdown(currencyList, selected, onSelect, onClose, onBack, composerImpl,
                        dirty2 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // codes1 is null here when codes was defaulted, and passing defaults again makes the
            // restart treat it as defaulted.
            scope.updateScope(new CurrencySearchRecomposer(state, selected, codes1, onSelect, onClose, onBack, changed, defaults));
        }
    }

    /**
     * Stores true as 1 and false as 0.
     */
    public static final BooleanHolder boxBoolean(boolean value) {
        BooleanHolder holder = new BooleanHolder();
        holder.value = value ? 1 : 0;
        return holder;
    }

    public static final IdCounter boxInt(int value) {
        IdCounter holder = new IdCounter();
        holder.value = value;
        return holder;
    }

    public static final AtomicStateField boxObject(Object value) {
        AtomicStateField holder = new AtomicStateField();
        holder.value = value;
        return holder;
    }

    /**
     * Fills key in place with random bytes and clamps them; a null random, or a key that isn't 32
     * bytes long, goes to the Logger raise calls instead.
     */
    public static void generatePrivateKey(SecureRandom random, byte[] key) {
        if (random != null) {
            if (key.length == 32) {
                random.nextBytes(key);
                if (key.length == 32) {
                    // clamp the scalar
                    key[0] &= (byte) 248;
                    key[31] &= (byte) 127;
                    key[31] |= 64;
                } else {
                    Logger10.raise("k");
                }
            } else {
                Logger10.raise("k");
            }
        } else {
            Logger3.raise("'random' cannot be null");
        }
    }

    /**
     * Invokes content directly with the given composer and 1 as its changed argument, after the
     * null check and the lhl.d call.
     */
    public static final void runInComposition(ComposerImpl composer, Function2 content) {
        content.getClass();
        lhl.d(2, content);
        content.invoke(composer, 1);
    }

    /**
     * Runs a ladder over a clamped 255-bit scalar against a 32-byte point and writes 32 bytes to
     * result; all three buffers are checked for 32 bytes from offset 0.
     */
    public static void scalarMult(byte[] scalar, byte[] point, byte[] result) {
        ByteArrays.checkBufferBounds(scalar, 0, 32);
        ByteArrays.checkBufferBounds(point, 0, 32);
        ByteArrays.checkBufferBounds(result, 0, 32);
        int[] words = new int[8];
        // Reads the scalar as eight ints from byte offsets 0, 4, ..., 28; the ladder later reads
        // bit k as words[k >>> 5] >>> (k & 31).
        for (int i = 0; i < 8; i++) {
            words[i] = dzo.l(scalar, i << 2);
        }
        // clamp the scalar
        words[0] &= -8;
        words[7] &= Integer.MAX_VALUE;
        words[7] |= 1073741824;
        int[] x1 = new int[10];
        dzo.j(0, 0, point, x1);
        dzo.j(16, 5, point, x1);
        // After the two dzo.j reads of the point, the last of the ten ints keeps only its low 24
        // bits.
        x1[9] &= 16777215;
        // x2 is filled from x1 by dzo.h; z2 and x3 start at 1, and z3 at 0.
        int[] x2 = new int[10];
        dzo.h(0, 0, x1, x2);
        int[] z2 = new int[10];
        z2[0] = 1;
        int[] x3 = new int[10];
        x3[0] = 1;
        int[] z3 = new int[10];
        int[] t1 = new int[10];
        int[] t2 = new int[10];
        // bit starts at 254 and swap at 1 because clamping always sets bit 254.
        int bit = 254;
        int swap = 1;
        // Montgomery ladder over the scalar bits, high to low
        while (true) {
            dzo.b(x3, z3, t1, x3);
            dzo.b(x2, z2, z3, x2);
            dzo.u(t1, x2, t1);
            dzo.u(x3, z3, x3);
            dzo.B(z3, z3);
            dzo.B(x2, x2);
            dzo.C(z3, x2, t2);
            dzo.t(t2, z2);
            dzo.a(z2, x2, z2);
            dzo.u(z2, t2, z2);
            dzo.u(x2, z3, x2);
            dzo.b(t1, x3, x3, z3);
            dzo.B(x3, x3);
            dzo.B(z3, z3);
            dzo.u(z3, x1, z3);
            bit--;
            // The first pass reads bit 253 as words[7] >>> 29 & 1; the buffers are exchanged only
            // when this bit differs from the previous one held in swap.
            int keyBit = words[bit >>> 5] >>> (bit & 0x1f) & 1;
            int condition = swap ^ keyBit;
            dzo.i(condition, x2, x3);
            dzo.i(condition, z2, z3);
            // The exit comes right after bit 2 is read and its exchange applied.
            if (bit < 3) {
                // the three cleared low bits are handled by doubling
                for (int i = 0; i < 3; i++) {
                    int[] sum = new int[10];
                    int[] difference = new int[10];
                    dzo.b(x2, z2, sum, difference);
                    dzo.B(sum, sum);
                    dzo.B(difference, difference);
                    dzo.u(sum, difference, x2);
                    dzo.C(sum, difference, sum);
                    dzo.t(sum, z2);
                    dzo.a(z2, difference, z2);
                    dzo.u(z2, sum, z2);
                }
                // The final x2 and z2 are combined and written into result with two dzo.m calls
                // that mirror the two reads of the point.
                dzo.q(z2, z2);
                dzo.u(x2, z2, x2);
                dzo.w(x2);
                dzo.m(0, 0, result, x2);
                dzo.m(5, 16, result, x2);
                return;
            }
            // swap keeps this bit, so the next condition compares neighbouring bits.
            swap = keyBit;
        }
    }

    /**
     * Both buffers are checked for 32 bytes; hao.r writes into a separate 32-byte buffer, hao.s
     * fills an np accumulator from it, and the accumulator's d, e and i arrays feed the check and
     * the output.
     */
    public static void derivePublicKey(byte[] privateKey, byte[] publicKey) {
        ByteArrays.checkBufferBounds(privateKey, 0, 32);
        ByteArrays.checkBufferBounds(publicKey, 0, 32);
        int[] y = new int[10];
        int[] z = new int[10];
        ByteArrays.checkBufferBounds(privateKey, 0, 32);
        byte[] pruned = new byte[32];
        hao.r(privateKey, pruned);
        np accumulator = new np((byte) 13);
        hao.s(pruned, accumulator);
        int[] lhs = new int[10];
        int[] xx = new int[10];
        int[] yy = new int[10];
        int[] zz = new int[10];
        // Values from d, e and i, together with the constant hao.i, are combined into lhs, yy and
        // zz, which dzo.w processes before dzo.r reads them for the test below.
        dzo.B((int[]) accumulator.d, xx);
        dzo.B((int[]) accumulator.e, yy);
        dzo.B((int[]) accumulator.i, zz);
        dzo.u(xx, yy, lhs);
        dzo.C(xx, yy, xx);
        dzo.u(xx, zz, xx);
        dzo.B(zz, zz);
        dzo.u(lhs, hao.i, lhs);
        dzo.a(lhs, zz, lhs);
        dzo.a(lhs, xx, lhs);
        dzo.w(lhs);
        dzo.w(yy);
        dzo.w(zz);
        // the computed point must lie on the curve
        if ((dzo.r(lhs) & ~dzo.r(yy) & ~dzo.r(zz)) != 0) {
            // Only e and i feed the output, which is written in two halves in the same way
            // scalarMult writes its result.
            dzo.h(0, 0, (int[]) accumulator.e, y);
            dzo.h(0, 0, (int[]) accumulator.i, z);
            dzo.b(z, y, y, z);
            dzo.q(z, z);
            dzo.u(y, z, y);
            dzo.w(y);
            dzo.m(0, 0, publicKey, y);
            dzo.m(5, 16, publicKey, y);
            return;
        }
        // When the test fails, publicKey is not written and FlowCheck.fail() is called instead.
        FlowCheck.fail();
    }
}
