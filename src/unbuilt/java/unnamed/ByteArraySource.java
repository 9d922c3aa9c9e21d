/*
 * Sequence backed by a byte array that opens a new DerSequence reader over those bytes each time
 * openStream is called.
 */
package unnamed;

public final class ByteArraySource extends AbstractSequence {
    public byte[] bytes;
    public TwoElementSequence source;

    public ByteArraySource(TwoElementSequence origin, byte[] bytes) {
        this.bytes = ArrayUtils3.cloneBytes(bytes);
        this.source = origin;
    }

    @Override
    public PrimitiveType openStream() {
        // Each call wraps the stored array in a new ByteArrayInput, so streams opened one after
        // another do not share a reader.
        DerSequence sequence = new DerSequence(this.source, new ByteArrayInput(this.bytes), 0);
        sequence.length = -1;
        return sequence;
    }

    /**
     * Leaves bytes and source null until they are assigned.
     */
    public ByteArraySource() {
    }
}
