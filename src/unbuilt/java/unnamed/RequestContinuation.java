/*
 * Continuation frame for ApduCommandType.request: on resume it stores the result, sets the resume
 * flag on label and calls request again with itself. Its other fields give request room to keep an
 * iterator, index, key and flag between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public final ApduCommandType handler;
    public HashMapEntrySet2 iterator;
    public int index;
    public Object result;
    public int label;
    public String key;
    public boolean flag;

    public RequestContinuation(ApduCommandType jsonParserPool, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = jsonParserPool;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.request(null, 0, false, null, this);
    }
}
