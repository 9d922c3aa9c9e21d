/*
 * Function0 that, on each call, makes a fresh array with one slot per stored flow. Kinds 0 and 1
 * give Boolean arrays and any other kind gives a LatestValue array, all slots null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
    public final byte kind;
    public final Flow[] flows;

    public ArrayFactory(Flow[] flowArr, byte b) {
        this.kind = b;
        this.flows = flowArr;
    }

    @Override
    public final Object invoke() {
        Flow[] flowArr = this.flows;
        switch (this.kind) {
            case 0:
                // An empty flows array gives a zero-length array.
                return new Boolean[flowArr.length];
            case 1:
                return new Boolean[flowArr.length];
            default:
                return new LatestValue[flowArr.length];
        }
    }
}
