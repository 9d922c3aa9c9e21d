package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Suspended frame of DataLoader.load. The fields keep its state between suspension points.
 */
public final class LoadContinuation11 extends ContinuationImpl {
    public StoreEntry entry;
    public String comment;
    public Collection destination;
    public QueryScope scope;
    public DataSource source;
    public List items;
    public Collection pending;
    public Iterator iterator;
    public Object result;
    public String id;
    public int label;
    public String name;
    public int index;
    public String symbol;
    public String address;
    public String currency;
    public final DataLoader owner;

    public LoadContinuation11(DataLoader loader, Continuation completion) {
        super(completion);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume of this frame, so load continues from label instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }
}
