/*
 * Holds the suspended state of ResourceLoader.loadSuggestions, including the saved Context, and
 * calls that method again with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class SetupContinuation extends ContinuationImpl {
    public final ResourceLoader owner;
    public Context context;
    public Object result;
    public int label;

    public SetupContinuation(ResourceLoader resourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells loadSuggestions to resume from these saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuggestions(null, this);
    }
}
