/*
 * Compose UI for a token row. TokenItem derives the display values from a TokenEntity: a
 * remembered chain icon, the standard's name and icon, and the value text. It hands these to
 * TokenCard, which shows them inside a ModalSheet. Both functions pack per-parameter change flags
 * into ints, run their body only when those flags and the composer call for it, and register a
 * restart lambda carrying the same arguments.
 */
package unnamed;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.TokenEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TokenRowComposables {
    public static final void TokenItem(TokenEntity token, String currency, boolean showContract, ListCellPosition textStyles, Function0 onClick, Composer composer, int dirty1) {
        token.getClass();
        currency.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(-650131159);
        // Each parameter gets a pair of bits, the higher when it changed and the lower when not:
        // token 4/2, currency 32/16, showContract 256/128, textStyles 2048/1024 and onClick
        // 16384/8192.
        int dirty = dirty1 | (composer2.changedInstance(token) ? 4 : 2) | (composer2.changed(currency) ? 32 : 16)
                | (composer2.changed(showContract) ? 256 : 128) | (composer2.changed(textStyles.ordinal()) ? 2048 : 1024)
                | (composer2.changedInstance(onClick) ? 16384 : 8192);
        // Mask 0x2493 picks bit 0 and each pair's lower bit; it equals 9362 only when all five
        // parameters read unchanged and bit 0 is clear.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context ctx = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TokenStandard tokenStandard = token.getStandard();
            // The chain icon is remembered under the standard's ordinal, with -1 for no standard,
            // so it is rebuilt only when the standard changes or nothing has been remembered yet.
            boolean standardChanged = composer2.changed(tokenStandard == null ? -1 : tokenStandard.ordinal());
            Object remembered = composer2.rememberedValue();
            FlagSet icon = null;
            if (standardChanged || remembered == SentinelHolder.EMPTY) {
                if (token.getStandard() != null) {
                    remembered = CurrencyIcons.chainIcon(token.getChain().id, ctx);
                } else {
                    remembered = null;
                }
                composer2.updateRememberedValue(remembered);
            }
            String chainIcon = (String) remembered;
            String title = token.name;
            TokenStandard tokenStandard2 = token.getStandard();
            String standardName = tokenStandard2 != null ? tokenStandard2.displayName : null;
            TokenStandard tokenStandard3 = token.getStandard();
            // The branches open groups with different keys, and icon stays null when there is no
            // standard.
            if (tokenStandard3 == null) {
                composer2.startReplaceableGroup(-2048981647);
            } else {
                composer2.startReplaceableGroup(-2005758832);
                icon = CurrencyUiKt.resolveCurrencyIcon(tokenStandard3, composer2);
            }
            composer2.endReplaceGroup();
            String valueText = token.value.toString();
            // Shifts move flags into TokenCard's slots: showContract 256/128 shifted left 12
            // becomes 1048576/524288 for checked, textStyles shifted left 15 lands on bits 25 and
            // 26, and onClick shifted right 12 becomes 4/2 in the second int; 0x30 sets both
            // content bits so TokenCard skips its own check.
            TokenCard(title, ComposableLambdaKt.rememberComposableLambda(-832804017, true, new ComposeLambda13(currency, (byte) 0), composer2, 54), valueText, chainIcon, standardName, showContract, icon, textStyles, 0, onClick, composer2,
                    dirty << 12 & 0x380000 | 0x30 | dirty << 15 & 0xe000000, dirty >> 12 & 0xe);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Non-null only when this scope can be recomposed; the lambda receives the original
            // arguments and flags.
            endRestartGroup.updateScope(new ScreenContentLambda2(token, currency, showContract, textStyles, onClick, dirty1, (byte) 1));
        }
    }

    public static final void TokenCard(String title, Function2 content, String valueText, String chainIcon, String standardName, boolean checked, FlagSet standardIcon, ListCellPosition textStyles, int executed, Function0 onClick, Composer composer, int dirty1, int dirty2) {
        title.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1461883349);
        int dirty13;
        // A slot is compared here only when the caller left both of its bits at 0; otherwise the
        // caller's flags are kept.
        if ((dirty1 & 6) == 0) {
            dirty13 = (composer2.changed(title) ? 4 : 2) | dirty1;
        } else {
            dirty13 = dirty1;
        }
        if ((dirty1 & 48) == 0) {
            dirty13 |= composer2.changedInstance(content) ? 32 : 16;
        }
        if ((dirty1 & 384) == 0) {
            dirty13 |= composer2.changed(valueText) ? 256 : 128;
        }
        if ((dirty1 & 3072) == 0) {
            dirty13 |= composer2.changed(chainIcon) ? 2048 : 1024;
        }
        if ((dirty1 & 24576) == 0) {
            dirty13 |= composer2.changed(standardName) ? 16384 : 8192;
        }
        // 196608 and 805306368 set both bits of two slots that are not compared here, so those
        // slots always read as unchanged.
        int i2 = dirty13 | 196608;
        if ((dirty1 & 1572864) == 0) {
            i2 |= composer2.changed(checked) ? 1048576 : 524288;
        }
        if ((dirty1 & 12582912) == 0) {
            // Bit 16777216 selects identity comparison with changedInstance over equality for
            // standardIcon.
            i2 |= ((dirty1 & 16777216) == 0 ? composer2.changed(standardIcon) : composer2.changedInstance(standardIcon)) ? 8388608 : 4194304;
        }
        if ((dirty1 & 100663296) == 0) {
            i2 |= composer2.changed(textStyles.ordinal()) ? 67108864 : 33554432;
        }
        i2 |= 805306368;
        int dirty22 = dirty2;
        if ((dirty2 & 6) == 0) {
            dirty22 |= composer2.changedInstance(onClick) ? 4 : 2;
        }
        // The body is skipped only when every slot's lower bit is set and bit 0 is clear
        // (306783378 under mask 306783379), and onClick reads unchanged (2) in the second int.
        if (composer2.shouldExecute((306783379 & i2) != 306783378 || (dirty22 & 3) != 2, i2 & 1)) {
            // Shifting right 15 and masking with 7168 moves the textStyles flags into ModalSheet's
            // fourth slot, and 12582912 sets both bits for its content lambda.
            ModalSheet.show(null, null, 0L, textStyles, null, null, null, ComposableLambdaKt.rememberComposableLambda(993308677, true, new ComposableLambda7(content, checked, onClick, title, standardName, standardIcon, chainIcon, valueText), composer2, 54), composer2, ((i2 >> 15) & 7168) | 12582912, 119);
            // executed becomes 1 once the sheet is shown and is passed on to the restart lambda.
            executed = 1;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TokenCardRestart(title, content, valueText, chainIcon, standardName, checked, standardIcon, textStyles, executed, onClick, dirty1, dirty2));
        }
    }
}
