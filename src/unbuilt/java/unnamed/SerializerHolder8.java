package unnamed;

public final class SerializerHolder8 {

    /**
     * Always returns the shared FrozenV2Serializer.INSTANCE, never a new serializer.
     */
    public final lb9 serializer() {
        return FrozenV2Serializer.INSTANCE;
    }
}
