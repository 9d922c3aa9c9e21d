/*
 * One Function2 class serving several composable call sites: each constructor stores two captured
 * objects, a flag and the caller's changed bits, and invoke switches on kind to cast them and call
 * the matching composable with the Composer from p1. Cases 2 to 8 return Unit, while cases 0, 1
 * and the default return whatever their target returns.
 */
package unnamed;
import kotlin.Function;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.PayMethodRowUi;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsComposableKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda14 implements Function2 {
    /**
     * Selects the branch in invoke; kinds 0, 3, 4 and 5 are fixed by their constructors, the rest
     * come from the first or fourth constructor, and any value outside 0 to 8 takes the default
     * branch.
     */
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * Changed bits captured from the enclosing call, read as changed0; in case 4 they are
     * forwarded in the second argument slot instead.
     */
    public final int bits;

    public ComposeLambda14(byte kind, int bits, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Kind 5: the int flag becomes a boolean, with any nonzero value meaning true, and invoke
     * turns it back into 1 or 0.
     */
    public ComposeLambda14(Modifier modifier, Function2 content, int changed, int flag) {
        this.kind = (byte) 5;
        this.first = modifier;
        this.second = content;
        this.bits = changed;
        this.flag = flag != 0;
    }

    public ComposeLambda14(String text, CoinNetwork coin, boolean flag, int changed) {
        this.kind = (byte) 0;
        this.first = text;
        this.second = coin;
        this.flag = flag;
        this.bits = changed;
    }

    /**
     * Kind comes from the caller here, as it does in the first constructor, unlike the fixed-kind
     * constructors.
     */
    public ComposeLambda14(Object modifierObj, boolean flag, Function onToggle, int changed, byte kind) {
        this.kind = kind;
        this.first = modifierObj;
        this.flag = flag;
        this.second = onToggle;
        this.bits = changed;
    }

    /**
     * Kind 3; the fifth parameter is not stored.
     */
    public ComposeLambda14(TradePosition content, BigDecimal amount, boolean flag, int changed, int unused) {
        this.kind = (byte) 3;
        this.first = content;
        this.second = amount;
        this.flag = flag;
        this.bits = changed;
    }

    /**
     * Kind 4; bits come from the caller's own parameter and the last argument is not stored.
     */
    public ComposeLambda14(List items, int bits, boolean flag, Function1 onClick, int ignored) {
        this.kind = (byte) 4;
        this.first = items;
        this.bits = bits;
        this.flag = flag;
        this.second = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte opcode = this.kind;
        int changed0 = this.bits;
        boolean flag = this.flag;
        Object first = this.first;
        Object second = this.second;

        switch (opcode) {
            case 0: {
                String uri = (String) first;
                CoinNetwork coin = (CoinNetwork) second;
                Composer composer = (Composer) p1;
                // Cases 0, 1 and the default unbox p2 and pass it through together with changed0;
                // a non-Integer p2 fails the cast with ClassCastException.
                int changed = (Integer) p2;
                return BatteryRefillContentKt.X(uri, coin, flag, changed0, composer, changed);
            }

            case 1: {
                PayMethodRowUi row = (PayMethodRowUi) first;
                Function0 onOption = (Function0) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return BatteryRefillContentKt.w(row, flag, onOption, changed0, composer, changed);
            }

            case 2: {
                Modifier modifier = (Modifier) first;
                Function0 onToggle = (Function0) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 of the stored changed value is forced on before conversion, so a stored 4
                // becomes 5; p2 is only type-checked by the cast and getClass above and otherwise
                // ignored.
                BinaryFieldUtils.moonSwitch(ComposabilityKt.reverseBitPairs(changed0 | 1), composer, modifier, onToggle, flag);
                return Unit.INSTANCE;
            }

            case 3: {
                TradePosition position = (TradePosition) first;
                BigDecimal pnl = (BigDecimal) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Here the changed value is the fixed conversion of 1 rather than of the stored
                // bits, which travel separately as changed0.
                int changed = ComposabilityKt.reverseBitPairs(1);
                TradeTargets.ProfitLossText(position, pnl, flag, changed0, composer, changed);
                return Unit.INSTANCE;
            }

            case 4: {
                List items = (List) first;
                Function1 onAddClick = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Likewise a fixed 3073 is converted, while the captured bits go in as the second
                // argument.
                int changed = ComposabilityKt.reverseBitPairs(3073);
                PositionComposables.renderItemList(items, changed0, flag, onAddClick, composer, changed);
                return Unit.INSTANCE;
            }

            case 5: {
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The boolean flag is passed back as the int 1 or 0 that the kind 5 constructor
                // took in.
                ComposeSection.render(modifier, content, composer, ComposabilityKt.reverseBitPairs(changed0 | 1), flag ? 1 : 0);
                return Unit.INSTANCE;
            }

            case 6: {
                CardModel card = (CardModel) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeUtils.ShowCard(card, flag, onClick, composer, ComposabilityKt.reverseBitPairs(changed0 | 1));
                return Unit.INSTANCE;
            }

            case 7: {
                ReceiptModel model = (ReceiptModel) first;
                PendingWork listener = (PendingWork) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                SheetComposables.show(flag, model, listener, composer, ComposabilityKt.reverseBitPairs(changed0 | 1));
                return Unit.INSTANCE;
            }

            case 8: {
                BalanceState balance = (BalanceState) first;
                Function0 onOpen = (Function0) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BalanceComposables.show(balance, flag, onOpen, composer, ComposabilityKt.reverseBitPairs(changed0 | 1));
                return Unit.INSTANCE;
            }

            default: {
                // Reached for kind 9 and every other value not matched above, including negative
                // bytes.
                TxEventsViewModel viewModel = (TxEventsViewModel) first;
                Function0 navigateToActivityTab = (Function0) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                return TxEventsComposableKt.c(viewModel, flag, navigateToActivityTab, changed0, composer, changed);
            }
        }
    }
}
