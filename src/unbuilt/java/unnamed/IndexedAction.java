/*
 * Composable lambda object that renders a list of items with a per-item action. The kind byte
 * selects which renderer receives the Composer. Kind 0 follows the Compose skip protocol and may
 * skip its group. Kinds 1, 2 and any other value always call their renderer with
 * AppUtils.reverseBitPairs(1) as the flags argument.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class IndexedAction implements Function2 {
    /**
     * Kind is 0 from the two-argument constructor. The four-argument constructor takes kind from
     * its last byte and ignores its int.
     */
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
                // When the low two bits of flags equal 2, nothing changed and the composer may
                // skip. For example, flags 2 gives false with bit 0 clear, while flags 3 gives
                // true and forces execution.
                boolean changedParams = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedParams, intValue & 1)) {
                    ComposeDialogs.showItemList(this.items, this.action, composerImpl, 0);
                } else {
                    // Skipping keeps the output this group produced in its previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                WalletComposables2.showItemList(this.items, this.action, (Composer) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) flags).getClass();
                WalletComposables2.showItemList(this.items, this.action, (Composer) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).getClass();
                MarketShelves.renderAssetGrid(this.items, this.action, (Composer) composer, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
        }
    }

    public IndexedAction(List list, Function1 function1, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.action = function1;
    }
}
