/*
 * Binary hash tree over 32-byte leaves. A range splits at the largest power of two below its size,
 * a single leaf stands for itself, and an inner node hashes its two halves. The root is a lazy
 * value read by getRoot.
 */
package unnamed;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class MerkleTree {

    public final ArrayList leaves;
    public final q6k root;

    public MerkleTree(ArrayList leaves) {
        this.leaves = leaves;
        if (!leaves.isEmpty()) {
            Iterator it = leaves.iterator();
            while (it.hasNext()) {
                // Only the length is checked, and an empty list passes.
                if (((byte[]) it.next()).length != 32) {
                    Logger3.fail("Merkle leaves must be 32-byte hashes");
                    throw null;
                }
            }
        }
        this.root = LazyKt.lazy(new RepositoryFactory(this, (byte) 12));
    }

    /**
     * Narrows a range of i2 leaves starting at i down to leaf i3, adding the sibling range's hash
     * at each level, top level first. For 5 leaves and i3 = 3 it adds leaf 4, then the hash of
     * leaves 0 to 1, then leaf 2.
     */
    public final void collectProof(int i, int i2, int i3, ArrayList arrayList) {
        int i4 = 1;
        if (i2 == 1) {
            return;
        }
        // Largest power of two below the number of leaves.
        while (true) {
            int doubled = i4 * 2;
            if (doubled >= i2) {
                break;
            }
            i4 = doubled;
        }
        int i5 = i + i4;
        if (i3 < i5) {
            arrayList.add(computeHash(i5, i2 - i4));
            collectProof(i, i4, i3, arrayList);
        } else {
            arrayList.add(computeHash(i, i4));
            collectProof(i5, i2 - i4, i3, arrayList);
        }
    }

    public final byte[] getRoot() {
        return (byte[]) this.root.getValue();
    }

    public final byte[] computeHash(int i, int i2) {
        if (i2 == 1) {
            return (byte[]) this.leaves.get(i);
        }
        int i3 = 1;
        while (true) {
            int doubled = i3 * 2;
            if (doubled >= i2) {
                break;
            }
            i3 = doubled;
        }
        byte[] computeHash = computeHash(i, i3);
        byte[] computeHash2 = computeHash(i + i3, i2 - i3);
        computeHash.getClass();
        computeHash2.getClass();
        // Inner nodes hash 0x01 || left || right.
        return ComposeUtils7.sha256(ArrayUtils4.concat(ArrayUtils4.concat(new byte[]{1}, computeHash), computeHash2));
    }
}
