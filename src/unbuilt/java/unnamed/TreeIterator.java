/*
 * Walks the leaves of a binary tree of fixed bit depth, 0 side first, and yields each leaf with
 * the path bits that reach it. Nodes come from nodeStore, and a node may hold a run of prefix bits
 * before it branches. A stack of branch frames records the path, and a shared bit array holds the
 * key built so far. The constructor moves to the first leaf. next returns that leaf, then
 * backtracks to the nearest branch still on its 0 side, flips it to 1 and descends again.
 */
package unnamed;
import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.List;

public final class TreeIterator implements Iterator, KMappedMarker {
    public final ByteString2 root;
    /**
     * Key length in bits; a leaf is reached once this many bits are filled.
     */
    public final int depth;
    public final CellContext nodeStore;
    public final ArrayDeque pathStack = new ArrayDeque();
    public final BitArray bits;
    public CborDecoder currentLeaf;

    public TreeIterator(ByteString2 byteString2, int i, CellContext decimalHelper) {
        this.root = byteString2;
        this.depth = i;
        this.nodeStore = decimalHelper;
        this.bits = new BitArray(i);
        // With a null root, currentLeaf stays null and the iterator is empty.
        if (byteString2 != null) {
            descend(0);
        }
    }

    // Walks down from the last branch point (or the root) to the next leaf, recording the path bits.
    public final CborDecoder descend(int i) {
        ByteString2 byteString2;
        int i2;
        ArrayDeque balloonQueue = this.pathStack;
        boolean isEmpty = balloonQueue.isEmpty();
        int i3 = this.depth;
        // With no frames the walk starts at the root at bit 0. Otherwise it resumes at the top
        // frame's chosen child, just past that frame's branch bit.
        if (isEmpty) {
            byteString2 = this.root;
            i2 = 0;
        } else {
            BranchFrame frame = (BranchFrame) balloonQueue.last();
            int i4 = frame.bitIndex + 1;
            i3 -= i4;
            i >>>= 1;
            byteString2 = frame.current;
            i2 = i4;
        }
        if (byteString2 != null) {
            int i5 = i;
            while (true) {
                CborDecoder cborDecoder = this.nodeStore.lookup(byteString2).get();
                List b = cborDecoder.children;
                BitString4 value = WalletUtils2.readTaggedValue(cborDecoder, i3);
                BitString4.copyInto(value, this.bits, i2, 12);
                int bitIndex = value.getSize() + i2;
                int remaining = i3 - value.getSize();
                // Example at depth 4: a 1-bit root prefix leaves 3, the branch bit leaves 2, and a
                // 2-bit child prefix reaches 0, so that child is the leaf.
                if (remaining == 0) {
                    this.currentLeaf = cborDecoder;
                    return cborDecoder;
                }
                if (value.getSize() != 0) {
                    i5 >>>= 1;
                }
                // descend is only ever called with 0, so the 0 child is taken first and the 1
                // child is kept in the frame for later.
                int i6 = i5 & 1;
                byteString2 = (ByteString2) b.get(cborDecoder.childStart + i6);
                ByteString2 byteString22 = (ByteString2) b.get(cborDecoder.childStart + (1 - i6));
                boolean z = true;
                if (i6 == 0) {
                    z = false;
                }
                balloonQueue.addLast(new BranchFrame(this, byteString2, byteString22, bitIndex, z));
                i2 = bitIndex + 1;
                this.bits.addBit(bitIndex, z);
                i5 >>>= 1;
                i3 = remaining - 1;
            }
        }
        ErrorLogger.fail();
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (this.currentLeaf != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        CborDecoder cborDecoder = this.currentLeaf;
        if (cborDecoder != null) {
            // The key is copied before advancing, because backtracking overwrites the shared bits.
            BitArray bitArray2 = new BitArray(this.depth);
            BitString4.copyInto(this.bits, bitArray2, 0, 14);
            if (this.root != null && this.currentLeaf != null) {
                this.currentLeaf = null;
                while (true) {
                    ArrayDeque balloonQueue = this.pathStack;
                    if (balloonQueue.isEmpty()) {
                        break;
                    }
                    BranchFrame frame = (BranchFrame) balloonQueue.last();
                    int i = frame.bitIndex;
                    boolean z = frame.bit;
                    // A frame already on its 1 side is used up and popped. The first frame still
                    // on 0 swaps to its other child, records bit 1 and descends to that subtree's
                    // first leaf; if the stack empties, hasNext becomes false.
                    if (z) {
                        balloonQueue.removeLast();
                    } else {
                        ByteString2 byteString2 = frame.current;
                        frame.current = frame.other;
                        frame.other = byteString2;
                        boolean z2 = !z;
                        frame.bit = z2;
                        frame.owner.bits.addBit(i, z2);
                        descend(0);
                        break;
                    }
                }
                return new KeyValueEntry(bitArray2, cborDecoder);
            }
            ErrorLogger.fail();
            return null;
        }
        ErrorLogger.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
