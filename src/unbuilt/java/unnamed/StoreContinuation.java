/*
 * Holds the state of a suspended Store.save call. invokeSuspend records the resumed result, sets
 * the sign bit of labelBits and calls save again with null and zero arguments and this
 * continuation. The key and the short, int and long fields hold further values for that call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final Store owner;

    public StoreContinuation(Store store, ContinuationImpl c) {
        super(c);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.save(null, 0L, 0L, this);
    }

    public String key;

    public short shortValue;

    public int intValue;

    public long longValue;

}
