/*
 * One-argument function whose behavior is picked by switching_field. Value 0 stores the given
 * layout coordinates into the state. Any other value maps an index to a key built from the raffle
 * entry at that index in the state's list.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RaffleItemMapper implements Function1 {
    public final byte switching_field;
    public final MutableState any;

    public RaffleItemMapper(MutableState stateHolder, byte b) {
        this.switching_field = b;
        this.any = stateHolder;
    }

    @Override
    public final Object invoke(Object newValue) {
        switch (this.switching_field) {
            case 0:
                this.any.setValue((LayoutCoordinates) newValue);
                return Unit.INSTANCE;
            default:
                // E.g. index 2 yields "raffle_" joined with the id of the third entry; an index
                // outside the list throws.
                int index = ((Integer) newValue).intValue();
                List list = (List) this.any.getValue();
                return StringConcat.concat("raffle_", ((RaffleEntity) list.get(index)).id);
        }
    }
}
