/*
 * Suspension frame for the helper's captureBitmap call, resuming it by calling captureBitmap again
 * with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.media.ImageReader;

public final class ImageReaderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Mutable, unlike the helper, so it can change between suspensions; nothing in this class
     * assigns it.
     */
    public ImageReader reader;
    public final PerpsHelper helper;

    public ImageReaderContinuation(PerpsHelper perpsHelper, Continuation completion) {
        super(completion);
        this.helper = perpsHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.helper.captureBitmap(null, this);
    }
}
