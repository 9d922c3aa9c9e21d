/*
 * Continuation for TaggedWrapper.signSolanaTransaction. Its fields hold the list, iterator,
 * holders and index kept across suspension, and label holds the resume state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SignSolanaContinuation extends ContinuationImpl {
    public List list;
    public StateHolder first;
    public Iterator iterator;
    public StateHolder second;
    public int index;
    public Object result;
    public int label;
    public final TaggedWrapper owner;

    public SignSolanaContinuation(TaggedWrapper taggedWrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the method, with null leading arguments
        // because the saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signSolanaTransaction(null, null, this);
    }
}
