package unnamed;
import okhttp3.Call;

public final class ValueHolderNode extends ApiClient3 {
    static {
        LazyInit.of(new ClientLambda((byte) 9));
    }

    /**
     * Only forwards the base URL and converter to ApiClient3.
     */
    public ValueHolderNode(String baseUrl, Call.Factory featureConverter) {
        super(baseUrl, featureConverter);
    }
}
