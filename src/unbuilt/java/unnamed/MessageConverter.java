package unnamed;

public final class MessageConverter {
    public final Digest2 source;

    public MessageConverter(Digest2 digest2) {
        this.source = digest2;
    }

    public final byte[] convert(AsymmetricKeyParams keyType) {
        // keyType must be a TypedKeyParams; any other type fails the cast.
        TypedKeyParams typedKey = (TypedKeyParams) keyType;
        throw null;
    }
}
