/*
 * Provides one shared GattEvent subclass instance, INSTANCE, that adds no fields.
 */
package unnamed;

public final class DefaultHolder3 extends GattEvent {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
