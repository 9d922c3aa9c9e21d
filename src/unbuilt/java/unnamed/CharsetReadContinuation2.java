/*
 * Continuation for a suspending read on a ReadOwner. Besides the resumed value and the label, it
 * has slots for a charset, a source, a reader and an iterator, which invokeSuspend leaves
 * untouched. On resume it records the value, sets the label's sign bit and calls the owner's read
 * again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class CharsetReadContinuation2 extends ContinuationImpl {
    public Charset charset;
    public ehl source;
    public BufferSource reader;
    public Iterator iterator;
    public Object result;
    public final ReadOwner owner;
    public int label;

    public CharsetReadContinuation2(ReadOwner readOwner, Continuation continuation) {
        super(continuation);
        this.owner = readOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspended function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, null, this);
    }
}
