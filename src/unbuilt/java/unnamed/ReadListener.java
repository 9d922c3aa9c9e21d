package unnamed;

public interface ReadListener {
    /**
     * Single-method callback. Implementations define what the returned int means.
     */
    int read(BoundsRect boundsRect, long j, int i);
}
