/*
 * Index-addressed sparse list over a growable Object array; size counts slots filled while empty,
 * not the highest index used.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList extends jf0 {
    public int size;
    public Object[] values;

    @Override
    public final void a(int i, Object obj) {
        Object[] objArr = this.values;
        // Capacity doubles until it exceeds i; e.g. length 4 with i 9 grows to 16.
        if (objArr.length <= i) {
            int size = objArr.length;
            while (size <= i) {
                size *= 2;
            }
            objArr = Arrays.copyOf(objArr, size);
            this.values = objArr;
        }
        // size rises only when the slot was null, so overwriting an existing value leaves it
        // unchanged.
        if (objArr[i] == null) {
            this.size = this.size + 1;
        }
        objArr[i] = obj;
    }

    public final Object get(int i) {
        return ArrayUtils.getOrNull(i, this.values);
    }

    public final int getSize() {
        return size;
    }

    public final Iterator iterator() {
        return new lf0(this);
    }
}
