/*
 * Holds the state of a suspended EventTracker.track call. invokeSuspend records the resumed
 * result, sets the sign bit of labelBits and calls track again with null arguments and this
 * continuation. The context, name and items fields hold further values for that call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import java.util.List;

public final class ContextContinuation extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final EventTracker owner;

    public ContextContinuation(EventTracker feedRecord, ContinuationImpl c) {
        super(c);
        this.owner = feedRecord;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.track(null, null, this);
    }

    public Context context;

    public String name;

    public List items;

}
