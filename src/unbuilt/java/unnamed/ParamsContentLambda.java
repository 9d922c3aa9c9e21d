/*
 * Recomposition lambda that calls TransferUtils.TransactionItem again with the arguments captured
 * at construction, plus the current composer. It is rebuilt from the captured values alone, so
 * what it draws depends only on the constructor arguments, and the mask it receives when invoked
 * has no effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ParamsContentLambda implements Function2 {

    public final byte variant;
    public final HistoryEventEntity $account;
    public final boolean $big;
    public final Function0 $callback;

    public final String $comment;

    public final Function0 $cancelCallback;

    public final HistoryNft $confirmColor;

    public final AccountItem2 $contentColor;

    public final NavigatorHost $isShow;
    public final StateHolder5 $navigationIcon;

    /**
     * Mask captured from the original call; it is reused with bit 0 set rather than the mask
     * received in invoke.
     */
    public final int changed;
    /**
     * The constructor narrows defaults to short, so only its low 16 bits survive; for example,
     * 0x1FFFF becomes -1.
     */
    public final short defaults;

    /**
     * Arguments are taken in the order TransactionItem receives them, and the invoke call inserts
     * the composer just before the mask.
     */
    public ParamsContentLambda(HistoryEventEntity _account, AccountItem2 _contentColor, boolean z, HistoryNft _confirmColor, StateHolder5 _navigationIcon, NavigatorHost _isShow, String _comment, Function0 _callback, Function0 _cancelCallback, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.$account = _account;
        this.$contentColor = _contentColor;
        this.$big = z;
        this.$confirmColor = _confirmColor;
        this.$navigationIcon = _navigationIcon;
        this.$isShow = _isShow;
        this.$comment = _comment;
        this.$callback = _callback;
        this.$cancelCallback = _cancelCallback;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj2) {
        byte value = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) obj2).intValue();
        switch (value) {
            // Variants 0 and 1 share this branch, and the default branch repeats the same call, so
            // every variant produces the same result.
            case 0:
            case 1:
                // changed | 1 sets bit 0; a captured 6 becomes 7 before being passed to
                // AppUtils.reverseBitPairs.
                int reverseBitPairs = AppUtils.reverseBitPairs(this.changed | 1);
                String str = this.$comment;
                HistoryEventEntity historyEventEntity = this.$account;
                AccountItem2 accountItem2 = this.$contentColor;
                boolean z = this.$big;
                HistoryNft historyNft = this.$confirmColor;
                StateHolder5 stateHolder5 = this.$navigationIcon;
                NavigatorHost navigatorHost = this.$isShow;
                Function0 function0 = this.$callback;
                Function0 value2 = this.$cancelCallback;
                short s = this.defaults;
                // The captured defaults are forwarded unchanged as the last argument.
                TransferUtils.TransactionItem(historyEventEntity, accountItem2, z, historyNft, stateHolder5, navigatorHost, str, function0, value2, composer2, reverseBitPairs, s);
                return Unit.INSTANCE;
            default:
                int reverseBitPairs2 = AppUtils.reverseBitPairs(this.changed | 1);
                String str2 = this.$comment;
                HistoryEventEntity historyEventEntity2 = this.$account;
                AccountItem2 accountItem22 = this.$contentColor;
                boolean z2 = this.$big;
                HistoryNft historyNft2 = this.$confirmColor;
                StateHolder5 stateHolder52 = this.$navigationIcon;
                NavigatorHost navigatorHost2 = this.$isShow;
                Function0 function02 = this.$callback;
                Function0 value3 = this.$cancelCallback;
                short s2 = this.defaults;
                TransferUtils.TransactionItem(historyEventEntity2, accountItem22, z2, historyNft2, stateHolder52, navigatorHost2, str2, function02, value3, composer2, reverseBitPairs2, s2);
                return Unit.INSTANCE;
        }
    }
}
