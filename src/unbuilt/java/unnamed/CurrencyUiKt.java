/*
 * Compose UI for two dismissible dialogs and a wallet currency row, plus four helpers: a
 * string-to-decimal map parser, a token-standard tint picker, a binary modular inverse over
 * int-word arrays with the low word first, and a remembered ChannelHolder. ConfirmDialog and
 * DestructiveDialog each load two string resources and pass them to DialogContent, which shows
 * them in a ModalSheet. CurrencyRow turns a WalletCurrency into texts, a tint and an image URI for
 * CurrencyListItem, which lays them out in a Surface. Each composable opens a restart group,
 * builds a change bitmask with three bits per parameter, skips its body when nothing changed, and
 * registers an updater when it closes. modInverse calls shiftRightAndReduce for every
 * factor-of-two step.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CurrencyUiKt {
    /**
     * Two shared ArrangementStrategy instances that differ only in the byte passed to the
     * constructor.
     */
    public static final ArrangementStrategy strategyZero = new ArrangementStrategy((byte) 0);
    public static final ArrangementStrategy strategyOne = new ArrangementStrategy((byte) 1);

    public static final void ConfirmDialog(Function0 onDismiss, Modifier modifier, Composer composer, int i) {
        // Throws NullPointerException at once when onDismiss is null.
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-682173827);
        // The onDismiss slot gets 4 when its instance changed and 2 when it did not. 48 fills the
        // modifier slot, so bit 4 is always set.
        int i2 = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | i | 48;
        // Because bit 4 is always set, (i2 & 19) equals 18 only when onDismiss reads unchanged and
        // bit 0 is clear. Example: unchanged with i = 0 gives i2 = 50, and 50 & 19 = 18, so the
        // body is skipped.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The shift by six moves onDismiss's slot onto DialogContent's function0 slot (384)
            // and the modifier slot onto its modifier slot (3072). Example: 50 << 6 = 3200, and
            // 3200 & 8064 = 128 + 3072, so DialogContent takes function0 as unchanged and compares
            // neither value itself.
            DialogContent((i2 << 6) & 8064, composerImpl, UtilHelpers.stringResource(composerImpl, 2131951663), UtilHelpers.stringResource(composerImpl, 2131951662), onDismiss);
            modifier = Modifier.Companion;
        } else {
            // Nothing changed, so the group's previous output is reused.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when the runtime keeps no scope to restart. Otherwise the
        // updater receives the arguments and the caller's original flags i.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmDialogUpdater(onDismiss, modifier, i, (byte) 0));
        }
    }

    /**
     * Same flow as ConfirmDialog with a different pair of string resources.
     */
    public static final void DestructiveDialog(Function0 onDismiss, Modifier modifier, Composer composer, int i) {
        int i2;
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2097869617);
        // Bits already present under mask 6 mean the caller supplied onDismiss's change state, so
        // no comparison is made and i is used as given.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        i2 |= 48;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            DialogContent((i2 << 6) & 8064, composerImpl, UtilHelpers.stringResource(composerImpl, 2131951666), UtilHelpers.stringResource(composerImpl, 2131951665), onDismiss);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DestructiveDialogUpdater(onDismiss, modifier, i, (byte) 0));
        }
    }

    /**
     * Shows str and str2 through DialogBodyContent in a ModalSheet that uses function0 and the
     * fixed Modifier.Companion. The slots in i are str (6), str2 (48), function0 (384) and
     * modifier (3072).
     */
    public static final void DialogContent(int i, Composer composer, String str, String str2, Function0 function0) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-448467821);
        // A parameter is compared only when the caller left its slot empty. A change sets the
        // slot's upper bit (4, 32, 256, 2048) and no change sets its lower bit (2, 16, 128, 1024).
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        Modifier.Companion modifier = Modifier.Companion;
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024 is the pattern where all four slots read unchanged. Adding
        // bit 0 gives the mask 1171, so the sheet is rebuilt when any slot changed or bit 0 forces
        // it.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // (i2 >> 9) & 14 moves the modifier slot to bits 1–3, and (i2 >> 3) & 112 moves
            // function0's slot to bits 4–6, matching Sheet's first two parameters. The body lambda
            // is remembered under a fixed key and handed a new DialogBodyContent on each run.
            ModalSheet.Sheet(modifier, function0, 0L, ListCellPosition.Default, null, null, null, ComposableLambdaKt.rememberComposableLambda(1514867811, true, new DialogBodyContent(str, str2, (byte) 0), composerImpl, 54), composerImpl, ((i2 >> 9) & 14) | 12585984 | ((i2 >> 3) & 112), 116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogContentUpdater(str, str2, function0, i));
        }
    }

    /**
     * Renders one WalletCurrency as a list row. i2 carries the caller's change bits, and i3 marks
     * defaulted arguments: 2 for z, 4 for z2, 16 for function2, 32 for i. A defaulted slot is
     * filled instead of compared.
     */
    public static final void CurrencyRow(WalletCurrency walletCurrency, boolean z, boolean z2, Function2 function2, int i, Function0 function0, Composer composer, int i2, int i3) {
        // A null walletCurrency throws NullPointerException before any group opens.
        walletCurrency.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(964555141);
        int i5 = i2 | (composerImpl.changedInstance(walletCurrency) ? 4 : 2);
        if ((i3 & 2) != 0) {
            i5 |= 48;
        } else if ((i2 & 48) == 0) {
            i5 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i5 |= 384;
        } else {
            i5 |= composerImpl.changed(z2) ? 256 : 128;
        }
        int i6 = i5 | 3072;
        if ((i3 & 16) != 0) {
            i6 |= 27648;
        } else if ((i2 & 24576) == 0) {
            i6 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            i6 |= 196608;
        } else if ((196608 & i2) == 0) {
            i6 |= composerImpl.changed(i) ? 131072 : 65536;
        }
        int i7 = i6 | (composerImpl.changedInstance(function0) ? 1048576 : 524288);
        // 599186 is the all-unchanged pattern of seven slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288), so any changed slot or bit 0 makes the row render.
        if (composerImpl.shouldExecute((599187 & i7) != 599186, i7 & 1)) {
            // Defaults are applied only when the body runs. Example: i3 = 54 (2 + 4 + 16 + 32)
            // sets z and z2 to false, function2 to null and i to 2.
            if ((i3 & 2) != 0) {
                z = false;
            }
            if ((i3 & 4) != 0) {
                z2 = false;
            }
            if ((i3 & 16) != 0) {
                function2 = null;
            }
            if ((i3 & 32) != 0) {
                i = 2;
            }
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String str = walletCurrency.title;
            String str2 = walletCurrency.description;
            // When z is set, the description and the token standard key are both replaced by null.
            String str3 = z ? null : str2;
            KeyValue keyValue = walletCurrency.getTokenStandard();
            String key = keyValue != null ? keyValue.getKey() : null;
            String str4 = z ? null : key;
            KeyValue keyValue2 = walletCurrency.getTokenStandard();
            IconTint tint;
            // Each branch gets its own replace group, so the slot table stays consistent whether
            // or not a token standard exists. Without one, no tint is passed.
            if (keyValue2 == null) {
                composerImpl.startReplaceGroup(1731549045);
                composerImpl.endReplaceGroup();
                tint = null;
            } else {
                composerImpl.startReplaceGroup(-775427572);
                tint = resolveCurrencyIcon(keyValue2, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The image URI goes on as a string, or as null when the currency has none.
            Uri imageUri = walletCurrency.getImageUri();
            String uri = imageUri != null ? imageUri.toString() : null;
            composerImpl.startReplaceGroup(-775417547);
            // The trailing lambda is remembered under a fixed key and rebuilt with the current z2.
            ComposableLambda composableLambdaUpdateBinding = ComposableLambdaKt.rememberComposableLambda(630327559, true, new ComposableLambdaBlock((byte) 12, z2), composerImpl, 54);
            composerImpl.endReplaceGroup();
            // The row's change bits are forwarded: function2's slot (24576) shifted by 6 to
            // CurrencyListItem's function22 slot (1572864); i's slot (196608) by 9 to its i slot
            // (100663296); function0's slot (1572864) by 9 to its function0 slot (805306368). The
            // other arguments carry no bits, so CurrencyListItem compares them itself. The default
            // mask 8 contains none of the bits that callee reads (16 to 256), so every argument is
            // taken as given.
            CurrencyListItem(str, uri, str3, str4, composableLambdaUpdateBinding, function2, tint, i, function0, composerImpl, ((i7 << 6) & 3670016) | ((i7 << 9) & 234881024) | ((i7 << 9) & 1879048192), 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CurrencyRowUpdater(walletCurrency, z, z2, function2, i, function0, i2, i3));
        }
    }

    /**
     * Builds a TradeOrderUtils.Surface from two remembered lambdas, plus function2, function0 and
     * 52.0f. One lambda draws str, str4, iconTint, str3, i and function22 through
     * CurrencyListItemContent, and the other draws str2. Bits in i3 default str4 (16), function2
     * (32), function22 (64) and iconTint (128) to null, and i (256) to 2.
     */
    public static final void CurrencyListItem(String str, String str2, String str3, String str4, Function2 function2, Function2 function22, IconTint iconTint, int i, Function0 function0, Composer composer, int i2, int i3) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1393216277);
        int i5;
        if ((i2 & 6) == 0) {
            i5 = (composerImpl.changed(str) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= composerImpl.changed(str3) ? 256 : 128;
        }
        int i6 = i5 | 3072;
        if ((i3 & 16) != 0) {
            i6 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i6 |= composerImpl.changed(str4) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            i6 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i6 |= composerImpl.changedInstance(function2) ? 131072 : 65536;
        }
        if ((i3 & 64) != 0) {
            i6 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i6 |= composerImpl.changedInstance(function22) ? 1048576 : 524288;
        }
        if ((i3 & 128) != 0) {
            i6 |= 12582912;
        } else if ((i2 & 12582912) == 0) {
            // When bit 16777216 of i2 is clear, the tint is compared by value with changed; when
            // it is set, it is compared by identity with changedInstance.
            i6 |= ((16777216 & i2) == 0 ? composerImpl.changed(iconTint) : composerImpl.changedInstance(iconTint)) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            i6 |= 100663296;
        } else if ((i2 & 100663296) == 0) {
            i6 |= composerImpl.changed(i) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i6 |= composerImpl.changedInstance(function0) ? 536870912 : 268435456;
        }
        // 306783378 is the sum of the lower bit of all ten slots, meaning every slot reads
        // unchanged. Together with bit 0 it forms the skip mask.
        if (composerImpl.shouldExecute((306783379 & i6) != 306783378, i6 & 1)) {
            if ((i3 & 16) != 0) {
                str4 = null;
            }
            if ((i3 & 32) != 0) {
                function2 = null;
            }
            if ((i3 & 64) != 0) {
                function22 = null;
            }
            if ((i3 & 128) != 0) {
                iconTint = null;
            }
            if ((i3 & 256) != 0) {
                i = 2;
            }
            // Function2's slot passes through in place (mask 458752). Function0's slot moves down
            // nine bits into 3670016 for Surface.
            TradeOrderUtils.Surface(null, ComposableLambdaKt.rememberComposableLambda(1067410062, true, new CurrencyListItemContent(str, str4, iconTint, str3, i, function22), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(1904395307, true, new TextSlotContent(str2, (byte) 3), composerImpl, 54), function2, function0, 52.0f, null, composerImpl, (458752 & i6) | 12607536 | ((i6 >> 9) & 3670016), 269);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CurrencyListItemUpdater(str, str2, str3, str4, function2, function22, iconTint, i, function0, i2, i3));
        }
    }

    /**
     * Keeps only entries whose value parses as a BigDecimal and upper-cases their keys with
     * Locale.ROOT, so the result does not depend on the device locale. It returns a new map in
     * iteration order. Example: {"usdt": "1.5", "btc": "n/a"} gives {"USDT": 1.5}. Keys that
     * differ only in case collapse into one, and the later entry wins.
     */
    public static final Map parseDecimalMap(Map map) {
        Collection pairs = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            BigDecimal decimal = kotlin.text.StringsKt.toBigDecimalOrNull((String) entry.getValue());
            Pair pair;
            if (decimal != null) {
                // A null key throws NullPointerException here.
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                pair = TuplesKt.to(upperCase, decimal);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return kotlin.collections.MapsKt.toMap(pairs);
    }

    /**
     * Matches keyValue by identity against the TokenStandard constants. Jetton, TRC20 and BEP20
     * each get their own theme token colour. Any other value gets the primary icon colour plus the
     * label1 typography style. Each branch has its own replace group key, so the slot table tracks
     * which branch ran.
     */
    public static final IconTint resolveCurrencyIcon(KeyValue keyValue, Composer composer) {
        if (keyValue == TokenStandard.JETTON) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1251409849);
            long j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).tokenColors.jetton();
            composerImpl.endReplaceGroup();
            return new IconTint(j);
        }
        if (keyValue == TokenStandard.TRC20) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-1251407960);
            long j2 = ((AppColors) composerImpl2.consume(ThemeDefaults.defaultStyle)).tokenColors.trc20();
            composerImpl2.endReplaceGroup();
            return new IconTint(j2);
        }
        // BEP20 is tested by an inverted comparison, so the fallback branch comes before it.
        if (keyValue != TokenStandard.BEP20) {
            ComposerImpl composerImpl3 = (ComposerImpl) composer;
            composerImpl3.startReplaceGroup(-1251404697);
            IconTint iconTint = new IconTint(((AppColors) composerImpl3.consume(ThemeDefaults.defaultStyle)).iconColors.primary(), ((TypographyStyles) composerImpl3.consume(AppTheme.localTypography)).label1);
            composerImpl3.endReplaceGroup();
            return iconTint;
        }
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        composerImpl4.startReplaceGroup(-1251406039);
        long j3 = ((AppColors) composerImpl4.consume(ThemeDefaults.defaultStyle)).tokenColors.bep20();
        composerImpl4.endReplaceGroup();
        return new IconTint(j3);
    }

    // Removes trailing zero bits from the first i words of iArr2 and halves iArr3 modulo iArr
    // the same number of times; i2 carries the accumulator's overflow word.
    public static int shiftRightAndReduce(int i, int i2, int[] iArr, int[] iArr2, int[] iArr3) {
        // length is the full word count of the modulus and iArr3. i may be smaller and only limits
        // which words of iArr2 are shifted.
        int length = iArr.length;
        int i3 = 0;
        int i9;
        // Whole zero low words are dropped 32 bits at a time by moving every word down one place
        // and zero-filling the top. iArr2 must be non-zero within its first i words, or this loop
        // never ends.
        while (true) {
            i9 = iArr2[0];
            if (i9 != 0) {
                break;
            }
            int i4 = i;
            int i6 = 0;
            while (--i4 >= 0) {
                int i8 = iArr2[i4];
                iArr2[i4] = i6;
                i6 = i8;
            }
            i3 += 32;
        }
        int i10 = 0;
        // Counts the trailing zero bits of the lowest non-zero word.
        while ((i9 & 1) == 0) {
            i9 >>>= 1;
            i10++;
        }
        if (i10 > 0) {
            int i11 = 0;
            while (--i >= 0) {
                int i13 = iArr2[i];
                // Java masks shift counts to five bits, so << -i10 acts as << (32 - i10) and each
                // word takes the low i10 bits of the word above it. Example: [0, 12] with i = 2
                // becomes [12, 0] with i3 = 32, then [3, 0] with i3 = 34.
                iArr2[i] = (i11 << (-i10)) | (i13 >>> i10);
                i11 = i13;
            }
            i3 += i10;
        }
        // Halves iArr3 modulo iArr once per removed bit. An odd value is first made even by adding
        // the modulus when i2 is negative, or subtracting it otherwise, which needs an odd
        // modulus. The returned carry or borrow word is added into i2. Example with modulus 7: 3 −
        // 7 = −4, and halving gives −2, which is congruent to 5.
        for (int i14 = 0; i14 < i3; i14++) {
            if ((iArr3[0] & 1) != 0) {
                i2 = (i2 < 0 ? NatAndCodecUtils.addInPlace(length, iArr, iArr3) : NatAndCodecUtils.subtractInPlace(length, iArr, iArr3)) + i2;
            }
            int i15 = i2;
            int i16 = length;
            // Shifts iArr3 right by one bit, feeding bit 0 of i2 into the top word. i2 itself
            // stays unchanged.
            while (--i16 >= 0) {
                int i18 = iArr3[i16];
                iArr3[i16] = (i15 << 31) | (i18 >>> 1);
                i15 = i18;
            }
        }
        return i2;
    }

    // Binary extended Euclidean inversion of iArr2 modulo iArr, written to iArr3.
    public static void modInverse(int[] iArr, int[] iArr2, int[] iArr3) {
        int length = iArr.length;
        // Zero has no inverse. The code reports through Logger3.illegalState and returns without
        // writing iArr3.
        if (NatAndCodecUtils.isZero(iArr2, length)) {
            Logger3.illegalState("'x' cannot be 0");
            return;
        }
        // One is its own inverse.
        if (NatAndCodecUtils.isOne(iArr2, length)) {
            System.arraycopy(iArr2, 0, iArr3, 0, length);
            return;
        }
        // u (iArr4) starts as x and a (iArr5) as 1, which keeps a·x ≡ u modulo iArr. length2 is
        // a's overflow word.
        int[] iArr4 = new int[length];
        System.arraycopy(iArr2, 0, iArr4, 0, length);
        int[] iArr5 = new int[length];
        iArr5[0] = 1;
        int length2 = 0;
        // An even x first has its factors of two stripped, and a is halved modulo the modulus the
        // same number of times.
        if ((1 & iArr4[0]) == 0) {
            length2 = shiftRightAndReduce(length, 0, iArr, iArr4, iArr5);
        }
        if (NatAndCodecUtils.isOne(iArr4, length)) {
            // A non-negative overflow word means a is already the result. A negative one sends a
            // and the modulus through incrementCopy into iArr3.
            if (length2 >= 0) {
                System.arraycopy(iArr5, 0, iArr3, 0, iArr.length);
                return;
            } else {
                NatAndCodecUtils.incrementCopy(iArr.length, iArr5, iArr, iArr3);
                return;
            }
        }
        // v (iArr6) starts as the modulus and b (iArr7) as 0, which keeps b·x ≡ v. i2 is b's
        // overflow word, and i counts the words still in use.
        int[] iArr6 = new int[length];
        System.arraycopy(iArr, 0, iArr6, 0, length);
        int[] iArr7 = new int[length];
        int i = length;
        int i2 = 0;
        while (true) {
            int i3 = i - 1;
            int i4 = iArr4[i3];
            int i5 = iArr6[i3];
            // When the top words of both u and v are zero, the count shrinks by one and the loop
            // retries, so comparisons and subtractions span only the live words.
            if (i4 != 0 || i5 != 0) {
                // Subtracts the smaller of u and v from the larger and does the same to a or b.
                // The borrow and the difference of the two overflow words fold into the new
                // overflow word. Twos are then stripped from the result, which is even because u
                // and v are both odd here. The loop ends when u or v reaches one, which needs x to
                // share no factor with the modulus.
                if (NatAndCodecUtils.isGreaterOrEqualNat(i, iArr4, iArr6)) {
                    NatAndCodecUtils.subtractInPlace(i, iArr6, iArr4);
                    length2 = shiftRightAndReduce(i, (NatAndCodecUtils.subtractInPlace(length, iArr7, iArr5) + length2) - i2, iArr, iArr4, iArr5);
                    if (NatAndCodecUtils.isOne(iArr4, i)) {
                        if (length2 >= 0) {
                            System.arraycopy(iArr5, 0, iArr3, 0, iArr.length);
                            return;
                        } else {
                            NatAndCodecUtils.incrementCopy(iArr.length, iArr5, iArr, iArr3);
                            return;
                        }
                    }
                } else {
                    NatAndCodecUtils.subtractInPlace(i, iArr4, iArr6);
                    i2 = shiftRightAndReduce(i, (NatAndCodecUtils.subtractInPlace(length, iArr5, iArr7) + i2) - length2, iArr, iArr6, iArr7);
                    if (NatAndCodecUtils.isOne(iArr6, i)) {
                        if (i2 >= 0) {
                            System.arraycopy(iArr7, 0, iArr3, 0, iArr.length);
                            return;
                        } else {
                            NatAndCodecUtils.incrementCopy(iArr.length, iArr7, iArr, iArr3);
                            return;
                        }
                    }
                }
            } else {
                i = i3;
            }
        }
    }

    /**
     * Returns the ChannelHolder in the current remembered slot, creating and storing it only while
     * the slot holds the unset sentinel. Every recomposition at this call site therefore gets the
     * same instance.
     */
    public static final ChannelHolder rememberState(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object objRememberedValue = composerImpl.rememberedValue();
        if (objRememberedValue == RememberSentinels.unsetSentinel) {
            objRememberedValue = new ChannelHolder();
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        return (ChannelHolder) objRememberedValue;
    }
}
