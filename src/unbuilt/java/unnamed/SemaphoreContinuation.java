/*
 * Suspension state for ImageDecoderLoader.readValue. On resume it saves the result, flags the
 * label and re-enters readValue with itself. It also carries a Semaphore slot across the
 * suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreContinuation extends ContinuationImpl {
    public Semaphore semaphore;
    public final ImageDecoderLoader owner;
    public Object result;
    public int label;

    public SemaphoreContinuation(ImageDecoderLoader imageDecoderLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageDecoderLoader;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this entry as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readValue(this);
    }
}
