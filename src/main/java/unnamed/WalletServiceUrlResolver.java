/*
 * Finds the URL for a method name inside a JSON string stored in a map under a given key. The JSON
 * must be an object with a walletService array whose entries hold a url string and a methods
 * array. The first entry that lists the method and has a non-empty, well-formed url wins. The
 * logger only reports JSON parse failures, after which the lookup yields null.
 */
package unnamed;

import com.walletconnect.foundation.util.Logger;

import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WalletServiceUrlResolver {
    public final Logger logger;

    /**
     * The logger must be non-null; getClass() throws NullPointerException otherwise.
     */
    public WalletServiceUrlResolver(Logger logger) {
        logger.getClass();
        this.logger = logger;
    }

    public final URL findWalletServiceUrl(String method, String propertyKey, Map scopedProperties) {
        String value = (String) scopedProperties.get(propertyKey);
        // No value under propertyKey means no URL, and nothing is logged.
        if (value == null) {
            return null;
        }
        Charset charset = Charsets.UTF_8;
        byte[] bytes = value.getBytes(charset);
        bytes.getClass();
        try {
            // optJSONArray yields null when walletService is missing or not an array, and that
            // ends the lookup.
            JSONArray services = new JSONObject(new String(bytes, charset)).optJSONArray("walletService");
            if (services == null) {
                return null;
            }
            int length = services.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not objects, or that have no methods array, are passed over.
                JSONObject service = services.optJSONObject(i);
                if (service != null) {
                    String url = service.optString("url");
                    JSONArray methods = service.optJSONArray("methods");
                    if (methods != null) {
                        List methodNames = new ArrayList<>();
                        int methodCount = methods.length();
                        for (int j = 0; j < methodCount; j++) {
                            String methodName = methods.optString(j);
                            methodName.getClass();
                            methodNames.add(methodName);
                        }
                        if (methodNames.contains(method)) {
                            url.getClass();
                            // optString gives an empty string when url is absent, so such an entry
                            // is skipped even if it lists the method.
                            if (url.length() > 0) {
                                try {
                                    // A malformed url is swallowed and the search goes on with the
                                    // next entry.
                                    return new URL(url);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while parsing is logged and the method returns null.
            String message = "Failed to parse scopedProperties JSON: " + e;
            logger.error(message);
        }
        return null;
    }
}
