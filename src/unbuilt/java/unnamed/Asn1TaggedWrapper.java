/*
 * Wraps one of two content kinds and turns it into a tagged object whose tag number records which
 * kind was wrapped. The two constructors limit the content to these types.
 */
package unnamed;

public final class Asn1TaggedWrapper extends AbstractSequence implements CheckMarker {
    public final AbstractSequence content;

    public Asn1TaggedWrapper(AlternativeContent content) {
        this.content = content;
    }

    public Asn1TaggedWrapper(DefaultContent content) {
        this.content = content;
    }

    // Tag 2 for AlternativeContent, tag 1 otherwise.
    @Override
    public final PrimitiveType toPrimitive() {
        return this.content instanceof AlternativeContent
                ? new TaggedObject(true, 2, this.content)
                : new TaggedObject(true, 1, this.content);
    }
}
