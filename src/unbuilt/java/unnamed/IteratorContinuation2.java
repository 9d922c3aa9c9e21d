/*
 * Resume frame for RequestHandler.handle: currentPath and currentRequest keep an iterator and a
 * RequestCloseAll across suspension, and invokeSuspend records the result, sets the label's sign
 * bit and re-enters handle with null and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl {
    public Iterator currentPath;
    public RequestCloseAll currentRequest;
    public Object result;
    public int label;
    public final RequestHandler handler;

    public IteratorContinuation2(RequestHandler requestHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = requestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
