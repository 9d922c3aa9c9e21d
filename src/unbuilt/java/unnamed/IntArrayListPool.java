/*
 * Pools ChunkedIntArray objects through ktor's DefaultPool. A new instance starts with an empty
 * chunk list, and a recycled one hands each int[] chunk back to Caches.SMALL_CACHE before its list
 * is emptied.
 */
package unnamed;
import io.ktor.utils.io.pool.DefaultPool;

import java.util.ArrayList;

public final class IntArrayListPool extends DefaultPool {
    public IntArrayListPool(int capacity) {
        super(capacity);
    }

    @Override
    public final Object produceInstance() {
        ChunkedIntArray array = new ChunkedIntArray();
        array.chunks = new ArrayList<>();
        return array;
    }

    @Override
    public final Object clearInstance(Object item) {
        ChunkedIntArray array = (ChunkedIntArray) item;
        ArrayList chunks = array.chunks;
        for (int[] chunk : (ArrayList<int[]>) chunks) {
            Caches.SMALL_CACHE.release(chunk);
        }

        // Emptying the list stops a reused array from still holding chunks that were already
        // released.
        chunks.clear();
        return array;
    }
}
