package unnamed;

public final class SerializerHolder15 {
    /**
     * Always returns the one shared RaffleStorySerializer instance.
     */
    public final lb9 serializer() {
        return RaffleStorySerializer.INSTANCE;
    }
}
