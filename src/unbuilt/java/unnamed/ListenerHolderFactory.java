/*
 * Function reference to ListenerHolder2's no-argument constructor, shared through INSTANCE; each
 * invoke builds a new holder and gives it a fresh CounterFlowBuilder(2, null, 11) as its callback.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class ListenerHolderFactory extends FunctionReferenceImpl implements Function0 {
    public static final ListenerHolderFactory INSTANCE = new ListenerHolderFactory(0, ListenerHolder2.class, "<init>", "<init>()V", 0);

    public ListenerHolderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        ListenerHolder2 result = new ListenerHolder2();
        result.callback = new CounterFlowBuilder(2, null, (byte) 11);
        return result;
    }
}
