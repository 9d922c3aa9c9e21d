/*
 * Zero-argument function whose behavior classId picks: 0 returns CollectiblesHolder.lazyInit for
 * the held holder, and every other value returns lazyInitFallback for it.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.CollectiblesHolder;

import kotlin.jvm.functions.Function0;

public final class CollectiblesHolderThunk implements Function0 {
    public final byte classId;
    public final CollectiblesHolder nodeProvider;

    public CollectiblesHolderThunk(CollectiblesHolder collectiblesHolderVar, byte b) {
        this.classId = b;
        this.nodeProvider = collectiblesHolderVar;
    }

    @Override
    public final Object invoke() {
        byte i = this.classId;
        CollectiblesHolder collectiblesHolderVar = this.nodeProvider;
        switch (i) {
            case 0:
                return CollectiblesHolder.lazyInit(collectiblesHolderVar);
            // Every nonzero classId lands here, not only 1.
            default:
                return CollectiblesHolder.lazyInitFallback(collectiblesHolderVar);
        }
    }
}
