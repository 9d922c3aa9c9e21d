/*
 * Splits a type-like string on '<', ',' and '>' and hands those delimiters back as tokens of their
 * own. Each token is trimmed, and offset records how far into source reading has reached.
 */
package unnamed;

import java.util.StringTokenizer;

public final class GenericTokenizer extends StringTokenizer {
    public final String source;
    public int offset;

    // Token handed out before any further token of the source; returned untrimmed.
    public String pushedBack;

    public GenericTokenizer(String source) {
        super(source, "<,>", true);
        this.source = source;
    }

    @Override
    public final boolean hasMoreTokens() {
        return pushedBack != null || super.hasMoreTokens();
    }

    @Override
    public final String nextToken() {
        String pushedBack = this.pushedBack;
        if (pushedBack != null) {
            this.pushedBack = null;
            return pushedBack;
        }
        String token = super.nextToken();
        // offset grows by the untrimmed length, so it stays a position in source; for "Map<K, V>"
        // it reads 3, 4, 5, 6, 8, 9. A pushed-back token leaves it unchanged.
        this.offset = token.length() + this.offset;
        return token.trim();
    }
}
