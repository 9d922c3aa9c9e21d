/*
 * Adds a list's items to a LazyListScope, building the per-index key, content-type and content
 * functions from the same list and block. switchingField picks between two nearly identical setups
 * that differ only in helper classes and the selector bytes passed to them. Both setups wrap the
 * content in a composable lambda and return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ListPagingAction implements Function1 {
    public final byte switchingField;
    public final List items;
    public final Function2 block;

    public ListPagingAction(List items, Function2 block, byte switchingField) {
        this.switchingField = switchingField;
        this.items = items;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.switchingField){
            case 0:{
                List items= this.items;
                Function2 block= this.block;

                LazyListScope lLB = (LazyListScope) obj;
                kd5 function1 = new kd5((byte) 9);
                // The count is read once here and passed to items, while each helper also receives
                // the list.
                int size = items.size();
                // Passed as the key argument of items, with the per-index work handed to
                // DispatchFunction1 over function1 and the list.
                DispatchFunction1 function22 = new DispatchFunction1(function1, items, (byte) 12);
                // Used as the contentType argument of items.
                ItemLabelMapper mapper = new ItemLabelMapper(items, (byte) 2);
                ListItemContent lIC = new ListItemContent(items, block, (byte) 0);
                // Both branches use the same key and enable tracking.
                ComposableLambda aTC = ComposableLambdaKt.composableLambdaInstance(802480018, true, lIC);
                ((LazyListScope) lLB).items(size, function22, mapper, aTC);

                return Unit.INSTANCE;
            }

            // Any switchingField other than 0 comes here. It swaps in IndexedKeyFunction, uses
            // different selector bytes and passes ListItemContent selector 1.
            default:{
                List items= this.items;
                Function2 block= this.block;

                LazyListScope lLB = (LazyListScope) obj;
                tte function1 = new tte((byte) 13);
                int size = items.size();
                IndexedKeyFunction function22 = new IndexedKeyFunction(function1, items, (byte) 3);
                ItemLabelMapper mapper = new ItemLabelMapper(items, (byte) 12);
                ListItemContent lIC = new ListItemContent(items, block, (byte) 1);
                ComposableLambda aTC = ComposableLambdaKt.composableLambdaInstance(802480018, true, lIC);
                ((LazyListScope) lLB).items(size, function22, mapper, aTC);

                return Unit.INSTANCE;
            }
        }
    }
}
