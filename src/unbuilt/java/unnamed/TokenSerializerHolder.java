package unnamed;

public final class TokenSerializerHolder {
    /**
     * Returns the shared TokenSerializer instance.
     */
    public final lb9 serializer() {
        return TokenSerializer.INSTANCE;
    }
}
