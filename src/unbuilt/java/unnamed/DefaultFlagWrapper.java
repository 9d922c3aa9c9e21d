/*
 * Wraps the given token in a ValueWrapper, always passing 0 as the second argument.
 */
package unnamed;

public final class DefaultFlagWrapper extends ValueWrapper {
    public DefaultFlagWrapper(WrappedValue token) {
        super(token, 0);
    }
}
