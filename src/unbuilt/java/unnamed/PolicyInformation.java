/*
 * ASN.1 certificate policy entry made of a policy identifier and an optional sequence of
 * qualifiers. getInstance parses it from a one- or two-element sequence, toASN1Primitive writes
 * the same layout back, and toString renders the identifier followed by bracketed qualifiers.
 */
package unnamed;

public final class PolicyInformation extends AbstractSequence {
    public ObjectIdentifier policyIdentifier;
    public Asn1Helper policyQualifiers;

    public static PolicyInformation getInstance(Object obj) {
        // Existing instances are returned as they are and null yields null; anything else is
        // converted to a sequence first.
        if (obj instanceof PolicyInformation) {
            return (PolicyInformation) obj;
        } else if (obj != null) {
            Asn1Helper sequence = Asn1Helper.getInstance(obj);
            PolicyInformation info = new PolicyInformation();
            int size = sequence.size();
            // Only sizes 1 and 2 are accepted; a three-element sequence is logged as a bad size
            // and null is returned instead of throwing.
            if (size >= 1 && size <= 2) {
                info.policyIdentifier = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
                if (sequence.size() > 1) {
                    info.policyQualifiers = Asn1Helper.getInstance(sequence.getObjectAt(1));
                }

                return info;
            } else {
                Logger3.log(ProtoSizes.buildMessage(sequence, new StringBuilder("Bad sequence size: ")));
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final PrimitiveType toASN1Primitive() {
        ElementBuffer elements = new ElementBuffer((byte) 0, 2);
        // Identifier first, then qualifiers only when present, matching the order getInstance
        // reads back.
        elements.add(this.policyIdentifier);
        Asn1Helper qualifiers = this.policyQualifiers;
        if (qualifiers != null) {
            elements.add(qualifiers);
        }

        DerSequence sequence = new DerSequence(elements);
        sequence.e = -1;
        return sequence;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Policy information: ");
        builder.append(this.policyIdentifier);
        Asn1Helper qualifiers = this.policyQualifiers;
        if (qualifiers != null) {
            StringBuilder items = new StringBuilder();

            // Each element is turned into a PolicyQualifierInfo, parsing a two-element sequence
            // when needed; the output looks like Policy information: id[q1, q2].
            for (int index = 0; index < qualifiers.size(); ++index) {
                if (items.length() != 0) {
                    items.append(", ");
                }

                Asn1Encodable element = qualifiers.getObjectAt(index);
                PolicyQualifierInfo qualifier;
                if (element instanceof PolicyQualifierInfo) {
                    qualifier = (PolicyQualifierInfo) element;
                } else if (element != null) {
                    Asn1Helper sequence = Asn1Helper.getInstance(element);
                    PolicyQualifierInfo parsed = new PolicyQualifierInfo();
                    if (sequence.size() == 2) {
                        parsed.policyQualifierId = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
                        parsed.qualifier = sequence.getObjectAt(1);
                        qualifier = parsed;
                    } else {
                        Logger3.log(ProtoSizes.buildMessage(sequence, new StringBuilder("Bad sequence size: ")));
                        // A malformed qualifier makes the whole toString return null rather than a
                        // partial string, after logging the bad size.
                        return null;
                    }
                } else {
                    // A null element is appended as the text null.
                    qualifier = null;
                }

                items.append(qualifier);
            }

            builder.append("[");
            builder.append(items);
            builder.append("]");
        }

        return builder.toString();
    }
}
