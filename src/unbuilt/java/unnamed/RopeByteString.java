/*
 * Immutable byte string formed by joining two ByteStrings without copying them. Reads, writes,
 * copies, hashing and UTF-8 checks take a range and send it to the left child, to the right child,
 * or split it at leftLength, recursing down the tree. equals walks both sides leaf by leaf. The
 * hash is computed lazily and cached, and isBalanced compares the length against a Fibonacci table
 * indexed by depth.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
    /**
     * Minimum lengths required for a rope of a given depth.
     */
    public static final int[] minLengthByDepth;
    /**
     * Cached hash code; 0 while it has not been computed.
     */
    public int hash = 0;

    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int totalLength;
    /**
     * Tree depth of this rope.
     */
    public final int treeDepth;

    static {
        // Fibonacci numbers up to the int overflow.
        ArrayList<Integer> fibList = new ArrayList<>();
        // The table runs 1, 2, 3, 5, 8 and so on; the loop stops once the next sum overflows to a
        // non-positive int.
        for (int i1 = 1, i2 = 1;; ) {
            fibList.add(i2);
            int tmp = i2;
            i2 += i1;
            if (i2 <= 0) break;
            i1 = tmp;
        }
        // Integer.MAX_VALUE terminates the table.
        fibList.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[fibList.size()];
        for (int i = 0; i < minLengthByDepth.length; i++)
            minLengthByDepth[i] = fibList.get(i);
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + leftLength;
        // Depth is one more than that of the deeper child.
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public final void writeToInternal(OutputStream outputStream, int sourceOffset, int numberToWrite) {
        // With leftLength 10, offset 8 and count 5 write 2 bytes from left at 8, then 3 from right
        // at 0; offset 12 writes from right at 2.
        if (sourceOffset + numberToWrite <= leftLength) {
            left.writeToInternal(outputStream, sourceOffset, numberToWrite);
        } else if (sourceOffset >= leftLength) {
            right.writeToInternal(outputStream, sourceOffset - leftLength, numberToWrite);
        } else {
            int numberToWriteInLeft = leftLength - sourceOffset;
            left.writeToInternal(outputStream, sourceOffset, numberToWriteInLeft);
            right.writeToInternal(outputStream, 0, numberToWrite - numberToWriteInLeft);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString)) {
            return false;
        }

        ByteString that = (ByteString) o;
        if (totalLength != that.size()) {
            return false;
        }
        if (totalLength == 0) {
            return true; // Empty strings are always equal.
        }

        // Cached hashes on both sides let unequal ropes fail fast; 0 on either side means not yet
        // known, so nothing is concluded from it.
        if (hash != 0) {
            int thatHash = that.peekCachedHashCode();
            if (thatHash != 0 && hash != thatHash) {
                return false;
            }
        }

        // Compare leaf by leaf; at least one of the two offsets is always zero.
        RopePieceIterator thisPieces = new RopePieceIterator(this);
        LiteralByteString thisPiece = thisPieces.nextPiece();
        RopePieceIterator thatPieces = new RopePieceIterator(that);
        LiteralByteString thatPiece = thatPieces.nextPiece();
        int thisOffset = 0;
        int thatOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisPiece.bytes.length - thisOffset;
            int thatRemaining = thatPiece.bytes.length - thatOffset;
            int bytesToCompare = Math.min(thisRemaining, thatRemaining);
            // The call goes through whichever piece sits at offset 0 and passes the other piece's
            // offset.
            boolean stillEqual = thisOffset == 0
                    ? thisPiece.equalsRange(thatPiece, thatOffset, bytesToCompare)
                    : thatPiece.equalsRange(thisPiece, thisOffset, bytesToCompare);
            if (!stillEqual) {
                return false;
            }
            compared += bytesToCompare;
            // Stops once every byte is matched; overshooting the length is treated as an illegal
            // state.
            if (compared >= totalLength) {
                if (compared == totalLength) {
                    return true;
                }
                Failures.illegalState();
                return false;
            }
            // A used-up piece is replaced by the next one, while a partly used piece stays and its
            // offset moves on.
            if (bytesToCompare == thisRemaining) {
                thisPiece = thisPieces.nextPiece();
                thisOffset = 0;
            } else {
                thisOffset += bytesToCompare;
            }
            if (bytesToCompare == thatRemaining) {
                thatPiece = thatPieces.nextPiece();
                thatOffset = 0;
            } else {
                thatOffset += bytesToCompare;
            }
        }
    }

    @Override
    public final int hashCode() {
        int h = hash;

        if (h == 0) {
            int size = totalLength;
            // The hash is seeded with the length and folded over all bytes through partialHash.
            h = partialHash(size, 0, size);
            if (h == 0) {
                // A real hash of 0 becomes 1 so that 0 can keep meaning not yet computed.
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        return new RopeByteIterator(this);
    }

    @Override
    public final void k(int sourceOffset, int targetOffset, int numberToCopy, byte[] target) {
        if (sourceOffset + numberToCopy <= leftLength) {
            left.k(sourceOffset, targetOffset, numberToCopy, target);
        } else if (sourceOffset >= leftLength) {
            right.k(sourceOffset - leftLength, targetOffset, numberToCopy, target);
        } else {
            int numberToCopyInLeft = leftLength - sourceOffset;
            left.k(sourceOffset, targetOffset, numberToCopyInLeft, target);
            right.k(
                    0, targetOffset + numberToCopyInLeft, numberToCopy - numberToCopyInLeft, target);
        }
    }

    @Override
    public final int getTreeDepth() {
        return treeDepth;
    }

    @Override
    public final boolean isBalanced() {
        // Depth 2 requires at least 3 bytes and depth 3 at least 5, per the table.
        return totalLength >= minLengthByDepth[treeDepth];
    }

    @Override
    public final boolean isValidUtf8() {
        // The left half's state feeds into the right half, so a character split across the
        // boundary is checked as a whole; only a final state of 0 counts as valid.
        int partialHash = left.partialIsValidUtf8(0, 0, leftLength);
        return right.partialIsValidUtf8(partialHash, 0, right.size()) == 0;
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final int partialHash(int h, int offset, int limit) {
        // Here limit is a byte count starting at offset, split at leftLength as in the other range
        // methods.
        if (offset + limit <= leftLength) {
            return left.partialHash(h, offset, limit);
        } else if (offset >= leftLength) {
            return right.partialHash(h, offset - leftLength, limit);
        } else {
            int leftLimit = leftLength - offset;
            h = left.partialHash(h, offset, leftLimit);
            return right.partialHash(h, 0, limit - leftLimit);
        }
    }

    @Override
    public final int partialIsValidUtf8(int inputHashcode, int offset, int length) {
        final int toIndex = offset + length;
        if (toIndex <= leftLength) {
            return left.partialIsValidUtf8(inputHashcode, offset, length);
        } else if (offset >= leftLength) {
            return right.partialIsValidUtf8(inputHashcode, offset - leftLength, length);
        } else {
            // This local shadows the field and holds the number of bytes that fall in the left
            // child.
            int leftLength = this.leftLength - offset;
            int intermediateHash = left.partialIsValidUtf8(inputHashcode, offset, leftLength);
            return right.partialIsValidUtf8(intermediateHash, 0, length - leftLength);
        }
    }

    @Override
    public final int peekCachedHashCode() {
        return hash;
    }

    @Override
    public final String y() throws UnsupportedEncodingException {
        byte[] bytes;
        if (totalLength == 0) {
            bytes = ByteArrays.EMPTY;
        } else {
            bytes = new byte[totalLength];
            // Flattens the rope into one array and decodes it as UTF-8; an empty rope uses the
            // shared empty array.
            k(0, 0, totalLength, bytes);
        }
        return new String(bytes, "UTF-8");
    }
}
