package unnamed;

public interface RequestHandler3 {
    Object handle(CoinNetwork coinNetwork, FlowSource flowSource, String str, Payload payload, i74 continuation);

    /**
     * Unless overridden, the indexed form always throws UnsupportedOperationError.
     */
    default Object handleIndexed(CoinNetwork coinNetwork, FlowSource flowSource, String str, Payload payload, int i, i74 continuation) {
        throw new UnsupportedOperationError(null, 1, null);
    }
}
