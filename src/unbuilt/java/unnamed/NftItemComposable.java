/*
 * Composes one NFT item of a lazy layout. Given the scope, an index and change flags, it takes the
 * NftEntity at that index, remembers a click callback bound to it, and renders it through
 * BoxContent.nftItem with the grid state's enabled flag and the configured spacing.
 */
package unnamed;

import com.peldevex.wallet.data.collectibles.entities.NftEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class NftItemComposable implements Function4 {
    public final List nfts;
    public final ComposeState gridState;
    public final float itemSpacing;
    public final Function1 onNftClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(composeScope) ? 4 : 2;
        }
        // As with the scope above, the index's change is worked out only when the caller left mask
        // 48 clear: 32 when it differs, 16 when it is the same.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body may be skipped only when the bits under mask 147 equal 146, meaning scope
        // unchanged (2), index unchanged (16), the caller's 128 set, and value 1 clear.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // An index outside nfts throws IndexOutOfBoundsException.
            NftEntity nftEntity = (NftEntity) this.nfts.get(intValue);
            composer.startReplaceGroup(-73564260);
            boolean z = this.gridState.enabled;
            Function1 function1 = this.onNftClick;
            // The callback is rebuilt when onNftClick changes by equality, when the entity is a
            // different instance, or on first composition.
            boolean g = composer.changed(function1) | composer.changedInstance(nftEntity);
            Object M = composer.rememberedValue();
            if (g || M == Composer.Companion.getEmpty()) {
                M = new DispatchFunction5(function1, nftEntity, false, (byte) 4);
                composer.updateRememberedValue(M);
            }
            BoxContent.nftItem(nftEntity, z, this.itemSpacing, (Function0) M, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NftItemComposable(List list, ComposeState composeState, float f, Function1 function1) {
        this.nfts = list;
        this.gridState = composeState;
        this.itemSpacing = f;
        this.onNftClick = function1;
    }
}
