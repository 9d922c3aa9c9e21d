/*
 * OkHttp interceptor that sets one header on each request it passes on, and kind picks the header.
 * The Locale constructor sets kind 0, which writes Accept-Language. The String constructor sets
 * kind 1, which writes User-Agent. value holds the locale or the string, and intercept casts it
 * back according to kind.
 */
package unnamed;

import java.io.Serializable;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.util.Locale;

public final class HeadersInterceptor implements Interceptor {

    public final byte kind;
    public final Serializable value;

    public HeadersInterceptor(Locale locale) {
        this.kind = 0;
        // A null locale throws NullPointerException here, before anything is stored.
        locale.getClass();
        this.value = locale;
    }

    public HeadersInterceptor(String userAgent) {
        this.kind = 1;
        this.value = userAgent;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        switch (kind) {
            case 0: {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                // Locale.toString uses an underscore form, so Locale.US gives "en_US".
                String language = ((Locale) value).toString();
                language.getClass();
                builder.header("Accept-Language", language);
                builder.method(request.method(), request.body());
                return chain.proceed(builder.build());
            }
            // Any kind other than 0 takes this branch and casts value to String.
            default: {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("User-Agent", (String) value);
                return chain.proceed(builder.build());
            }
        }
    }
}
