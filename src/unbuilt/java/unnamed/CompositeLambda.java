/*
 * One Function2 class serves four composable calls, chosen by kind, which is set only by the
 * constructor used. The six arg fields are shared slots whose types differ per kind, so each cast
 * in invoke depends on how that kind's constructor filled them. invoke takes the Composer as its
 * first argument, ignores the second, calls the chosen composable with the stored values and
 * returns Unit.
 */
package unnamed;
import kotlin.Function;

import com.peldevex.icu.Coins;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CompositeLambda implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final String arg1;
    public final String arg2;
    public final Function0 arg3;
    public final Object arg4;
    public final Function arg5;
    /**
     * flags is forwarded with bit 0 set; mask is forwarded unchanged.
     */
    public final int flags;
    public final byte mask;

    public CompositeLambda(Modifier modifier, String recipientType, String defaultRecipient, Function0 callback, Function0 dAppUrl, ComposableContent content, int changed, int defaultFlags) {
        this.kind = (byte) 1;
        this.arg0 = modifier;
        this.arg1 = recipientType;
        this.arg2 = defaultRecipient;
        this.arg3 = callback;
        this.arg4 = dAppUrl;
        this.arg5 = content;
        this.flags = changed;
        // defaultFlags is narrowed to a byte, so only its low 8 bits survive, e.g. 256 becomes 0.
        this.mask = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind fixes both the target function and how arg0..arg5 are cast.
        switch (this.kind) {
            case 0:
                // Kind 0 sends arg1 as the account id, arg0 and arg4 as two modifiers and arg5 as
                // the content.
                WalletUtils2.WalletActionButton(this.arg1, (Modifier) this.arg0, (Modifier) this.arg4, this.arg2, this.arg3, (Function2) this.arg5, (Composer) obj, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            case 1:
                WalletUtils3.WalletActionButton((Modifier) this.arg0, this.arg1, this.arg2, this.arg3, (Function0) this.arg4, (ComposableContent) this.arg5, (Composer) obj, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            case 2:
                ComposeHelpersKt.FormSection(this.arg1, this.arg2, (String) this.arg0, (String) this.arg4, this.arg3, (Function0) this.arg5, (Composer) obj, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
                return Unit.INSTANCE;
            default:
                // Kind 3 reads arg0 as the list and arg4 as the Coins value, matching the last
                // constructor.
                CommonHelpers.renderWalletList((List) this.arg0, this.arg1, this.arg2, (Function2) this.arg5, this.arg3, (Coins) this.arg4, (Composer) obj, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 layout: accountId in arg1, the first modifier in arg0 and the second in arg4.
     */
    public CompositeLambda(String accountId, Modifier modifier, Modifier modifier2, String contentDescription, Function0 onClick, Function2 content, int changed, int defaultFlags) {
        this.kind = (byte) 0;
        this.arg1 = accountId;
        this.arg0 = modifier;
        this.arg4 = modifier2;
        this.arg2 = contentDescription;
        this.arg3 = onClick;
        this.arg5 = content;
        this.flags = changed;
        this.mask = (byte) defaultFlags;
    }

    /**
     * Kind 2 layout: the third and fourth strings go into arg0 and arg4, and both functions into
     * arg3 and arg5.
     */
    public CompositeLambda(String str, String str1, String str2, String str3, Function0 str4, Function0 function0, int i, int i2) {
        this.kind = (byte) 2;
        this.arg1 = str;
        this.arg2 = str1;
        this.arg0 = str2;
        this.arg4 = str3;
        this.arg3 = str4;
        this.arg5 = function0;
        this.flags = i;
        this.mask = (byte) i2;
    }

    /**
     * Kind 3 layout: list in arg0, Coins in arg4 and the Function2 in arg5.
     */
    public CompositeLambda(List address, String coinAmount, String lpTokenAmount, Function2 addressRow, Function0 trailingAmount, Coins context, int changed, int defaultFlags) {
        this.kind = (byte) 3;
        this.arg0 = address;
        this.arg1 = coinAmount;
        this.arg2 = lpTokenAmount;
        this.arg5 = addressRow;
        this.arg3 = trailingAmount;
        this.arg4 = context;
        this.flags = changed;
        this.mask = (byte) defaultFlags;
    }
}
