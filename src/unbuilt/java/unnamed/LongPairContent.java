/*
 * Composable content that draws one stock row from its two stored long values inside a box scope,
 * or skips its group when the composer reports no work.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;

public final class LongPairContent implements ScopedContent {
    public final long firstValue;
    public final long secondValue;

    public LongPairContent(long j, long j2) {
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope columnScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        Composer composerHandle = (Composer) composer;
        // The first argument is false only when the masked bits equal 16. For flags 16, (16 &
        // 0x11) = 16, so shouldExecute receives false and a low bit of 0.
        if (composerHandle.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            StockRows.ShowStockRow(this.firstValue, this.secondValue, composerHandle, 0);
        } else {
            composerHandle.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
