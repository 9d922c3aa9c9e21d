package unnamed;

public interface PushHandler {
    void deliver(ByteArrayBuilder buf, long txid, Payload payload, int seq, boolean done);

    boolean matches(Payload payload, ByteArrayBuilder buf);

    boolean isReady(ByteArrayBuilder buf);

    boolean filter(ModifierNode node);

    default boolean canHandle(ModifierNode node) {
        return true;
    }

    int priority();
}
