/*
 * Maps an environment to a new PaymentApiClient built on the stored OkHttpClient; every classId
 * value produces the same construction.
 */
package unnamed;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

public final class WrappingMapper implements Function1 {
    public final byte classId;
    public final OkHttpClient source;

    public WrappingMapper(OkHttpClient apiClient3, byte b) {
        this.classId = b;
        this.source = apiClient3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        OkHttpClient apiClient3 = this.source;
        MoonPayEnvironment environment = (MoonPayEnvironment) obj;
        switch (b) {
            case 0:
                // getClass() serves only as a null check, so a null environment throws
                // NullPointerException; an argument of another type has already failed the cast
                // above.
                environment.getClass();
                return new PaymentApiClient(apiClient3, environment);
            case 1:
                environment.getClass();
                return new PaymentApiClient(apiClient3, environment);
            default:
                environment.getClass();
                return new PaymentApiClient(apiClient3, environment);
        }
    }
}
