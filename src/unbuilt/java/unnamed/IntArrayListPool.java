package unnamed;

import java.util.ArrayList;

public final class IntArrayListPool extends BoundedInt {
    public IntArrayListPool(int capacity) {
        super(capacity);
    }

    @Override
    public final Object create() {
        ChunkedIntArray array = new ChunkedIntArray();
        array.chunks = new ArrayList<>();
        return array;
    }

    @Override
    public final Object recycle(Object item) {
        ChunkedIntArray array = (ChunkedIntArray) item;
        ArrayList chunks = array.chunks;
        for (int[] chunk : (ArrayList<int[]>) chunks) {
            Caches.SMALL_CACHE.release(chunk);
        }

        chunks.clear();
        return array;
    }
}
