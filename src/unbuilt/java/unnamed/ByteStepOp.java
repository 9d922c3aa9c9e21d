/*
 * A BufferedCodec whose process step passes the first three values of the context to the callback
 * and ignores the pager, options and loader arguments.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class ByteStepOp extends BufferedCodec {
    public static final ByteStepOp DEFAULT = new ByteStepOp(3, 0, 2);

    @Override
    public final void process(RequestContext4 context, Callback callback, PagerState pagerState, ChunkOptions options, PageLoader loader) {
        callback.accept(context.get(0), context.get(1), context.get(2));
    }

    public ByteStepOp(int first, int second, int third) {
        super(first, second, third);
    }
}
