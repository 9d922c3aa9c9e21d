/*
 * Growable short array in which size counts the used slots. toArray copies out the first size
 * values, and ensureCapacity grows the array to the larger of twice its length and the request.
 * Example: length 10 with request 12 gives 20, and request 25 gives 25.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends rzf {
    public short[] data;
    public int size;

    @Override
    public final Object toArray() {
        short[] tmp = this.data;
        return Arrays.copyOf(tmp, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] tmp = this.data;
        int tmpSize = tmp.length;
        if (tmpSize < minCapacity) {
            int prevSize = tmp.length;
            int tmpSize2 = prevSize * 2;
            int tmpSize3 = minCapacity;
            if (tmpSize3 < tmpSize2) {
                tmpSize3 = tmpSize2;
            }
            this.data = Arrays.copyOf(tmp, tmpSize3);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
