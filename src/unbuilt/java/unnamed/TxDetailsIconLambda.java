/*
 * Adapts two composable icon renderers from TxDetailsIconKt to Function2. The kind byte selects
 * the primary renderer for 0 and the secondary renderer for any other value. Each renderer gets
 * the held list and index, plus the Composer and the Int passed to invoke.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsIconKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TxDetailsIconLambda implements Function2 {
    public final byte kind;
    public final int index;
    public final List items;

    public TxDetailsIconLambda(List list, int i, byte b) {
        this.kind = b;
        this.items = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is unboxed from Integer, so a null or non-Integer second argument throws
                // before rendering begins.
                return TxDetailsIconKt.renderPrimaryIcons(this.items, this.index, (Composer) p1, ((Integer) p2).intValue());
            default:
                return TxDetailsIconKt.renderSecondaryIcons(this.items, this.index, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
