/*
 * Adds query parameters to raffle-related URIs. appendRaffleSource checks a normalized form of the
 * URI but appends to the original string, while appendRaffleWalletId rebuilds the parsed URI. Each
 * returns its input unchanged when the URI does not qualify or already carries the parameter.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class RaffleLinks {
    public static final String appendRaffleSource(String uri, String source) {
        uri.getClass();
        Set set = RaffleSettings.SETTINGS;
        Uri parsed = Uri.parse(uri);
        parsed.getClass();
        String normalized = UriNormalizer.normalize(parsed).toString();
        normalized.getClass();
        // The prefix match is case-sensitive.
        if (StringsKt.startsWith(normalized, "tonkeeper://raffle", false)) {
            // 18 is the length of the "tonkeeper://raffle" prefix
            String rest = normalized.substring(18);
            if (rest.length() > 0 && StringChars.firstChar(rest) != '/' && StringChars.firstChar(rest) != '?') {
                return uri;
            }
            // Parameters come from the original string after its first '?', or from an empty
            // string when there is no '?'.
            List params = StringsKt.split(StringsKt.substringAfter(uri, '?', ""), new char[]{'&'}, false, 0);
            if (params == null || !params.isEmpty()) {
                Iterator it = params.iterator();
                while (it.hasNext()) {
                    if (StringsKt.startsWith((String) it.next(), "source=", false)) {
                        return uri;
                    }
                }
            }
            return StringConcat.concat(uri, StringsKt.contains(uri, '?', false) ? "&" : "?", "source=", Uri.encode(source));
        }
        return uri;
    }

    public static final String appendRaffleWalletId(String uri, String walletId) {
        uri.getClass();
        Uri parsed = Uri.parse(uri);
        parsed.getClass();
        Set set = RaffleSettings.SETTINGS;
        if (!(UriNormalizer.classify(parsed) instanceof WalletUri) || parsed.getQueryParameter("raffle_source_wallet_id") != null) {
            return uri;
        }
        String result = parsed.buildUpon().appendQueryParameter("raffle_source_wallet_id", walletId).build().toString();
        result.getClass();
        return result;
    }
}
