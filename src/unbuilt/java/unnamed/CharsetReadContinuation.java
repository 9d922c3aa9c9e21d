/*
 * Holds the resume state of CharsetReader.read, keeping the charset and the partly filled
 * StringBuilder across suspensions, and re-enters the static read with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;

/** Suspension state of {@link CharsetReader#read}. */
public final class CharsetReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Charset charset;
    public StringBuilder buffer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the following call as a resumption, by the same Kotlin coroutine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return CharsetReader.read(null, null, null, this);
    }

    public CharsetReadContinuation(Continuation completion) {
        super(completion);
    }
}
