/*
 * Copies handle and label out of a ComponentDelegate, casting them to ValueHandle and String.
 */
package unnamed;

public final class TaggedValue2 {
    public final ValueHandle handle;
    public final String label;

    public TaggedValue2(ComponentDelegate taggedResult) {
        this.handle = (ValueHandle) taggedResult.handle;
        this.label = (String) taggedResult.label;
    }
}
