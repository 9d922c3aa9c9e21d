/*
 * An ApiClient3 subclass built from a server URL and a call factory; initializing the class
 * registers one DefaultsProvider with StaticRegistry.
 */
package unnamed;
import okhttp3.Call;

public final class DefaultKeyedSpec extends ApiClient3 {
    public static final int NONE;

    static {
        NONE = 0;
        StaticRegistry.register(new DefaultsProvider((byte) 7));
    }

    public DefaultKeyedSpec(String serverUrl, Call.Factory providerName) {
        super(serverUrl, providerName);
    }
}
