package unnamed;

public final class ValueHolderNode extends ApiClient3 {
    static {
        LazyInit.of(new ClientLambda((byte) 9));
    }

    /**
     * Only forwards the base URL and converter to ApiClient3.
     */
    public ValueHolderNode(String baseUrl, FeatureConverter featureConverter) {
        super(baseUrl, featureConverter);
    }
}
