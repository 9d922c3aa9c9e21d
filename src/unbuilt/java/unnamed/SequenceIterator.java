/*
 * Walks every byte of a RopeByteString one piece at a time. remaining starts at the rope's total
 * length and drops by one per next call, so hasNext ends after exactly that many bytes. When the
 * current piece's iterator runs out, next fetches the following piece from source before reading.
 * remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator {
    public final MapEntryIterator2 source;
    public PieceByteIterator currentIterator;
    public int remaining;

    public SequenceIterator(RopeByteString ropeByteString) {
        RopeByteString ropeByteString2 = ropeByteString;
        MapEntryIterator2 mapEntryIterator2 = new MapEntryIterator2(ropeByteString2);
        this.source = mapEntryIterator2;
        this.currentIterator = new PieceByteIterator(mapEntryIterator2.nextPiece());
        this.remaining = ropeByteString2.totalLength;
    }

    public final boolean hasNext() {
        return this.remaining > 0;
    }

    public final Object next() {
        if (!this.currentIterator.hasNext()) {
            this.currentIterator = new PieceByteIterator(this.source.nextPiece());
        }
        this.remaining--;
        return this.currentIterator.nextByte();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
