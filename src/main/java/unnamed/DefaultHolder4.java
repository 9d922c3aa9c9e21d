/*
 * Provides one shared DefaultHolder4 instance, created when the class loads.
 */
package unnamed;

public final class DefaultHolder4 {
    public static final DefaultHolder4 instance = new DefaultHolder4();
}
