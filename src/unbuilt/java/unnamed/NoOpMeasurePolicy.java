/*
 * Codec whose process step uses only the pager state, setting it to page 0. DEFAULT is built with
 * the arguments 0, 0 and 3.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class NoOpMeasurePolicy extends BufferedCodec {
    public static final NoOpMeasurePolicy DEFAULT = new NoOpMeasurePolicy(0, 0, 3);

    @Override
    public final void process(RequestContext4 context, Callback callback, PagerState state, ChunkOptions params, ChunkMetrics metrics) {
        state.setPage(0);
    }

    public NoOpMeasurePolicy(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
