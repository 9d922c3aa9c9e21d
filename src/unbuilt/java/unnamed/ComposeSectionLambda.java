/*
 * Composable body wrapper: invoked with a Composer and an int, it renders
 * AssetComposables.AssetSection for the captured owner and content. The int argument is unboxed
 * but its value is unused; the stored flags, with bit 0 set and passed through
 * AppUtils.reverseBitPairs, become the changed parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeSectionLambda implements Function2 {
    public final int changedFlags;
    public final Function0 content;
    public final AssetRef owner;

    public final byte kind;

    public ComposeSectionLambda(AssetRef assetRef, Function0 function0, int i, byte i2) {
        this.kind = i2;
        this.owner = assetRef;
        this.content = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer_ = (Composer) p0;
        byte kind = this.kind;

        ((Integer) p1).intValue();
        if (kind == 0) {
            // e.g. changedFlags 4 becomes 5 before the transform.
            int changed = AppUtils.reverseBitPairs(changedFlags | 1);
            AssetComposables.AssetSection(owner, content, composer_, changed);
            return Unit.INSTANCE;
        }
        int changed = AppUtils.reverseBitPairs(changedFlags | 1);
        AssetComposables.AssetSection(owner, content, composer_, changed);
        return Unit.INSTANCE;
    }
}
