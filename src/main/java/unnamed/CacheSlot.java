/*
 * Immutable record of an int index, a long timestamp and a ByteString value; the constructor takes
 * the timestamp before the value.
 */
package unnamed;
import okio.ByteString;

public final class CacheSlot {
    public final int index;
    public final ByteString value;
    public final long timestamp;

    public CacheSlot(int i, long j, ByteString byteString2) {
        this.index = i;
        this.value = byteString2;
        this.timestamp = j;
    }
}
