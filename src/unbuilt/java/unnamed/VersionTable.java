/*
 * Holds a fixed list of ten parsed version tokens and finds the position of a given version in it
 * by a linear scan.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class VersionTable {
    public static final List VERSIONS = ListUtils.listOf(new ParsedToken[]{new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.3.0"), new ParsedToken("", "2.6.1"), new ParsedToken("", "2.6.1"), new ParsedToken("", "2.6.1")});

    public static Integer indexOfVersion(SendRequest version) {
        Iterator it = VERSIONS.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                // Each token's parsed value is compared using equals, and the loop stops at the
                // first match. A version shared by several entries therefore yields the lowest
                // index, and no match yields null rather than -1.
                if (((ParsedToken) it.next()).parsed.equals(version)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        Integer result = Integer.valueOf(i);
        if (i < 0) {
            return null;
        }
        return result;
    }
}
