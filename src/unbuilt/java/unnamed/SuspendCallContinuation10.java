/*
 * Continuation for CallSteps.run that keeps the call's locals across suspension: a request
 * builder, a content type, a list with its iterator, the current step and a state object. On
 * resumption it stores the result, marks the label and calls run again with null arguments and
 * itself.
 */
package unnamed;
import io.ktor.http.ContentType;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SuspendCallContinuation10 extends ContinuationImpl {

    public HttpRequestBuilder requestBuilder;
    public Object state;
    public ContentType decoder;
    public List items;
    public Iterator iterator;
    public CallStep step;
    public Object result;
    public int label;

    public SuspendCallContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        this.label |= Integer.MIN_VALUE;
        return CallSteps.run(null, null, null, null, null, this);
    }
}
