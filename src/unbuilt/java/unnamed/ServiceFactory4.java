/*
 * Function0 factory that, depending on kind, builds one of eight API clients bound to the same
 * base URL and the given OkHttpClient. Any other kind derives a new OkHttpClient from the given
 * one with a 30-second ping interval and a timeout of 0. invoke builds a new object on every call.
 */
package unnamed;
import okhttp3.OkHttpClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory4 implements Function0 {
    public final byte kind;

    public final OkHttpClient httpClient;

    public ServiceFactory4(OkHttpClient apiClient3, byte kind) {
        this.kind = kind;
        this.httpClient = apiClient3;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        OkHttpClient httpClient = this.httpClient;

        switch (kind) {
            case 0:
                // Each client case null-checks the HTTP client first, so a null client fails here
                // with NullPointerException rather than inside the client.
                return new ValueHolderNode("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 1:
                return new OnrampExchangeClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 2:
                return new CrossChainQuoteClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 3:
                return new SwapApiClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 4:
                return new OnrampClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 5:
                return new SwapGatewayClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 6:
                return new SwapBackendClient("https://swap.service.example", Objects.requireNonNull(httpClient));
            case 7:
                return new MoonPaySessionApi("https://swap.service.example", Objects.requireNonNull(httpClient));
            default:
                // newBuilder starts from the existing client's settings, so the changes below
                // affect only the new client.
                OkHttpClient.Builder clientConfigBuilder = httpClient.newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                // OkHttp sends pings at this interval on HTTP/2 and web socket connections.
                clientConfigBuilder.pingInterval(30L, timeUnit);
                // OkHttp treats a timeout of 0 as no timeout.
                clientConfigBuilder.timeout(0L, TimeUnit.MILLISECONDS);
                return clientConfigBuilder.build();
        }
    }
}
