package unnamed;

public final class Companion4 {
    /**
     * Always returns the same EnvelopeSerializer singleton.
     */
    public final Serializer serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
