/*
 * Final MessageBuilder2 subtype that only forwards its parent to the superclass.
 */
package unnamed;

public final class ParamsWrapper extends MessageBuilder2 {
    public ParamsWrapper(MessageParent messageParent) {
        super(messageParent);
    }
}
