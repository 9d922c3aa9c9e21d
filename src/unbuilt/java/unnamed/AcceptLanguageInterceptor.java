package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Adds each configured entry as a query parameter, replacing same-named ones, sets
 * Accept-Language, then passes the request to next.
 */
public final class AcceptLanguageInterceptor implements FeatureConverter {

    public final String acceptLanguage;
    public final HeaderMap headers;
    public final FeatureConverter next;

    public AcceptLanguageInterceptor(FeatureConverter next, String acceptLanguage, HeaderMap headers) {
        this.next = next;
        this.acceptLanguage = acceptLanguage;
        this.headers = headers;
    }

    @Override
    public final Copyable convert(HttpRequest request) {
        HttpUrlBuilder builder = request.url.g();
        for (Map.Entry entry : (Iterable<Map.Entry>) this.headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // drops every existing query parameter with the same name before adding the new one
            if (builder.queryNamesAndValues != null) {
                // The key is compared in canonicalized form with this reserved set, not as raw
                // text.
                String canonicalName = UrlEncoding.canonicalize(0, 0, 91, key, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false);
                List namesAndValues = builder.queryNamesAndValues;
                // Walks the name/value pairs backwards in steps of two, so removals never shift
                // pairs still to visit. With size 6 the names are at 4, 2, 0.
                int index = namesAndValues.size() - 2;
                int last = Progressions.lastElement(index, 0, -2);
                if (last <= index) {
                    while (true) {
                        if (canonicalName.equals(builder.queryNamesAndValues.get(index))) {
                            builder.queryNamesAndValues.remove(index + 1);
                            builder.queryNamesAndValues.remove(index);
                            // An emptied list is reset to null and the scan stops, so the builder
                            // has no query until the add below.
                            if (builder.queryNamesAndValues.isEmpty()) {
                                builder.queryNamesAndValues = null;
                                break;
                            }
                        }
                        if (index == last) {
                            break;
                        }
                        index -= 2;
                    }
                }
            }
            // Added after the removal, so each key ends up with exactly this one value.
            builder.addQueryParameter(key, value);
        }

        da8 newUrl = builder.build();

        AppFeatureHub httpRequestBuilder = request.toBuilder();
        httpRequestBuilder.source = newUrl;
        httpRequestBuilder.setHeaderValue("Accept-Language", this.acceptLanguage);
        HttpRequest httpRequest = new HttpRequest(httpRequestBuilder);

        return this.next.convert(httpRequest);
    }
}
