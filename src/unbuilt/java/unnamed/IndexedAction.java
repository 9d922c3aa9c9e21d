package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2 {
    public final byte kind;
    public final Function1 action;
    public final List items;

    public IndexedAction(List list, Function1 function1) {
        this.kind = (byte) 0;
        this.items = list;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                int intValue = (Integer) flags;
                boolean changedParams = (intValue & 3) != 2;
                ni7 composerImpl = (ni7) composer;
                if (composerImpl.R(intValue & 1, changedParams)) {
                    ComposeDialogs.showItemList(this.items, this.action, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                WalletComposables2.showItemList(this.items, this.action, (zq3) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) flags).getClass();
                WalletComposables2.showItemList(this.items, this.action, (zq3) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).getClass();
                MarketShelves.renderAssetGrid(this.items, this.action, (zq3) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }

    public IndexedAction(List list, Function1 function1, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.action = function1;
    }
}
