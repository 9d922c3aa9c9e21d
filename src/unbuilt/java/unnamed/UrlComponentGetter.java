/*
 * Extracts one component of a ServerUrl's urlString, chosen by $kind: 0 gives the query, 1 the
 * path, 2 the user name, 3 the password and any other value the fragment. Each case scans the raw
 * string for the delimiters around its component. The user name and password cases first check the
 * ServerUrl's username and password fields, returning null or an empty string without scanning.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UrlComponentGetter implements Function0 {
    public final byte $kind;

    public final ServerUrl this$0;

    public UrlComponentGetter(ServerUrl serverUrl, byte b) {
        this.$kind = b;
        this.this$0 = serverUrl;
    }

    @Override
    public final Object invoke() {
        byte $kind = this.$kind;
        String substring2;
        String path;

        switch ($kind) {
            case 0:
                // query
                String userInfoStart = this.this$0.urlString;

                int queryStartInclusive = StringsKt.indexOf(userInfoStart, '?', 0, false) + 1;
                if (queryStartInclusive == 0) {
                    return "";
                }

                int fragmentStart = StringsKt.indexOf(userInfoStart, '#', queryStartInclusive, false);
                if (fragmentStart == -1) {
                    substring2 = userInfoStart.substring(queryStartInclusive);
                } else {
                    substring2 = userInfoStart.substring(queryStartInclusive, fragmentStart);
                }
                return substring2;
            case 1:
                // path, starting after "scheme://"
                String pathStart0 = this.this$0.urlString;

                int schemeEnd = this.this$0.resolvedHostKind.scheme.length();
                int pathStartAfterSlashes = schemeEnd + 3;
                int slashIndex = StringsKt.indexOf(pathStart0, '/', pathStartAfterSlashes, false);
                if (slashIndex == -1) {
                    return "";
                }

                // The path stops only at '#', so a query stays in it: the example yields "/p?q",
                // and a URL with no '/' after the host gives an empty path.
                int fragmentStart0 = StringsKt.indexOf(pathStart0, '#', slashIndex, false);
                if (fragmentStart0 == -1) {
                    path = pathStart0.substring(slashIndex);
                } else {
                    path = pathStart0.substring(slashIndex, fragmentStart0);
                }
                return path;
            case 2:
                // user name
                String schemeStart = this.this$0.urlString;
                String username = this.this$0.username;

                // A null username returns null, and an empty one returns "" without scanning the
                // string.
                if (username == null) {
                    return null;
                }
                if (username.length() == 0) {
                    return "";
                }

                int start = this.this$0.resolvedHostKind.scheme.length() + 3;

                char[] charsToFindAny = new char[]{':', '@'};
                int last = StringsKt.indexOfAny(schemeStart, charsToFindAny, start, false);
                return schemeStart.substring(start, last);
            case 3:
                // password
                String passwordStart = this.this$0.urlString;
                String password = this.this$0.password;

                if (password == null) {
                    return null;
                }
                if (password.length() == 0) {
                    return "";
                }

                int passwordStart0 = this.this$0.resolvedHostKind.scheme.length() + 3;
                int colon = StringsKt.indexOf(passwordStart, ':', passwordStart0, false);

                int at = StringsKt.indexOf(passwordStart, '@', 0, false);
                return passwordStart.substring(colon + 1, at);
            default:
                // fragment
                String separatorIndex = this.this$0.urlString;

                // The fragment is everything after the first '#'; a URL without one gives an empty
                // string.
                int i = StringsKt.indexOf(separatorIndex, '#', 0, false) + 1;
                if (i == 0) {
                    return "";
                }
                return separatorIndex.substring(i);
        }
    }
}
