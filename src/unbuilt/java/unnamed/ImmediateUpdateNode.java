/*
 * Encoder node that writes ASN.1 encodables, single primitives and primitive arrays in their DL
 * form, each via encodeTo(this, true); newSizeCounter returns this same node.
 */
package unnamed;

public class ImmediateUpdateNode extends DelegatingHolder {
    public ImmediateUpdateNode(Object object, byte mode) {
        super(object, mode);
    }

    @Override
    public void writeMessages(Asn1Encodable[] elements) {
        for (Asn1Encodable element : elements) {
            element.toPrimitive().toDlForm().encodeTo(this, true);
        }
    }

    @Override
    public void writeMessageField(PrimitiveType sub) {
        sub.toDlForm().encodeTo(this, true);
    }

    @Override
    public void writeMessageArray(PrimitiveType[] array) {
        for (PrimitiveType element : array) {
            element.toDlForm().encodeTo(this, true);
        }
    }

    @Override
    public final ImmediateUpdateNode newSizeCounter() {
        return this;
    }
}
