/*
 * Stores class-to-adapter bindings in a small array that is searched linearly by class identity.
 * withEntry returns a new map with one entry appended and leaves this one unchanged, but it
 * returns this once eight entries are held.
 */
package unnamed;

import java.util.Arrays;

public final class EntryArrayMap extends BindingRegistry {
    public final ClassBinding[] entries;

    public EntryArrayMap(BindingRegistry parent, ClassBinding[] classBindingArr) {
        this.entries = classBindingArr;
    }

    @Override
    public final BindingRegistry withEntry(Class cls, BindingAdapter adapter) {
        ClassBinding[] classBindingArr = this.entries;
        int length = classBindingArr.length;
        if (length == 8) {
            return this;
        }
        ClassBinding[] classBindingArr2 = (ClassBinding[]) Arrays.copyOf(classBindingArr, length + 1);
        classBindingArr2[length] = new ClassBinding(cls, adapter);
        return new EntryArrayMap(this, classBindingArr2);
    }

    @Override
    public final BindingAdapter getAdapter(Class cls) {
        for (ClassBinding classBinding : this.entries) {
            // Matching is on exact class identity, so a subclass doesn't find an adapter
            // registered for its superclass.
            if (classBinding.type == cls) {
                return classBinding.adapter;
            }
        }
        return null;
    }
}
