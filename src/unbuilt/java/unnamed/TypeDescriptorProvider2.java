/*
 * Declares lookups that resolve a j09 or an a19 for an lsa config and a class, plus accessors for
 * a qv8 and an o40. Reading INITIALIZED runs initialize as part of interface initialization.
 */
package unnamed;

public interface TypeDescriptorProvider2 {
    j09 EMPTY_VALUE = new j09();

    /**
     * Interface constants are set when the interface is initialized, which is what makes
     * initialize run; it always yields true.
     */
    boolean INITIALIZED = initialize();

    /** Loads {@link a19} together with this interface. */
    static boolean initialize() {
        a19 defaultDescriptor = a19.e;
        return true;
    }

    j09 resolve(final lsa config, final Class type);

    a19 resolveDescriptor(final lsa config, final Class type);

    qv8 getType();

    o40 load();
}
