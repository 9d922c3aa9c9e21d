/*
 * Keeps float-keyed entries in an int-keyed map. addEntry creates an entry with the default
 * easing, stores it at the index, replacing any earlier entry there, and returns it.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

public final class FrameBuffer {

    public final MutableIntObjectMap buffer;
    public short capacity = 300;

    public FrameBuffer() {
        MutableIntObjectMap initial = SheetSnapshots.EMPTY;
        this.buffer = new MutableIntObjectMap();
    }

    public final FloatKeyedEntry addEntry(Float value, int index) {
        FloatKeyedEntry entry = new FloatKeyedEntry(value, EasingCurves.DEFAULT);
        this.buffer.put(index, entry);
        return entry;
    }
}
