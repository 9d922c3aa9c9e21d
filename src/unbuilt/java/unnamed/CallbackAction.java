/*
 * Buffered step that reads the first object of the request context as a Function0 and appends it
 * to the callbacks list in the chunk options. No other argument is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;

public final class CallbackAction
        extends BufferedCodec {
    /**
     * Shared instance, built with the values 0, 1 and 1 passed to BufferedCodec.
     */
    public static final CallbackAction DEFAULT = new CallbackAction(0, 1, 1);

    public CallbackAction(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void process(
            RequestContext4 requestContext,
            Callback callback,
            PagerState pageManagerState,
            ChunkOptions options,
            PageLoader pageLoader
    ) {
        Function0 action = (Function0) requestContext.getObject(0);
        ((ObjectList2) options.callbacks).add(action);
    }
}
