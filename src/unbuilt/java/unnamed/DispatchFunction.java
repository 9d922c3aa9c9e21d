/*
 * Two-argument function that re-renders one of two composables with arguments captured at
 * construction. The constructor used fixes kind: the slider form stores model, state, items,
 * block, scale and flags, while the button form stores modifier, spec, scale, block, content and
 * flags. invoke receives the Composer, unpacks the shared first, second and third fields according
 * to kind, and calls the matching render method, always returning Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class DispatchFunction implements Function2 {
    public final byte kind;
    /**
     * first, second and third hold different types for each kind, so the casts in invoke rely on
     * kind matching the constructor that set them.
     */
    public final Object first;
    public final Object second;
    public final float scale;
    public final Function2 block;
    public final Object third;
    public final int flags;

    public DispatchFunction(SliderModel model, MutableState value, List items, Function2 block, float scale, int flags) {
        this.kind = 0;
        this.first = model;
        this.second = value;
        this.third = items;
        this.block = block;
        this.scale = scale;
        this.flags = flags;
    }

    public DispatchFunction(Modifier modifier, RowSpec spec, float scale, Function2 block, ContentLambda content, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.second = spec;
        this.scale = scale;
        this.block = block;
        this.third = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 runs the slider; any other value, including 1, runs the button.
        switch (this.kind) {
            case 0: {
                SliderModel model = (SliderModel) this.first;
                MutableState value = (MutableState) this.second;
                List items = (List) this.third;
                Function2 block = this.block;
                float scale = this.scale;
                // Bit 0 is forced on in the stored flags before reverseBitPairs is applied, and
                // the same step is repeated in both branches.
                int updatedFlags = AppUtils.reverseBitPairs(this.flags | 1);
                SliderComposables.render(model, value, items, block, scale, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                RowSpec spec = (RowSpec) this.second;
                ContentLambda content = (ContentLambda) this.third;
                Function2 block = this.block;
                float scale = this.scale;
                int updatedFlags = AppUtils.reverseBitPairs(this.flags | 1);
                ButtonComposables.render(modifier, spec, scale, block, content, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
