/*
 * Abstract StringSerializerBase whose constructor always passes null to its superclass.
 */
package unnamed;

public abstract class NullBaseHolder extends StringSerializerBase {
    protected NullBaseHolder() {
        super(null);
    }
}
