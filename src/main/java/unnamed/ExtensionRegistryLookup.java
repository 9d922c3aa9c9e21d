/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class load, and keeps null when
 * that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class<?> forName;
        try {
            forName = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch (ClassNotFoundException ex) {
            forName = null;
        }
        extensionRegistryClass = forName;
    }
}
