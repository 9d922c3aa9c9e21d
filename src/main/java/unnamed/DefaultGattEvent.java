/*
 * One shared GattEvent instance that adds no fields or behavior.
 */
package unnamed;

public final class DefaultGattEvent extends GattEvent {
    public static final DefaultGattEvent INSTANCE = new DefaultGattEvent();
}
