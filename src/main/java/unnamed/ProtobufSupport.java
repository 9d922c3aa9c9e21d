/*
 * Looks up the protobuf ExtensionRegistry class once, at class initialization; the field is null
 * when that class cannot be loaded.
 */
package unnamed;

public abstract class ProtobufSupport {
    public static final Class<?> extensionRegistryClass = loadProtobufClass("com.google.protobuf.ExtensionRegistry");

    private static Class<?> loadProtobufClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ignored) {
            return null;
        }
    }
}
