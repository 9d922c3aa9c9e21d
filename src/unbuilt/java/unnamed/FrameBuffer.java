package unnamed;

public final class FrameBuffer {

    public final SheetSnapshot buffer;
    public short capacity = 300;

    public FrameBuffer() {
        SheetSnapshot initial = SheetSnapshots.EMPTY;
        this.buffer = new SheetSnapshot();
    }

    public final FloatKeyedEntry addEntry(Float value, int index) {
        FloatKeyedEntry entry = new FloatKeyedEntry(value, EasingCurves.DEFAULT);
        this.buffer.put(index, entry);
        return entry;
    }
}
