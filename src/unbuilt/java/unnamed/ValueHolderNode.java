package unnamed;

public final class ValueHolderNode extends BaseApiClient {
    static {
        LazyInit.of(new ClientLambda((byte) 9));
    }

    /**
     * Only forwards the base URL and converter to BaseApiClient.
     */
    public ValueHolderNode(String baseUrl, FeatureConverter featureConverter) {
        super(baseUrl, featureConverter);
    }
}
