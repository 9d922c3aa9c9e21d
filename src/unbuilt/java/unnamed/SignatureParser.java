/*
 * Decodes a reader's bytes into SplitBytesParams. A decoded sequence supplies two octet strings,
 * and any other decoded value supplies one. Any exception during decoding falls back to the
 * reader's raw bytes.
 */
package unnamed;

public final class SignatureParser {
    public final byte tag;

    public SignatureParser(byte tag) {
        this.tag = tag;
    }

    public static SplitBytesParams parse(SmallByte tagSignature, DerReader reader) {
        try {
            byte[] bytes = reader.readAll();
            Asn1Object decoded = Asn1Object.fromBytes(bytes);
            if (decoded instanceof Asn1Helper) {
                Asn1Helper seq = Asn1Helper.getSequence(decoded);
                // Only the first two elements are used, and extra ones are ignored.
                return new SplitBytesParams(tagSignature, OctetData.getInstance(seq.getObjectAt(0)).octets, OctetData.getInstance(seq.getObjectAt(1)).octets);
            } else {
                byte[] octets = OctetData.getInstance(decoded).octets;
                return new SplitBytesParams(tagSignature, octets);
            }
        } catch (Exception e) {
            return new SplitBytesParams(tagSignature, reader.readAll());
        }
    }
}
