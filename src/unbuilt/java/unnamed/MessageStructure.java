/*
 * Builds a DER sequence from up to nine fields, in a fixed order.
 */
package unnamed;

public final class MessageStructure extends AbstractSequence {
    public IntegerValue2 header;
    public PayloadElement payload;
    public Asn1StructureWrapper trailer;
    public TwoElementSequence metadata;
    public IntegerValue2 checksum;
    public PairTransformer signature;
    public Asn1Helper footer;
    public ExtensionElement extension;
    public SuffixElement suffix;

    @Override
    public final EncodedStructure toPrimitive() {
        InFlight vector = new InFlight((byte) 0, 9);
        IntegerValue2 tbsResponse = this.header;
        // The header is left out when it holds 0, so a zero value is never encoded.
        if (!tbsResponse.hasValue(0)) {
            vector.add(tbsResponse);
        }
        vector.add(this.payload);
        vector.add(this.trailer);
        vector.add(this.metadata);
        vector.add(this.checksum);
        vector.add(this.signature);
        vector.add(this.footer);
        // Only extension and suffix are optional and added just when non-null; the six fields
        // before them are always added.
        ExtensionElement extension = this.extension;
        if (extension != null) {
            vector.add(extension);
        }
        SuffixElement suffix = this.suffix;
        if (suffix != null) {
            vector.add(suffix);
        }
        DerSequence derSequence = new DerSequence(vector);
        derSequence.cachedLength = -1;
        return derSequence;
    }
}
