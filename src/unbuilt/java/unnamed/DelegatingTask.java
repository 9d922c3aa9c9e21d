/*
 * ASN.1 sequence whose primitive form is delegated to a two-element sequence. That sequence is
 * built from an object identifier and an optional second element.
 */
package unnamed;

public final class DelegatingTask extends AbstractSequence {
    public TwoElementSequence delegate;

    public DelegatingTask(ObjectIdentifier objectIdentifier) {
        this.delegate = new TwoElementSequence(objectIdentifier);
    }

    @Override
    public final PrimitiveType toASN1Primitive() {
        return this.delegate.toASN1Primitive();
    }

    public DelegatingTask(ObjectIdentifier objectIdentifier, AbstractSequence abstractSequence) {
        this.delegate = new TwoElementSequence(objectIdentifier, abstractSequence);
    }

    /**
     * Leaves delegate null; it must be assigned before toASN1Primitive is called.
     */
    public DelegatingTask() {
    }
}
