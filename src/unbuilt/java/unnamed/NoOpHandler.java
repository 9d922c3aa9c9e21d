/*
 * Stateless singleton subclass of AbiTypes that adds no members.
 */
package unnamed;

public final class NoOpHandler extends AbiTypes {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
