/*
 * Decorates another OkHttp Call.Factory: newCall rewrites the request URL so that every entry of
 * the headers map becomes a query parameter, then sets the Accept-Language header to the stored
 * value and passes the rebuilt request to the next factory. Entries are applied in the map's
 * iteration order, and their keys and values are cast to String.
 */
package unnamed;

import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class AcceptLanguageInterceptor implements Call.Factory {

    public final String acceptLanguage;
    public final Map headers;
    public final Call.Factory next;

    public AcceptLanguageInterceptor(Call.Factory next, String acceptLanguage, Map headers) {
        this.next = next;
        this.acceptLanguage = acceptLanguage;
        this.headers = headers;
    }

    @Override
    public final Call newCall(Request request) {
        HttpUrl.Builder builder = request.url().newBuilder();
        for (Map.Entry entry : (Iterable<Map.Entry>) this.headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // drops every existing query parameter with the same name before adding the new one
            builder.removeAllQueryParameters(key);
            builder.addQueryParameter(key, value);
        }

        HttpUrl newUrl = builder.build();

        Request.Builder httpRequestBuilder = request.newBuilder();
        httpRequestBuilder.url(newUrl);
        // header replaces any Accept-Language value the incoming request already had.
        httpRequestBuilder.header("Accept-Language", this.acceptLanguage);
        Request httpRequest = httpRequestBuilder.build();

        return this.next.newCall(httpRequest);
    }
}
