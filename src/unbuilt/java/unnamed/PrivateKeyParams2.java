/*
 * Holds a private key as two coordinate pairs, built either from one packed encoding or from four
 * separate arrays. Both constructors pass the scheme and true to the parent.
 */
package unnamed;

public final class PrivateKeyParams2
    extends ValueHolder7
{
    public final EcPoint left;
    public final EcPoint right;

    public PrivateKeyParams2(
        SignatureScheme scheme,
        byte[]                      encoding)
    {
        super(scheme, true);

        int coordinateSize = scheme.info.getLength();
        // The encoding must be exactly four coordinates long. With a coordinate size of 32, that
        // is 128 bytes, split at offsets 32, 64 and 96.
        if (encoding.length != (coordinateSize * 4))
        {
            ErrorHelper.fail("private key encoding does not match parameters");
            throw null;
        }

        this.left = new EcPoint(ByteArrays.copyOfRange(encoding, 0, coordinateSize),
            ByteArrays.copyOfRange(encoding, coordinateSize, coordinateSize * 2), (byte)4);
        this.right = new EcPoint(ByteArrays.copyOfRange(encoding, coordinateSize * 2, coordinateSize * 3),
            ByteArrays.copyOfRange(encoding, coordinateSize * 3, coordinateSize * 4), (byte)3);
    }

    public PrivateKeyParams2(SignatureScheme scheme, byte[] bytes1, byte[] bytes2, byte[] bytes3, byte[] bytes4) {
        super(scheme, true);
        this.left = new EcPoint(bytes1, bytes2, (byte)4);
        this.right = new EcPoint(bytes3, bytes4, (byte)3);
    }
}
