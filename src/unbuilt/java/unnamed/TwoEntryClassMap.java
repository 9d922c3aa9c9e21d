/*
 * Adapter map for exactly two class-to-adapter entries. Lookup compares Class references directly,
 * and adding an entry moves to an EntryArrayMap.
 */
package unnamed;

public final class TwoEntryClassMap extends AdapterMap {
    public final Class firstType;
    public final ClassAdapter firstAdapter;
    public final Class secondType;
    public final ClassAdapter secondAdapter;

    public TwoEntryClassMap(AdapterRegistry registry, Class firstType, ClassAdapter firstAdapter, Class secondType, ClassAdapter secondAdapter) {
        this.firstType = firstType;
        this.firstAdapter = firstAdapter;
        this.secondType = secondType;
        this.secondAdapter = secondAdapter;
    }

    @Override
    public final AdapterMap plus(Class type, ClassAdapter adapter) {
        // Leaves this map unchanged and returns a new EntryArrayMap holding both current entries
        // followed by the new one. A repeated type is not checked for.
        ClassBinding firstEntry = new ClassBinding(this.firstType, this.firstAdapter);
        ClassBinding secondEntry = new ClassBinding(this.secondType, this.secondAdapter);

        ClassBinding thirdEntry = new ClassBinding(type, adapter);

        return new EntryArrayMap(this,
            new ClassBinding[]{firstEntry, secondEntry, thirdEntry});
    }

    @Override
    public final ClassAdapter getAdapter(Class type) {
        // Matching is by exact class identity, so a subclass of firstType does not match. If both
        // types are equal, firstType wins, and an unknown type gives null.
        if (type == firstType) {
            return this.firstAdapter;
        }

        if (type == secondType) {
            return this.secondAdapter;
        }

        return null;
    }
}
