package unnamed;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public abstract class DeepLinkBuilder {

    public static final Set TRUSTED_DEEP_LINK_HOSTS = kotlin.collections.ArraysKt.toSet(new String[]{"links.walletapp.example", "go.walletapp.example"});

    public static final String buildDeepLink(Map map) {
        try {
            Object obj = map.get("deep_link_value");
            String str = "main";
            if (obj != null) {
                // A non-String value throws ClassCastException here; the catch below rethrows it.
                str = ((String) obj).toLowerCase(Locale.ROOT);
            }

            sqa builder = new sqa();
            String str2 = (String) map.get("deep_link_sub1");
            // The sub1 value survives only when the destination is loyalty; for every other
            // destination it is dropped.
            if (str2 != null && !str.equals("loyalty")) {
                str2 = null;
            }
            if (str2 != null) {
                builder.put("referral_code", str2);
            }
            builder.putAll(DeepLinkParams.extractParameters(map).d());

            sqa sqa3 = builder.b();
            String encode = URLEncoder.encode(str, Charsets.UTF_8.name());

            String concat = "walletapp://".concat(kotlin.text.StringsKt.replace(encode, "+", "%20", false));
            // With no parameters the URI is returned with no '?' suffix.
            if (sqa3.isEmpty()) {
                return concat;
            }

            // Entries are joined with '&' behind the '?' prefix and rendered by EntryFormatter;
            // the -1 limit means every entry is included.
            return CollectionsKt.joinToString(
                sqa3.entrySet(), "&",
                concat.concat("?"), "", -1, "...", new EntryFormatter((byte) 8));
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged, including the checked exception that encode
            // declares, so callers see the original exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
