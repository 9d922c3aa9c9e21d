/*
 * Singleton subclass of BaseHolder, reached through the INSTANCE field.
 */
package unnamed;

public final class Instance extends BaseHolder {
    public static final Instance INSTANCE = new Instance();
}
