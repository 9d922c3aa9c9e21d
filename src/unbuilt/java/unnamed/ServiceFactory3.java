/*
 * Deferred factory for HTTP-backed client objects: kind picks one of twelve classes, and each
 * invoke builds a new instance from the stored name and OkHttpClient. Kinds 0 to 10 each have
 * their own case, and any other value builds a TradingApi. Because a Function0 is stored rather
 * than the object, construction happens only when invoke runs.
 */
package unnamed;
import okhttp3.OkHttpClient;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory3 implements Function0 {
    
    /**
     * As a byte, 11 and above or any negative value falls through to the default branch.
     */
    public final byte kind;
    public final String name;
    public final OkHttpClient dependency;
    
    public ServiceFactory3(String name, OkHttpClient dependency, byte kind) {
        this.kind = kind;
        this.name = name;
        this.dependency = dependency;
    }
    
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        OkHttpClient dependency = this.dependency;
        String name = this.name;

        switch (kind) {
            case 0:
                // The client must be non-null for every kind, but the check happens at invoke, not
                // at construction, so a null fails late.
                return new NamedApiClient(name, Objects.requireNonNull(dependency));
            case 1:
                return new HttpRequestExecutor(name, Objects.requireNonNull(dependency));
            case 2:
                return new PositionsApiClient(name, Objects.requireNonNull(dependency));
            case 3:
                return new PortfolioClient(name, Objects.requireNonNull(dependency));
            case 4:
                return new ApiClientModule(name, Objects.requireNonNull(dependency));
            case 5:
                return new TransactionClient(name, Objects.requireNonNull(dependency));
            case 6:
                return new ResponseMessage(name, Objects.requireNonNull(dependency));
            case 7:
                return new WalletApiClient(name, Objects.requireNonNull(dependency));
            case 8:
                return new ApiEndpoint(name, Objects.requireNonNull(dependency));
            case 9:
                return new ApiSettings(name, Objects.requireNonNull(dependency));
            case 10:
                // Only this case and the default also require a non-null name; kinds 0 to 9 pass
                // the name as given, null included.
                return new DefaultKeyedSpec(Objects.requireNonNull(name), Objects.requireNonNull(dependency));
            default:
                return new TradingApi(Objects.requireNonNull(name), Objects.requireNonNull(dependency));
        }
    }
}
