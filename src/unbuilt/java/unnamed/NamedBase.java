/*
 * PrimitiveDescriptors subclass that only adds an immutable name string.
 */
package unnamed;

public final class NamedBase extends PrimitiveDescriptors {
    public final String name;

    public NamedBase(final String name) {
        super();
        this.name = name;
    }
}
