/*
 * Shared handler that moves a pager to a page read from its key.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class SingleSlotLayout extends BufferedCodec {
    public static final SingleSlotLayout INSTANCE = new SingleSlotLayout(0, 1, 1);

    @Override
    public final void process(RequestContext4 key, Callback value, PagerState state, ChunkOptions config, ChunkMetrics metrics) {
        // Only key.get(0) is used; value, config and metrics are ignored.
        state.setCurrentPage(key.get(0));
    }

    public SingleSlotLayout(int p1, int p2, int p3) {
        super(p1, p2, p3);
    }
}
