/*
 * Gives every implementer a DEFAULT_SETTINGS constant holding SerializerDelegate.INSTANCE.
 */
package unnamed;

public interface DefaultsConfig extends OpTransform {
    SerializerDelegate DEFAULT_SETTINGS = SerializerDelegate.INSTANCE;
}
