/*
 * Named set of byte arrays kept in one volatile field, which holds a single byte[] until a second
 * distinct value arrives and a byte[][] after that. addValue swaps that field through
 * sun.misc.Unsafe at the offset resolved once in the static block, retrying until its swap wins.
 * Ordering compares only the name against a String.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class ByteArraySet implements Comparable {
    public static final long valueOffset;
    public final String name;
    // Holds a byte[] or a byte[][]; looked up by name for Unsafe access
    public volatile Object d;

    static {
        try {
            // Resolves the memory offset of field d once; any reflection failure is rethrown
            // unchecked and fails class initialization.
            valueOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ByteArraySet.class.getDeclaredField("d"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ByteArraySet(String name, byte[] initialValue) {
        this.name = name;
        this.d = initialValue;
    }

    // Lock-free append that skips values already present
    public final void addValue(byte[] bytes) {
        Object current;
        while(true) {
            current = this.d;
            byte[][] updated;
            // Array branch: a linear Arrays.equals scan returns early on a duplicate; otherwise i
            // ends at values.length, which is exactly the slot copyOf adds.
            if(!(current instanceof byte[])) {
                byte[][] values = (byte[][])current;

                int i;
                for(i = 0; i < values.length; ++i) {
                    if(Arrays.equals(bytes, values[i])) {
                        return;
                    }
                }

                updated = (byte[][])Arrays.copyOf(values, values.length + 1);
                updated[i] = bytes;
            } else {
                byte[] single = (byte[])current;
                if(Arrays.equals(single, bytes)) {
                    return;
                }

                // Example: d holding {1} plus bytes {2} becomes {{1},{2}}.
                updated = new byte[2][];
                updated[0] = single;
                updated[1] = bytes;
            }

            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = valueOffset;
            // The swap succeeds only if d still refers to the object read at the top, and each
            // attempt builds a fresh array, so a published array is already complete.
            if(unsafe.compareAndSwapObject(this, offset, current, updated)) {
                return;
            }

            // Whether or not d changed, the loop runs again and recomputes from the current value.
            if(unsafe.getObjectVolatile(this, offset) != current) {
                continue;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Compares the name with a String argument, not with another ByteArraySet; any other
        // argument type throws ClassCastException.
        return this.name.compareTo((String)other);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
