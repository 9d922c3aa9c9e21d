/*
 * Looks up, once at class load, the offset of InstanceHolder's field a through Unsafe, and keeps
 * it next to a shared InstanceHolder.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeHolder {
    public static final InstanceHolder instance = new InstanceHolder();
    public static final Unsafe unsafe = UnsafeAccess.UNSAFE;
    public static final long valueOffset;

    static {
        try {
            valueOffset = unsafe.objectFieldOffset(InstanceHolder.class.getDeclaredField("a"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
