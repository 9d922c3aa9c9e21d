/*
 * Provides one shared DefaultInstance, a SealedValue subclass declaring no fields.
 */
package unnamed;

public final class DefaultInstance extends SealedValue {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
