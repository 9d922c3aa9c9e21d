/*
 * Pairs a type string with raw payload bytes. The constructor rejects types that isValidType
 * refuses. decode compares the lowercased type with a list of registry names and parses the
 * payload's first CBOR item into the matching object. toString renders the type together with an
 * encoded form of the payload, and equality and hashing compare the type and the bytes by content.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Objects;

public final class UniformResource {

    public final String type;

    public final byte[] payload;

    public UniformResource(String str, byte[] bArr) throws MessageException4 {
        if (isValidType(str)) {
            this.type = str;
            this.payload = bArr;
            return;
        }
        throw new MessageException4("Invalid UR type: " + str);
    }

    /**
     * Returns true as soon as any character is a lowercase letter, digit or hyphen, and false only
     * if none is. An empty string gives false, and "Ab!" gives true because of the b.
     */
    public static boolean isValidType(String str) {
        for (char c : str.toCharArray()) {
            if ('a' <= c && c <= 'z') {
                return true;
            }
            if ('0' <= c && c <= '9') {
                return true;
            }
            if (c == '-') {
                return true;
            }
        }
        return false;
    }

    public Object decode() {
        try {
            // Each value from the ordinals call maps to one registry name, which is compared in
            // order with the lowercased type.
            for (int i : ComposeErrors.ordinals(6)) {
                String str;
                switch (i) {
                    case 1:
                        str = "bytes";
                        break;
                    case 2:
                        str = "";
                        break;
                    case 3:
                        str = "crypto-keypath";
                        break;
                    case 4:
                        str = "crypto-coininfo";
                        break;
                    case 5:
                        str = "ton-sign-request";
                        break;
                    case 6:
                        str = "ton-signature";
                        break;
                    default:
                        throw null;
                }
                if (str.equals(this.type.toLowerCase())) {
                    try {
                        CborDecoder cborDecoder = new CborDecoder(new ByteArrayInputStream(this.payload));
                        LinkedList linkedList = new LinkedList();
                        // Decodes items until decodeNext returns null, but only the first one is
                        // used below.
                        while (true) {
                            DataItem item = cborDecoder.decodeNext();
                            if (item == null) {
                                break;
                            }
                            linkedList.add(item);
                        }
                        // A payload with no items leaves the list empty, so get(0) throws
                        // IndexOutOfBoundsException.
                        DataItem dataItem = (DataItem) linkedList.get(0);
                        // The case number picks the parser. 1 returns the raw byte string, 2 to 4
                        // call their parse methods, 6 uses BytePairData, and 5 returns null.
                        if (i == 1) {
                            return ((ByteArrayAttribute) dataItem).data;
                        }
                        if (i == 2) {
                            return ExtendedKeyInfo.parse(dataItem);
                        }
                        if (i == 3) {
                            return ParsedResult.parse(dataItem);
                        }
                        if (i == 4) {
                            return CryptoCoinInfo.parse(dataItem);
                        }
                        if (i != 6) {
                            return null;
                        }
                        return BytePairData.parse(dataItem);
                    } catch (CborException e) {
                        throw new InvalidCborException(e.getMessage());
                    }
                }
            }
            // If no name matches, the type is reported and decode returns null.
            Logger3.report("Unknown UR registry type: " + this.type);
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UniformResource ur = (UniformResource) obj;
        return this.type.equals(ur.type) && Arrays.equals(this.payload, ur.payload);
    }

    @Override
    public int hashCode() {
        // Combines the type's hash with a content hash of the bytes, so objects that are equal by
        // equals hash alike.
        return (Objects.hash(this.type) * 31) + Arrays.hashCode(this.payload);
    }

    @Override
    public String toString() {
        return UriNormalizer.format(new String[]{this.type, ChecksummedCodec.encode(this.payload)});
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
