/*
 * Stateless Holder implementation exposed through one shared instance field.
 */
package unnamed;

public final class DefaultHolder2 implements Holder {
    public static final DefaultHolder2 instance = new DefaultHolder2();
}
