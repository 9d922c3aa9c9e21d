/*
 * Presents a primitive array as a read-only, random-access List without copying it. Every query
 * switches on arrayType, casts array to the matching primitive type and works on it directly,
 * boxing only the values it returns. Lookups match by exact wrapper type, so a Byte never matches
 * an int[] slot and an Integer never matches a byte[] slot. Because only the reference is stored,
 * changes made through the caller's own reference show through.
 */
package unnamed;

import java.util.RandomAccess;

/**
 * Read-only list view over a primitive array: type 0 wraps a byte[], type 1 an int[],
 * any other type a long[] exposed as {@link UnsignedLong} values.
 */
public final class PrimitiveArrayList extends ReadOnlyList implements RandomAccess {
    /**
     * Chooses the element type. Any value other than 0 or 1 means long[].
     */
    public final byte arrayType;

    /**
     * Must really be the array type that arrayType names, or the casts below throw
     * ClassCastException.
     */
    public final Object array;

    public PrimitiveArrayList(Object array, byte arrayType) {
        super(0);
        this.arrayType = arrayType;
        this.array = array;
    }

    @Override
    public final boolean contains(Object element) {
        // Stays -1 unless the scan finds a match.
        int i = -1;
        switch (arrayType) {
            case 0:
                Object obj = array;
                // A null or differently boxed argument, such as Integer 3 against a byte[],
                // returns false without touching the array.
                if (element instanceof Byte) {
                    // The byte value is read only after the type check, so the Number cast cannot
                    // fail.
                    byte element2 = ((Number) element).byteValue();
                    byte[] byteArray = (byte[]) obj;
                    for (int i2 = 0, n = byteArray.length; i2 < n; i2++) {
                        if (element2 == byteArray[i2]) {
                            i = i2;
                            break;
                        }
                    }
                    // A non-negative i means the scan stopped on a match.
                    if (i >= 0) {
                        return true;
                    }
                }
                return false;
            case 1:
                Object obj2 = array;
                if (element instanceof Integer) {
                    int element3 = ((Number) element).intValue();
                    int[] intArray = (int[]) obj2;
                    // For int[], presence is decided by ArrayUtils.contains instead of an inline
                    // scan.
                    if (ArrayUtils.contains(intArray, element3)) {
                        return true;
                    }
                }
                return false;
            default:
                Object obj3 = array;
                if (element instanceof UnsignedLong) {
                    // Equal 64-bit patterns match, so an UnsignedLong above Long.MAX_VALUE finds
                    // the negative long that holds the same bits.
                    long unsignedLong = ((UnsignedLong) element).value;
                    long[] longArray = (long[]) obj3;
                    // The first match ends the scan. Here its position only serves as a found
                    // flag.
                    for (int i3 = 0, n = longArray.length; i3 < n; i3++) {
                        if (unsignedLong == longArray[i3]) {
                            i = i3;
                            break;
                        }
                    }
                    if (i >= 0) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final Object get(int index) {
        // The list keeps no boxed copies, so each call boxes the element anew.
        switch (arrayType) {
            case 0:
                // An out-of-range index throws ArrayIndexOutOfBoundsException from the array
                // access itself, with no separate bounds check.
                byte b = ((byte[]) array)[index];
                return Byte.valueOf(b);
            case 1:
                int b2 = ((int[]) array)[index];
                return Integer.valueOf(b2);
            default:
                long b3 = ((long[]) array)[index];
                // Builds a new UnsignedLong object on every call.
                return new UnsignedLong(b3);
        }
    }

    @Override
    public final int getSize() {
        // The size is always the live length of the array.
        switch (arrayType) {
            case 0:
                return ((byte[]) array).length;
            case 1:
                return ((int[]) array).length;
            default:
                return ((long[]) array).length;
        }
    }

    @Override
    public final int indexOf(Object element) {
        // Scans from index 0 and returns the first match. For byte[]{3, 7, 3}, Byte 3 gives 0 and
        // Integer 3 gives -1.
        int i = -1;
        switch (arrayType) {
            case 0:
                Object obj = array;
                if (element instanceof Byte) {
                    byte element2 = ((Number) element).byteValue();
                    byte[] byteArray = (byte[]) obj;
                    for (int i2 = 0, n = byteArray.length; i2 < n; i2++) {
                        // This is a primitive comparison, so wrapper identity never matters.
                        if (element2 == byteArray[i2]) {
                            i = i2;
                            break;
                        }
                    }
                    if (i >= 0) {
                        return i;
                    }
                }
                return -1;
            case 1:
                Object obj2 = array;
                if (element instanceof Integer) {
                    int element3 = ((Number) element).intValue();
                    int[] intArray = (int[]) obj2;
                    for (int i3 = 0, n = intArray.length; i3 < n; i3++) {
                        if (element3 == intArray[i3]) {
                            i = i3;
                            break;
                        }
                    }
                    if (i >= 0) {
                        return i;
                    }
                }
                return -1;
            default:
                Object obj3 = array;
                if (element instanceof UnsignedLong) {
                    // Matching is by bit pattern, the same as in contains.
                    long unsignedLong = ((UnsignedLong) element).value;
                    long[] longArray = (long[]) obj3;
                    for (int i4 = 0, n = longArray.length; i4 < n; i4++) {
                        if (unsignedLong == longArray[i4]) {
                            i = i4;
                            break;
                        }
                    }
                    if (i >= 0) {
                        return i;
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        // True exactly when the wrapped array has length 0.
        boolean z = false;
        switch (arrayType) {
            case 0:
                byte[] byteArray = (byte[]) array;
                z = byteArray.length == 0;
                break;
            case 1:
                int[] intArray = (int[]) array;
                z = intArray.length == 0;
                break;
            default:
                long[] longArray = (long[]) array;
                z = longArray.length == 0;
                break;
        }
        return z;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans backwards from the last index, so byte[]{3, 7, 3} with Byte 3 gives 2. With no
        // match or a wrong element type, i stays -1 and is returned as is.
        int i = -1;
        switch (arrayType) {
            case 0:
                Object obj = array;
                if (element instanceof Byte) {
                    byte element2 = ((Number) element).byteValue();
                    byte[] byteArray = (byte[]) obj;
                    for (int i2 = byteArray.length - 1; i2 >= 0; i2--) {
                        if (element2 == byteArray[i2]) {
                            i = i2;
                            break;
                        }
                    }
                }
                return i;
            case 1:
                Object obj2 = array;
                if (element instanceof Integer) {
                    int element3 = ((Number) element).intValue();
                    int[] intArray = (int[]) obj2;
                    for (int i3 = intArray.length - 1; i3 >= 0; i3--) {
                        if (element3 == intArray[i3]) {
                            i = i3;
                            break;
                        }
                    }
                }
                return i;
            default:
                Object obj3 = array;
                if (element instanceof UnsignedLong) {
                    long unsignedLong = ((UnsignedLong) element).value;
                    long[] longArray = (long[]) obj3;
                    for (int i4 = longArray.length - 1; i4 >= 0; i4--) {
                        if (unsignedLong == longArray[i4]) {
                            i = i4;
                            break;
                        }
                    }
                }
                return i;
        }
    }
}
