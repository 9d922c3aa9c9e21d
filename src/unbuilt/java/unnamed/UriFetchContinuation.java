/*
 * Suspended frame for UriFetcher.fetch in which uri and label hold state across suspension.
 * invokeSuspend stores the result, sets the top bit of resultState and re-enters fetch with null,
 * 0 and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class UriFetchContinuation extends ContinuationImpl {
    public final UriFetcher source;
    public Object  result;
    public Uri uri;
    public int label;
    public int resultState;

    public UriFetchContinuation(UriFetcher source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.source.fetch(null, 0, this);
    }
}
