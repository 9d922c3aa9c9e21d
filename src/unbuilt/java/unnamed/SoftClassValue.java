/*
 * ClassValue stores one computed holder per class; each holder starts with a soft reference to
 * null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        cls.getClass();
        SoftReferenceHolder holder = new SoftReferenceHolder();
        holder.reference = new SoftReference<>(null);
        return holder;
    }
}
